// Stand-in for Jetpack Compose foundation (minified l0.d_2 = a toggleable node): Y = whether it is on, Z = its change
// handler, called with the new value on a click.
package l0

class d_2(@JvmField var Y: Boolean, @JvmField val Z: (Boolean) -> Unit)
