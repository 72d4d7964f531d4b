// Stand-in for Jetpack Compose material3 (minified x0.a7_2 = SheetState, x0.b7_2 = SheetValue): a bottom sheet's state,
// holding its current value; a change is asked of confirmValueChange first (nothing is dragged).
package x0

typealias b7_2 = androidx.compose.material3.SheetValue

class a7_2(
    val skipPartiallyExpanded: Boolean,
    val density: f3.b_2,
    initialValue: b7_2,
    val confirmValueChange: (b7_2) -> Boolean,
) {
    var currentValue: b7_2 = initialValue
        private set
}
