// Stand-in for Jetpack Compose material3 (minified x0.h0_2, the time picker's semantics blocks): I marks the clock face
// as a selectable group (kept as a property of the configuration).
package x0

object h0_2 {
    private val selectableGroup = r2.v_2<Unit>("SelectableGroup")

    @JvmField val I: (r2.j) -> Unit = { it.h(selectableGroup, Unit) }
}
