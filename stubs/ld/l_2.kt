// Stand-in for Jetpack Compose's text-unit helpers as the compiled form calls them (minified ld.l_2): e0(n) = n.sp,
// d0(x) = x.sp, as packed TextUnit values; k0 = activity-compose's rememberLauncherForActivityResult(contract, onResult).
// Merged project pieces: o = the long-press menu's style section (app.settings.LongPressMenuSection), r = the WebView
// settings section (UiHelpers.WebViewConfigSection), P = whether a plan is a paid one (the plan badge's gold).
package ld

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.scale

object l_2 {
    /** Modifier.scale(scaleX, scaleY) (recorded; nothing is drawn). */
    @JvmStatic
    fun n0(modifier: androidx.compose.ui.Modifier, scaleX: Float, scaleY: Float): androidx.compose.ui.Modifier =
        modifier.scale(scaleX, scaleY)

    @JvmStatic fun e0(value: Int): Long = value.sp.packedValue
    @JvmStatic fun d0(value: Double): Long = value.sp.packedValue

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun k0(contract: ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: Composer, changed: Int): e.h_2 =
        rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>, onResult as (Any?) -> Unit)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(style: com.brimevo.data.model.LongPressMenuStyle, onChange: Function1<*, *>, composer: Composer, changed: Int) =
        app.settings.LongPressMenuSection(style, onChange as (Any?) -> Unit)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r(config: com.brimevo.data.model.WebViewConfig, onChange: Function1<*, *>, composer: Composer, changed: Int) =
        app.ui.helpers.UiHelpers.WebViewConfigSection(config, onChange as (Any?) -> Unit, null, composer, changed)

    @JvmStatic
    fun P(plan: app.ui6.PlanType): Boolean = plan != app.ui6.PlanType.FREE
}
