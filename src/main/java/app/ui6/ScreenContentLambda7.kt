/*
 * Restart lambda that takes a Composer and a changed int and renders either the settings panel or
 * the settings dialog with the arguments captured at construction. The constructor used picks the
 * variant. The two constructors differ only in the order of onDismiss and showBanner, so the
 * argument types alone select panel or dialog: (Boolean, () -> Unit, Boolean) gives 0, and
 * (Boolean, Boolean, () -> Unit) gives 1.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import sections.renderSettingsPanel
import sections.renderSettingsDialog

class ScreenContentLambda7 : Lambda<Unit>, Function2<Composer, Int, Unit> {

    // 0 renders the settings panel, 1 renders the settings dialog.
    val variant: Int
    val settings: Map<*, *>
    val preferences: Map<*, *>
    val enabled: Boolean
    val onDismiss: () -> Unit
    val showBanner: Boolean
    val onConfirm: () -> Unit
    val seed: Long
    /**
     * Flags captured from the original call; invoke reuses these and ignores the changed value it
     * receives.
     */
    val changedFlags: Int

    constructor(settings: Map<*, *>, preferences: Map<*, *>, enabled: Boolean, onDismiss: () -> Unit, showBanner: Boolean, onConfirm: () -> Unit, seed: Long, changedFlags: Int) : super(2) {
        variant = 0
        this.settings = settings
        this.preferences = preferences
        this.enabled = enabled
        this.onDismiss = onDismiss
        this.showBanner = showBanner
        this.onConfirm = onConfirm
        this.seed = seed
        this.changedFlags = changedFlags
    }

    constructor(settings: Map<*, *>, preferences: Map<*, *>, enabled: Boolean, showBanner: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit, seed: Long, changedFlags: Int) : super(2) {
        variant = 1
        this.settings = settings
        this.preferences = preferences
        this.enabled = enabled
        this.showBanner = showBanner
        this.onDismiss = onDismiss
        this.onConfirm = onConfirm
        this.seed = seed
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // Bit 0 is set before updateChangedFlags runs, so stored flags 0 become 1, 6 become 7,
            // and 7 stays 7. Both render calls get the same arguments in the same order.
            0 -> renderSettingsPanel(updateChangedFlags(changedFlags or 1), seed, composer, settings, preferences, onDismiss, onConfirm, enabled, showBanner)
            else -> renderSettingsDialog(updateChangedFlags(changedFlags or 1), seed, composer, settings, preferences, onDismiss, onConfirm, enabled, showBanner)
        }
    }
}
