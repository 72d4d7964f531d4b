// Stand-in for Jetpack Compose ui (minified k2.o0_2, a layout pass's owner of a measure result), as
// app.config.MultiStepLambda kind 22 calls it: s0() = its measure result, whose d() places the children.
package k2

open class o0_2(private val result: androidx.compose.ui.layout.MeasureResult?) {
    fun s0(): Placement = Placement(result)

    class Placement(private val result: androidx.compose.ui.layout.MeasureResult?) {
        fun d() {
            result?.placeChildren()
        }
    }
}
