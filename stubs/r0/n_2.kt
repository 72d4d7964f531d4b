// Stand-in for Jetpack Compose foundation (minified r0.n_2 = a selection observer a gesture handler reports to): the
// type only.
package r0

interface n_2
