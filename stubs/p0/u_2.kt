// Stand-in for Jetpack Compose ui (minified p0.u_2 = a platform text input request): the type only.
package p0

interface u_2
