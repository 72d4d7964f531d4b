package app.ui.editor

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.compose3.EncryptionConfigEditor
import app.ui.compose3.EncryptionLevelRow
import app.ui.compose3.EncryptionOptionsContent
import com.brimevo.data.model.ApkEncryptionConfig

/** The APK encryption settings of the export. */
object EncryptionViews {
    /**
     * The first commit's editor ([EncryptionConfigEditor]: on/off, level, password, double layer, advanced options,
     * expiry); when on, its presets ([EncryptionLevelRow]: basic, full, maximum, and the chip that opens the options)
     * and, opened, its options ([EncryptionOptionsContent]: what is encrypted, the level, the security protection).
     * Every control passes a changed copy of [config] to [onChange].
     */
    @JvmStatic
    @Composable
    fun ApkEncryptionSection(config: ApkEncryptionConfig, onChange: (ApkEncryptionConfig) -> Unit, modifier: Modifier?, composer: Composer?, changed: Int) {
        val optionsOpen = remember { mutableStateOf(false) }
        val protectionOpen = remember { mutableStateOf(false) }
        Column {
            EncryptionConfigEditor(config, onChange, modifier ?: Modifier)
            AnimatedVisibility(visible = config.enabled) {
                Column {
                    FlowRow { EncryptionLevelRow(config, onChange, optionsOpen).run { invoke() } }
                    AnimatedVisibility(visible = optionsOpen.value) { EncryptionOptionsContent(config, onChange, protectionOpen) }
                }
            }
        }
    }
}
