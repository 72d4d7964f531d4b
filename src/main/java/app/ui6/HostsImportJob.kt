/*
 * Imports host-blocking rules from one source's URL into the blocker and then publishes the
 * outcome to Compose state. It implements a suspending function of CoroutineScope, so an instance
 * can be passed straight to launch, and invoke only delegates to importHosts. The importing flag
 * brackets the work. A success refreshes the rule count and the enabled sources, saves the rules
 * and reports the count. A failure reports the error message.
 */
package app.ui6

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.i18n.Strings
import adblock.rules.HostsSource
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class HostsImportJob(
    private val blocker: AdBlocker,
    private val source: HostsSource,
    private val importing: MutableState<Boolean>,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val ruleCount: MutableIntState,
    private val sourcesState: MutableState<Set<String>>,
) : suspend (CoroutineScope) -> Unit {

    /** The launched form. */
    constructor(
        blocker: AdBlocker,
        source: HostsSource,
        importing: MutableState<Boolean>,
        context: Context,
        snackbarHostState: SnackbarHostState,
        ruleCount: MutableIntState,
        sourcesState: MutableState<Set<String>>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    ) : this(blocker, source, importing, context, snackbarHostState, ruleCount, sourcesState)

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = importHosts()

    suspend fun importHosts() {
        importing.value = true

        val result = blocker.importHostsFromUrl(source.url)
        // The rule count and the sources are read back from the blocker rather than derived from
        // count, so they show its total state after the import.
        result.onSuccess { count ->
            ruleCount.intValue = blocker.getHostsFileRuleCount()
            sourcesState.value = blocker.getEnabledHostsSources()
            blocker.saveHostsRules(context)
            // The format uses the device locale, so count, for example 1500, may be printed with a
            // grouping separator that depends on the locale.
            snackbarHostState.showSnackbar(
                String.format(Locale.getDefault(), Strings.importHostsSuccess, count)
            )
        }.onFailure { err ->
            snackbarHostState.showSnackbar(
                "${Strings.importHostsFailed}: ${err.message}"
            )
        }

        // Reached only after the snackbar shown above has been dismissed, because showSnackbar
        // suspends until then.
        importing.value = false
    }
}
