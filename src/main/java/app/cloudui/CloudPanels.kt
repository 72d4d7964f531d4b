package app.cloudui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CloudViewModel
import com.brimevo.ui.viewmodel.FormState

/** The cloud panel of the `activation_code` route. */
object CloudPanels {
    /**
     * Redeeming a cloud activation code for the account: the code field and its submit, then the
     * server's answer (success message or refusal) under it.
     */
    @Composable
    @JvmStatic
    fun CloudPanel(viewModel: CloudViewModel, onBack: () -> Unit, composer: Composer? = null, changed: Int = 0) {
        val code = remember { mutableStateOf("") }
        val state = viewModel.loginState.collectAsState()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(Strings.cloudActivationCode) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(app.ui.c0_2.S(), Strings.back) } },
                )
            },
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
                OutlinedTextField(
                    value = code.value,
                    onValueChange = { code.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(Strings.activationCode) },
                    placeholder = { Text(Strings.enterActivationCode) },
                    singleLine = true,
                )
                Button(
                    onClick = { viewModel.submitCode(code.value) },
                    enabled = code.value.isNotBlank() && state.value !is FormState.Loading,
                ) { Text(Strings.activate) }
                when (val result = state.value) {
                    is FormState.Success -> Text(result.message)
                    is FormState.Error -> Text(result.message)
                    else -> Unit
                }
            }
        }
    }
}
