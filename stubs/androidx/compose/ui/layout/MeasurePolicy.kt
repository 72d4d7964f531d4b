// Stand-in for Jetpack Compose (androidx.compose.ui.layout.MeasurePolicy): no measuring; a policy names the kind of
// layout its node is (Column, Row, Box...), which the screen shows.
package androidx.compose.ui.layout

open class MeasurePolicy(val kind: String) {
    override fun toString() = "MeasurePolicy($kind)"
}
