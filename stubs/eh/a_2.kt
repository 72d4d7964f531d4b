// Stand-in for minified eh.a_2, a merged class of library helpers: z(modifier, shape) = Jetpack Compose's clip
// modifier (recorded); Q(json) = Gson's JsonParser.parseString; O(composer, id) = painterResource; B(selectors) =
// kotlin's compareBy; e(bitmap, contentDescription, modifier, contentScale, alpha, composer, changed, defaults) = Image
// of a bitmap; i(...) and a(...) are the create form's splash and music sections (merged here, forwarded).
package eh

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import com.google.gson.JsonParser
import com.google.gson.p_2

object a_2 {
    @JvmStatic
    fun <T> B(vararg selectors: (T) -> Comparable<*>?): Comparator<T> = compareBy(*selectors)

    @JvmStatic
    fun z(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(bitmap: androidx.compose.ui.graphics.ImageBitmap, contentDescription: String?, modifier: Modifier?,
          contentScale: androidx.compose.ui.layout.ContentScale, alpha: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        androidx.compose.foundation.Image(bitmap, contentDescription, modifier ?: Modifier, contentScale = contentScale, alpha = alpha)

    @JvmStatic
    fun Q(json: String): p_2 = p_2.of(JsonParser.parseString(json))

    /** O(composer, id) = painterResource(id) (the More menu's icons). */
    @JvmStatic
    fun O(composer: androidx.compose.runtime.Composer?, id: Int): androidx.compose.ui.graphics.painter.Painter =
        androidx.compose.ui.res.painterResource(id)

    /** i(state, ...) = the create form's splash section (merged here): forwards to app.ui6.SplashSection. */
    @JvmStatic
    fun i(state: Any?, onEnabled: (Any?) -> Unit, onPickImage: () -> Unit, onPickVideo: () -> Unit, onDuration: (Any?) -> Unit,
          onClickToSkip: (Any?) -> Unit, onOrientation: (Any?) -> Unit, onFillScreen: (Any?) -> Unit, onAudio: (Any?) -> Unit,
          onVideoRange: (Any?, Any?) -> Unit, onVideoDuration: (Any?) -> Unit) =
        app.ui6.SplashSection(state as app.community3.EditState, onEnabled, onPickImage, onPickVideo, onDuration, onClickToSkip,
            onOrientation, onFillScreen, onAudio, onVideoRange, onVideoDuration)

    /** a(enabled, config, onEnabled, onConfig) = the create form's music section (merged here): app.ui6.BgmSection. */
    @JvmStatic
    fun a(enabled: Boolean, config: com.brimevo.data.model.BgmConfig, onEnabled: (Any?) -> Unit, onConfig: (Any?) -> Unit) =
        app.ui6.BgmSection(enabled, config, onEnabled, onConfig)
}
