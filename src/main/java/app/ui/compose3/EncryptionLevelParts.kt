package app.ui.compose3

import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApkEncryptionConfig

/** The labels of `EncryptionLevelRow`'s presets (basic, full, maximum) and of its advanced-options chip. */
object EncryptionLevelLabels {
    val basicLabel get() = Strings.encryptionLevelBasic
    val basicDescription get() = Strings.encryptionLevelBasicDesc
    val fullLabel get() = Strings.encryptionLevelFull
    val fullDescription get() = Strings.encryptionLevelFullDesc
    val maximumLabel get() = Strings.encryptionLevelMaximum
    val maximumDescription get() = Strings.encryptionLevelMaximumDesc
    val extraOptionLabel get() = Strings.encryptionAdvanced
}

/** Chooses the basic preset: BASIC with code obfuscation, the value the row shows as selected. */
internal class SettingsLambda(private val callback: (ApkEncryptionConfig) -> Unit) : () -> Unit {
    override fun invoke() = callback(ApkEncryptionConfig.BASIC.copy(enableObfuscation = true))
}

/** Chooses the MAXIMUM preset. */
internal class MaximumEncryptionCallback(private val callback: (ApkEncryptionConfig) -> Unit) : () -> Unit {
    override fun invoke() = callback(ApkEncryptionConfig.MAXIMUM)
}

/** The advanced-options chip's click (kind 10, the one `EncryptionLevelRow` builds): shows or hides the options. */
internal class ClickLambda(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
