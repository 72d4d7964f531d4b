package app.ui.compose3

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.brimevo.data.model.ApkEncryptionConfig
import app.ui.compose2.ComposeScreenLambda
import components.AuthDialog

class EncryptionLevelRow(
    private val config: ApkEncryptionConfig,
    private val onChange: (ApkEncryptionConfig) -> Unit,
    private val enabledState: MutableState<Boolean>,
) {
    /**
     * A preset shows as selected only when config equals it exactly by value. A config that
     * matches none of the three leaves them all unselected.
     */
    @Composable
    fun FlowRowScope.invoke() {
        AuthDialog.toggleOption(
            selected = config == ApkEncryptionConfig.BASIC.copy(enableObfuscation = true),
            onToggle = remember(onChange) { SettingsLambda(onChange) },
            title = EncryptionLevelLabels.basicLabel,
            summary = EncryptionLevelLabels.basicDescription.takeIf { config == ApkEncryptionConfig.BASIC.copy(enableObfuscation = true) },
        )
        // takeIf gives null unless this preset is selected, so only the selected preset shows its
        // description.
        AuthDialog.toggleOption(
            selected = config == ApkEncryptionConfig.FULL,
            onToggle = remember(onChange) { ApkEncryptionFullPreset(onChange) },
            title = EncryptionLevelLabels.fullLabel,
            summary = EncryptionLevelLabels.fullDescription.takeIf { config == ApkEncryptionConfig.FULL },
        )
        AuthDialog.toggleOption(
            selected = config == ApkEncryptionConfig.MAXIMUM,
            onToggle = remember(onChange) { MaximumEncryptionCallback(onChange) },
            title = EncryptionLevelLabels.maximumLabel,
            summary = EncryptionLevelLabels.maximumDescription.takeIf { config == ApkEncryptionConfig.MAXIMUM },
        )
        // This option reads enabledState, not config. Its remember has no keys, so the first
        // handler is kept for the whole composition.
        AuthDialog.toggleOption(
            selected = enabledState.value,
            onToggle = remember { ClickLambda(enabledState, 10) },
            title = EncryptionLevelLabels.extraOptionLabel,
            summary = ComposeScreenLambda(enabledState as a1.g1_2, 7),
        )
    }
}
