package dialogs

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Clears the imported hosts rules (and their saved file), then closes the dialog. */
@Composable
fun ResetDialogConfirmButton(
    scope: CoroutineScope,
    adBlocker: AdBlocker,
    context: Context,
    snackbarHostState: SnackbarHostState,
    selectedTab: MutableIntState,
    customRules: MutableState<*>,
    showResetDialog: MutableState<Boolean>,
) {
    TextButton(onClick = {
        adBlocker.clearHostsFileRules()
        showResetDialog.value = false
        scope.launch {
            adBlocker.saveHostsRules(context)
            snackbarHostState.showSnackbar(Strings.clearHostsRules)
        }
    }) { Text(Strings.confirm) }
}
