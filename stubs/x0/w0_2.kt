// Stand-in for Jetpack Compose material3 (minified x0.w0_2 = ChipKt's holder): b = the chip content's measure policy
// (leading icon, label, trailing icon found by layout id). The stand-in does not measure, so the policy names its node.
package x0

import androidx.compose.ui.layout.MeasurePolicy

object w0_2 {
    @JvmField
    val b: MeasurePolicy = MeasurePolicy("Chip")
}
