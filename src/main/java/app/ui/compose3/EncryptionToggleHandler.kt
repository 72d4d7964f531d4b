package app.ui.compose3

import com.brimevo.data.model.ApkEncryptionConfig

internal class EncryptionToggleHandler(
    private val onConfigChanged: (ApkEncryptionConfig) -> Unit,
    private val config: ApkEncryptionConfig,
) : (Boolean) -> Unit {

    // Only the second property of the config takes the new value.
    override fun invoke(checked: Boolean) {
        // Positional copy keeps the first property as is, so reordering the constructor parameters
        // would send checked elsewhere.
        val updated = config.copy(config.component1(), checked)
        onConfigChanged.invoke(updated)
    }
}
