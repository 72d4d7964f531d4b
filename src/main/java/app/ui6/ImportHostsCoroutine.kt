/*
 * Runs two suspend operations against Compose state holders shared with the caller, casting each
 * holder to the type the call needs. uploadHosts sends values read from those states, then on
 * success replaces or extends the host list and records the sources, total count and page.
 * importHosts fetches a hosts list from the typed URL through AdBlocker, then refreshes the rule
 * count and enabled sources, saves the rules, and reports the outcome in a snackbar. Each
 * operation raises a flag at its start and clears it at its end.
 */
package app.ui6

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.i18n.Strings
import app.community2.CloudApiClient
import app.community2.HostsResult
import java.util.Locale

class ImportHostsCoroutine(
    private val session: CloudApiClient?,
    private val payload: String?,
    private var filterType: Int,
    private var progressState: MutableState<Any?>,
    private var busyState: MutableState<Any?>,
    private var resultFlagState: MutableState<Any?>,
    private var urlInputState: MutableState<String>,
    private var enabledSourcesState: MutableState<Any?>,
    private var resumeState: MutableState<Any?>,
    private var ruleCountState: androidx.compose.runtime.MutableIntState,
    private var pageState: MutableIntState,
) {
    suspend fun uploadHosts() {
        progressState.value = true
        // session and payload must be non-null or the !! throws. A blank payload is sent as a null
        // module, and filterType serves as the requested page.
        val result = session!!.uploadModule(
            type = busyState.value as String,
            module = if (payload!!.isBlank()) null else payload,
            name = resultFlagState.value as String,
            version = urlInputState.value,
            count = filterType,
            limit = 20,
        )
        result.onSuccess { data: HostsResult ->
            // The first page replaces the list, later pages are appended to it.
            val newValue = if (filterType == 1) {
                // With filterType 1 the list becomes data.hosts. With filterType 2, 20 existing
                // entries plus 20 new ones give 40.
                data.hosts
            } else {
                (enabledSourcesState.value as List<Any?>) + data.hosts
            }
            enabledSourcesState.value = newValue
            resumeState.value = data.sources
            ruleCountState.intValue = data.count
            pageState.intValue = filterType
        }
        // Cleared after both success and failure, but not if uploadModule throws.
        progressState.value = false
    }

    suspend fun importHosts(
        adBlocker: AdBlocker,
        context: Context,
        snackbarHostState: SnackbarHostState,
    ) {
        busyState.value = true
        resultFlagState.value = false
        val importResult = adBlocker.importHostsFromUrl(urlInputState.value)
        val error = importResult.exceptionOrNull()
        // On failure the URL input is left as typed and the busy flag is reset before returning.
        if (error != null) {
            snackbarHostState.showSnackbar("${Strings.importHostsFailed}: ${error.message}")
            busyState.value = false
            return
        }
        // This cannot throw here, because exceptionOrNull was null.
        val rawCount = importResult.getOrThrow()
        val hostsFileRuleCount = adBlocker.getHostsFileRuleCount()
        ruleCountState.intValue = hostsFileRuleCount
        enabledSourcesState.value = adBlocker.getEnabledHostsSources()
        adBlocker.saveHostsRules(context)
        snackbarHostState.showSnackbar(
            String.format(
                Locale.getDefault(),
                Strings.importHostsSuccess,
                rawCount,
            )
        )
        // showSnackbar suspends until the snackbar is dismissed, so clearing the URL and the busy
        // flag waits for that.
        urlInputState.value = ""
        busyState.value = false
    }
}
