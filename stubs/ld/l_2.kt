// Stand-in for Jetpack Compose's text-unit helpers as the compiled form calls them (minified ld.l_2): e0(n) = n.sp,
// d0(x) = x.sp, as packed TextUnit values; k0 = activity-compose's rememberLauncherForActivityResult(contract, onResult).
// Merged project pieces: o = the long-press menu's style section (app.settings.LongPressMenuSection), m = the orientation
// section (app.settings.OrientationSection), r = the WebView settings section (UiHelpers.WebViewConfigSection), P = whether
// a plan is a paid one (the plan badge's gold), d = the cloud page's list (re.f9_2.H).
// Also (ComposeLambda kinds 11/23): v = a labelled text field (guess), s = the WebView settings section (UiHelpers).
package ld

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.scale

object l_2 {
    /** v(value, label, onChange, extra) (ComposeLambda kind 11; guess): a labelled text field. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v(value: String?, label: String?, onChange: Function1<*, *>?, extra: ke.a_2?, composer: Composer, changed: Int) =
        androidx.compose.material3.OutlinedTextField(value ?: "", { v: String -> (onChange as Function1<Any?, Any?>?)?.invoke(v) },
            label = { androidx.compose.material3.Text(label ?: "") })

    /** s(webViewConfig, settings, exportConfig, onChange) (ComposeLambda kind 23): the project's WebView settings section. */
    @JvmStatic
    fun s(config: com.brimevo.data.model.WebViewConfig?, settings: app.ui6.ie_2?, export: com.brimevo.data.model.ApkExportConfig?,
          onChange: Function1<*, *>?, composer: Composer, changed: Int) =
        app.ui.helpers.UiHelpers.WebViewConfigSection(config ?: com.brimevo.data.model.WebViewConfig(), { v -> @Suppress("UNCHECKED_CAST") (onChange as Function1<Any?, Any?>?)?.invoke(v) }, null, composer, changed)

    /** The cloud page's list (ComposeContentLambda2 kind 11): the project's re.f9_2.H with no query. */
    @JvmStatic
    fun d(model: com.brimevo.ui.viewmodel.CloudViewModel, state: qe.p_2, composer: Composer, changed: Int) =
        re.f9_2.H(model, null, false, qe.v_2 { }, composer, changed)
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

    /** The orientation settings section (app.settings.OrientationSection). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(landscape: Boolean, onLandscapeChange: Function1<*, *>, mode: com.brimevo.data.model.OrientationMode, onModeChange: Function1<*, *>, composer: Composer, changed: Int) =
        app.settings.OrientationSection(landscape, onLandscapeChange as (Any?) -> Unit, mode, onModeChange as (Any?) -> Unit)

    @JvmStatic
    fun P(plan: app.ui6.PlanType): Boolean = plan != app.ui6.PlanType.FREE
}
