// Stand-in for Jetpack Compose (androidx.compose.foundation.layout measure policies as real-named compiled-form code
// calls them): the policy that names its node's kind; heightIn / widthIn (recorded).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.record
import androidx.compose.ui.unit.Dp

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    MeasurePolicy("Column")

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    MeasurePolicy("Row")

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalLayoutApi

fun androidx.compose.ui.Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): androidx.compose.ui.Modifier =
    record("heightIn", min.value, max.value)

fun androidx.compose.ui.Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): androidx.compose.ui.Modifier =
    record("widthIn", min.value, max.value)
