package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.navigation.NavAction2
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SplashOrientation
import kotlin.math.roundToInt

// The WordPress create screen's top bar and editor splash card pieces (SettingsScaffoldContent, SplashContentLambda).

/** The splash card's media action: the image preview's clear button (ComposeContent kind 23) and the video's button. */
typealias ScreenConfig = () -> Unit

/** The splash card's fixed slots: the video's clear button, the card without media, the image and video pickers. */
object SplashComposables {
    @JvmField val cropButtonContent: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.clear) }
    @JvmField val emptyMediaCardContent: (Composer, Int) -> Unit = { _, _ -> Column { Text(Strings.splashScreen); Text(Strings.splashHint) } }
    @JvmField val primaryButtonContent: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.selectImage) }
    @JvmField val secondaryButtonContent: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.selectVideo) }
}

/**
 * A splash setting's change handed to its callbacks, by kind: 4 the display time (a slider's Float, whole seconds),
 * 5 landscape on or off (the orientation).
 */
class SettingChangeLambda(private val callbacks: ActionCallbacks, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> callbacks((value as Float).roundToInt())
            5 -> callbacks(if (value as Boolean) SplashOrientation.LANDSCAPE else SplashOrientation.PORTRAIT)
            else -> callbacks(value)
        }
    }
}

/** The WordPress create screen's top bar slots: its title and the create button's label. */
object ImportComposables {
    @JvmField val titleLambda: (Composer, Int) -> Unit = { _, _ -> Text(Strings.wpCreateTitle) }
    @JvmField val actionButtonContent: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.createApp) }
}

/** A top bar's navigation icon (kind 3: back), running [onNavigate]. */
class NavActionContent(private val onNavigate: NavAction2, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        IconButton(onClick = onNavigate) { Icon(Icons.AutoMirrored.Filled.ArrowBack, Strings.back) }
    }
}

/**
 * The splash video's clip (sg.e_2.n): its start and end in the video and the video's length. The clip is shown, not
 * edited here ([onTrim] is kept: nothing says in which form it takes a new clip).
 */
@androidx.compose.runtime.Composable
fun SplashVideoTrimmer(path: String, startMs: Long, endMs: Long, durationMs: Long, @Suppress("UNUSED_PARAMETER") onTrim: Any?, modifier: androidx.compose.ui.Modifier) =
    Column(modifier = modifier) {
        Text(Strings.splashVideoTrim + ": " + app.ui.compose3.formatTimestamp(startMs) + " - " + app.ui.compose3.formatTimestamp(endMs))
        if (durationMs > 0) Text(app.ui.compose3.formatTimestamp(durationMs))
        Text(java.io.File(path).name)
    }
