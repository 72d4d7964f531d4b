// Stand-in for Jetpack Compose foundation (minified r0.q0_2 = SelectionRegistrarKt): a = LocalSelectionRegistrar, the
// CompositionLocal the selection container provides its registrar through; its a(value) is `provides`.
package r0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

object q0_2 {
    @JvmField val a: Local = Local()

    class Local : ProvidableCompositionLocal<p0_2?>({ null }) {
        fun a(value: p0_2?): ProvidedValue<p0_2?> = provides(value)
    }
}
