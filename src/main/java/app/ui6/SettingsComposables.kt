/*
 * Renders one of three Compose contents, chosen by mode from an interval in seconds and a content
 * value whose type depends on mode. Mode 0 reads content as a request state and shows a spinner
 * while it is loading, otherwise a label. Mode 1 reads content as an (Int) -> Unit and drives a
 * slider with it. Any other mode reads content as a () -> Unit that a button runs. The companion
 * holds two standalone settings sections that take their state and callbacks as arguments.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.FormState.Loading as LoadingState
import com.brimevo.ui.viewmodel.FormState as RequestState

/**
 * Composable contents: the send-code button label (mode 0), the gallery interval
 * setting (mode 1) and the empty team item (mode 2).
 */
class SettingsComposables private constructor(
    private val mode: Int,
    private val intervalSeconds: Int,
    private val content: Any?
) {

    /**
     * The caller must pair mode with a matching content type, because content is cast only when
     * the composable runs.
     */
    constructor(intervalSeconds: Int, content: Function<*>, mode: Int) : this(mode, intervalSeconds, content)

    /**
     * Always mode 0, with the request state kept as content.
     */
    constructor(requestState: RequestState, intervalSeconds: Int) : this(0, intervalSeconds, requestState)

    /**
     * The scope argument is not read.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        when (mode) {
            0 -> ButtonLabel()
            1 -> SettingsSection()
            else -> EmptyTeamItem()
        }
    }

    @Composable
    private fun ButtonLabel() {
        // Shows a 16dp spinner only while the request state is Loading.
        if (content is LoadingState) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                strokeWidth = 2.dp
            )
        } else {
            // A positive interval shows as a countdown, so 30 renders as "30s"; zero or a negative
            // value shows the fixed text instead.
            Text(
                text = if (intervalSeconds > 0) "${intervalSeconds}s" else "\u53d1\u9001\u9a8c\u8bc1\u7801",
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }

    @Composable
    fun SettingsSection() {
        @Suppress("UNCHECKED_CAST")
        val onIntervalChange = content as (Int) -> Unit
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(Strings.galleryImageInterval, style = MaterialTheme.typography.bodyMedium)
                Text(
                    "${intervalSeconds}s",
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The range 1 to 15 with 13 steps gives 15 stops, one for each whole second, so toInt
            // maps each snapped value back to its second.
            Slider(
                value = intervalSeconds.toFloat(),
                onValueChange = { onIntervalChange(it.toInt()) },
                modifier = Modifier.fillMaxWidth(),
                valueRange = 1f..15f,
                steps = 13
            )
        }
    }

    @Composable
    private fun EmptyTeamItem() {
        @Suppress("UNCHECKED_CAST")
        val onCreate = content as () -> Unit
        Column(
            modifier = Modifier.fillMaxWidth().padding(48.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An 80dp rounded tile in primaryContainer at 30% alpha sits behind the icon.
            Surface(
                modifier = Modifier.size(80.dp),
                shape = RoundedCornerShape(24.dp),
                color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f)
            ) {
                EmptyTeamIcon()
            }
            Text(
                Strings.teamEmpty,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            // The action button only appears when there is something to act on.
            if (intervalSeconds > 0) {
                // A value of 0 hides the button; a tap runs onCreate directly.
                Button(onClick = onCreate, shape = RoundedCornerShape(14.dp)) {
                    CreateTeamButtonLabel()
                }
            }
        }
    }

    companion object {
        /**
         * A main-view-model settings section (`app.ui.compose3.ModuleContentLambda` 12): a switch showing [enabled] whose
         * change runs [onToggle], and a button running [onOpen] (guesses: no caller tells the labels).
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun ViewModelSection(model: com.brimevo.ui.viewmodel.MainViewModel, enabled: Boolean, onToggle: () -> Unit, onOpen: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
            // The switch and the text button share one full-width row.
            Row(Modifier.fillMaxWidth()) {
                // The new checked value is dropped and onToggle runs, so the switch moves only
                // after the caller passes a new enabled value.
                androidx.compose.material3.Switch(checked = enabled, onCheckedChange = { onToggle() })
                androidx.compose.material3.TextButton(onClick = onOpen) { Text(Strings.settings) }
            }
        }

        /** The page translation section (`ModuleContentLambda` 13): auto translate ([enabled]) and the floating button switch. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun TranslateSection(enabled: Boolean, config: com.brimevo.data.model.TranslateConfig, onEnabledChange: SettingCallback, onConfigChange: SettingCallback, composer: androidx.compose.runtime.Composer, changed: Int) {
            Column(Modifier.fillMaxWidth()) {
                // The switch hands its new value to onEnabledChange; the rows below depend on
                // enabled and read nothing else.
                Row { Text(Strings.autoTranslate); androidx.compose.material3.Switch(checked = enabled, onCheckedChange = { onEnabledChange(it) }) }
                // The target language and the floating-button switch appear only while auto
                // translate is on.
                if (enabled) {
                    Text(Strings.translateTargetLanguage + ": " + config.targetLanguage.name)
                    Row {
                        Text(Strings.showTranslateButton)
                        // Copies config with only showFloatingButton changed and hands the copy to
                        // onConfigChange; the switch moves only once the caller passes that config
                        // back in.
                        androidx.compose.material3.Switch(checked = config.showFloatingButton, onCheckedChange = { onConfigChange(config.copy(showFloatingButton = it)) })
                    }
                }
            }
        }
    }
}
