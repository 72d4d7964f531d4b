// Stand-in for Jetpack Compose foundation (minified x.w_2 = a selection's layout wrapper): the type only.
package x

open class w_2
