package runtime

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.community3.LoginFailure
import app.community3.LoginMessage
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.ui.viewmodel.AuthViewModel
import content.ContentEntry
import content.ContentRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Screens' background jobs, one a kind (17 statistics, 20 a content list, 23 Google sign-in); each
 * casts the values to what it works on.
 */
class BackgroundWork(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The four-value form. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, fourth, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            17 -> loadStats(first as AppHealthMonitor, second as AppStatsRepository, third as MutableState<Any?>, fourth as MutableState<Any?>)
            20 -> loadContent(first as ContentEntry, second as ContentRepository, third as MutableState<Any?>, fourth as MutableState<Any?>)
            else -> awaitGoogleSignIn(second as AuthViewModel, fourth as MutableState<Any?>, fifth as SnackbarHostState)
        }
    }

    /** The apps' usage totals and their health records, read once. */
    private suspend fun loadStats(monitor: AppHealthMonitor, stats: AppStatsRepository, overall: MutableState<Any?>, health: MutableState<Any?>) {
        overall.value = stats.getOverallStats()
        health.value = monitor.getAllHealthRecords().first()
    }

    /** The items [entry] lists; an unreadable list leaves none. [loading] clears either way. */
    private suspend fun loadContent(entry: ContentEntry, repository: ContentRepository, items: MutableState<Any?>, loading: MutableState<Any?>) {
        items.value = try {
            repository.items(entry)
        } catch (e: Exception) {
            emptyList<Any?>()
        }
        loading.value = false
    }

    /** Waits for the Google sign-in the sheet started to end, closes the sheet and shows the outcome. */
    private suspend fun awaitGoogleSignIn(viewModel: AuthViewModel, showing: MutableState<Any?>, snackbarHostState: SnackbarHostState) {
        val outcome = viewModel.googleLoginState.first { it is LoginMessage || it is LoginFailure }
        showing.value = false
        snackbarHostState.showSnackbar(if (outcome is LoginMessage) outcome.message else (outcome as LoginFailure).message)
    }
}
