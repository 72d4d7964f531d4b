package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.compose3.ComposeSlotLambda4
import com.brimevo.ui.viewmodel.CloudViewModel
import com.brimevo.core.i18n.Strings

/** The cloud screen's top bar action icon. */
object CloudTopBarActions {
    val iconContent: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, Strings.refresh) }

    /** The action button: `ComposeSlotLambda4` kind 23 (this icon, reloading the view model's data). */
    @Composable
    operator fun invoke(viewModel: CloudViewModel) {
        ComposeSlotLambda4(viewModel, 23)(null, currentComposer, 0)
    }
}
