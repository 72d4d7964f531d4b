// Stand-in for Compose ui-unit's Int.sp (minified ld.l_2.e0, a packed TextUnit) under the readable name the community
// post pieces use.
package units

object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = ld.l_2.e0(value)
}
