package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.runContent
import callbacks.CapturedCallback
import callbacks.CapturedContent
import callbacks.ValueCallback
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import settings.SplashSettings

/** A compiled one-argument callback of the splash section (a config change or a switch's new value). */
abstract class ConfigCallback : Lambda<Unit>(1), (Any?) -> Unit

/**
 * The splash section's body (`GalleryScreenContent` kind 0, shown while the splash is on; animated content): the media
 * slot ([media]) and the duration field (its text to [onDurationChange]). The other callbacks are held only.
 */
@Suppress("UNUSED_PARAMETER")
class SplashSectionContent(
    private val settings: SplashSettings, private val enabled: Boolean, private val media: CapturedContent,
    private val onDurationChange: ValueCallback, private val context: Context, private val optionCallback: CapturedCallback,
    private val itemsCallback: CapturedCallback, private val gridCallback: ConfigCallback, private val loadingCallback: ConfigCallback,
    private val addCallback: ConfigCallback, private val modeCallback: ConfigCallback, private val selectedCallback: ConfigCallback,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Column {
            runContent(media, composer as androidx.compose.runtime.Composer)
            OutlinedTextField(value = settings.config.duration.toString(), onValueChange = { onDurationChange(it) }, label = { Text(Strings.splashScreen) })
        }
    }
}

/** The gallery top bar's icons. */
object GalleryComposables {
    /** The select mode button's icon. */
    @JvmField val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.CheckCircle, contentDescription = Strings.select) }
}
