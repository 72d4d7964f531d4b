// Stand-in for Jetpack Compose (minified qf.a_2: merged helpers). o0 = Icons.AutoMirrored.Filled.ArrowForward; b0 =
// StateFlow.collectAsState(composer); e = a feature card's header (the project's app.ui6.FeatureToggleHeader);
// B = the add-image button, whose body is app.ui.compose3.AddImageButtonContent mode 2; l = a gallery item's info chip
// (icon and label in a row); q = the media type picker's option (the project's own: icon, label, selected, click);
// U0 = kotlin.math.roundToInt; b1 = kotlin.collections.setOf(element) (a gallery's selection of item ids starts from
// one id). N0(config) = Coil's Bitmap.Config.isHardware; T0(double) = kotlin.math.roundToInt.
// Also m (ComposeLambda kind 10): the lyric panel app.ui.compose3.pd_2.a.
package qf

import kotlin.math.roundToInt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.flow.StateFlow

object a_2 {
    /** o (ScreenContentLambda4 kind 5's recount; guess): the first counter gets how many indices are picked, the
     *  second how many amounts are above zero, the total the amounts' sum. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(values: androidx.compose.runtime.MutableState<Any?>, first: androidx.compose.runtime.MutableIntState,
          indices: androidx.compose.runtime.MutableState<Any?>, second: androidx.compose.runtime.MutableIntState,
          total: androidx.compose.runtime.MutableState<Any?>) {
        val amounts = (values.value as List<*>).map { (it as Number).toLong() }
        first.intValue = (indices.value as Set<*>).size
        second.intValue = amounts.count { it > 0L }
        total.value = amounts.sum()
    }

    /** m(track, lyrics, onClose, listener) (ComposeLambda kind 10): the same lyric panel as app.ui.compose3.pd_2.a. */
    @JvmStatic
    fun m(item: com.brimevo.data.model.BgmItem?, lyrics: com.brimevo.data.model.LrcData?, onClose: Function0<*>?,
          listener: app.ui.compose3.j0_2?, composer: Composer, changed: Int) = app.ui.compose3.pd_2.a(item, lyrics, onClose, listener, composer, changed)

    @JvmStatic
    fun U0(value: Float): Int = kotlin.math.round(value).toInt()

    @JvmStatic
    fun T0(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun N0(config: android.graphics.Bitmap.Config): Boolean =
        android.os.Build.VERSION.SDK_INT >= 26 && config == android.graphics.Bitmap.Config.HARDWARE

    @JvmStatic
    fun b1(element: Any?): Set<Any?> = setOf(element)

    @JvmStatic
    fun o0(): ImageVector = ImageVector("ArrowForward")

    @JvmStatic
    fun <T> b0(flow: StateFlow<T>, composer: Composer): State<T> = flow.collectAsState()

    @JvmStatic
    fun e(icon: androidx.compose.ui.graphics.painter.Painter, title: String, checked: Boolean, onToggle: (Any?) -> Unit) =
        app.ui6.FeatureToggleHeader(icon, title, checked, onToggle)

    /** The add-image button of a template's image list: its body is `AddImageButtonContent` mode 2. */
    @JvmStatic
    fun B(disabled: Boolean, images: List<*>, composer: Composer, changed: Int) =
        app.ui.compose3.AddImageButtonContent(images, disabled).invoke(composer, changed)

    /** A gallery item's info chip (type, duration, size): the icon, then the label. */
    @JvmStatic
    fun l(label: String, icon: ImageVector, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) =
        androidx.compose.foundation.layout.Row(modifier ?: androidx.compose.ui.Modifier) {
            androidx.compose.material3.Icon(icon, contentDescription = null)
            androidx.compose.material3.Text(label)
        }

    /** The media type picker's option (ActivationScreenLambda): a chip, on while [selected], with the icon and label. */
    @JvmStatic
    fun q(icon: ImageVector, label: String, selected: Boolean, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        androidx.compose.material3.FilterChip(selected, { onClick.invoke() }, label = { androidx.compose.material3.Text(label) }, modifier = modifier,
            leadingIcon = { androidx.compose.material3.Icon(icon, contentDescription = null) })
}
