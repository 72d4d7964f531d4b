package app.actions

import androidx.compose.runtime.MutableState
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The team search (`app.ui6.ThemedScreenContent` tab 1): the teams whose name holds the typed text, while [loading] is set. */
class SubmitHandler(
    private val scope: CoroutineScope, private val repository: CloudApiClient, private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") busy: MutableState<Boolean>, private val inputText: MutableState<String>,
    private val results: MutableState<List<Any>>, @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            loading.value = true
            try {
                results.value = when (val result = repository.fetchMyTeams()) {
                    is AuthSuccess -> result.value.filter { it.name.contains(inputText.value.trim(), ignoreCase = true) }
                    is AuthError -> emptyList()
                }
            } finally {
                loading.value = false
            }
        }
    }
}
