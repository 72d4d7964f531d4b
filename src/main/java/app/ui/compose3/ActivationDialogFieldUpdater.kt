package app.ui.compose3

import app.ui6.MainViewModelUpdater
import com.brimevo.data.model.ActivationDialogConfig
import kotlin.jvm.internal.Lambda

/**
 * Each edit copies the config captured at construction, not a later one. Kinds 3 and above set
 * buttonText.
 */
class ActivationDialogFieldUpdater(val onUpdate: MainViewModelUpdater, val config: ActivationDialogConfig, val kind: Int) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0 -> onUpdate.invoke(config.copy(title = value))
            1 -> onUpdate.invoke(config.copy(subtitle = value))
            2 -> onUpdate.invoke(config.copy(inputHint = value))
            else -> onUpdate.invoke(config.copy(buttonText = value))
        }
    }
}
