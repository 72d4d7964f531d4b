/*
 * Stores the arguments for AppStoreScreens.moduleStoreContent and repeats that call each time
 * Compose invokes it with a composer.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brimevo.ui.viewmodel.CloudViewModel
import kotlin.jvm.internal.Lambda
import app.navigation.ImportHandler

class CloudScreenContent(val viewModel: CloudViewModel, val title: String, val enabled: Boolean, val onAction: ImportHandler, val changedFlags: Int, val mode: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content = this
        // The incoming changed value is ignored. The stored flags, with their lowest bit set and
        // passed through updateChangedFlags, are sent instead.
        AppStoreScreens.moduleStoreContent(content.viewModel, content.title, content.enabled, content.onAction, composer, updateChangedFlags(this.changedFlags or 1))
    }
}
