package com.brimevo.ui.shell

import androidx.activity.compose.BackHandler
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.compose3.AdminPasswordScreen
import app.ui.compose3.ComposeSlotLambda3
import com.brimevo.core.forcedrun.ForcedRunConfig
import com.brimevo.core.i18n.Strings

/**
 * A forced-run app's exit: back asks for the admin (emergency) password in a dialog of the first commit's pieces
 * (ComposeSlotLambda3's icon and title, AdminPasswordScreen variant 1 the field and its messages, variant 0 the
 * confirm button); the right password runs [onExit], five wrong
 * ones lock the confirm.
 */
@Composable
fun ForcedRunExitDialog(config: ForcedRunConfig, onExit: () -> Unit) {
    val visible = remember { mutableStateOf(false) }
    val password = remember { mutableStateOf("") }
    val attempts = remember { mutableIntStateOf(0) }
    val error = remember { mutableStateOf(false) }
    BackHandler { visible.value = true }
    if (visible.value) {
        val dismiss = { visible.value = false }
        AlertDialog(
            onDismissRequest = dismiss,
            icon = ComposeSlotLambda3.TrailingIconSlot,
            title = ComposeSlotLambda3.EnterExitPasswordText,
            text = { AdminPasswordScreen(config.emergencyPassword, onExit, dismiss, password, attempts, error, 1).Content() },
            confirmButton = { AdminPasswordScreen(config.emergencyPassword, onExit, dismiss, password, attempts, error, 0).Content() },
            dismissButton = { TextButton(onClick = dismiss) { Text(Strings.btnCancel) } },
        )
    }
}
