/*
 * Runs three install steps in order while downloadingState is held true: the dependency download,
 * ConnectivityHelper.install, and a DependencyInstallTask on the IO dispatcher. After each step
 * that succeeds, it refreshes the matching ready flag or flags and stores a long from a
 * DelayedAction into one of the long states. A failed step does not stop the later ones. The
 * snackbar appears only when all three succeed.
 */
package app.ui6

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.util.DelayedAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.brimevo.core.nodejs.NodeDependencyManager as ConnectivityHelper
import app.runtime.setup.DependencyInstallTask
import com.brimevo.core.python.PythonDependencyManager as OverlayHelper

/**
 * Downloads and installs all dependencies, refreshes their states and reports when all are ready.
 */
suspend fun WordPressDependencyCoroutine(
    context: Context,
    snackbarHostState: SnackbarHostState,
    downloadingState: MutableState<Boolean>,
    phpReadyState: MutableState<Boolean>,
    wordPressReadyState: MutableState<Boolean>,
    sqlitePluginReadyState: MutableState<Boolean>,
    phpDelay: MutableLongState,
    wordPressDelayState: MutableState<Boolean>,
    wordPressDelay: MutableLongState,
    sqliteDelayState: MutableState<Boolean>,
    sqliteDelay: MutableLongState,
) {
    WordPressScreens.setFlagState(downloadingState, true)
    // This result gates only the refresh just below and the final snackbar.
    val success = WordPressDependencyManager.downloadAllDependencies(context)
    if (success) {
        phpReadyState.value = WordPressDependencyManager.isPhpReady(context)
        wordPressReadyState.value = WordPressDependencyManager.isWordPressReady(context)
        sqlitePluginReadyState.value = WordPressDependencyManager.isSqlitePluginReady(context)
        // The DelayedAction runs on the IO dispatcher, and its result is stored into phpDelay.
        val downloadedBytes = withContext(Dispatchers.IO, DelayedAction(context, null, 5))
        WordPressScreens.setDownloadedBytesState(phpDelay, downloadedBytes)
    }
    // This runs whether or not the download succeeded.
    val muPluginSuccess = ConnectivityHelper.install(context)
    if (muPluginSuccess) {
        wordPressDelayState.value = ConnectivityHelper.isInstalled(context)
        val totalBytes = withContext(Dispatchers.IO, DelayedAction(context, null, 6))
        WordPressScreens.setTotalBytesState(wordPressDelay, totalBytes)
    }
    // The result is compared with true, so any other result counts as failure.
    val depSuccess = withContext(
        Dispatchers.IO,
        DependencyInstallTask(context, null, 0)
    ) == true
    if (depSuccess) {
        // The flag for this step comes from OverlayHelper.
        sqliteDelayState.value = OverlayHelper.isInstalled(context)
        val extractedBytes = withContext(Dispatchers.IO, DelayedAction(context, null, 7))
        WordPressScreens.setExtractedBytesState(sqliteDelay, extractedBytes)
    }
    // The flag is cleared before the snackbar because showSnackbar suspends until the snackbar is
    // dismissed or times out. Otherwise the flag would stay set during that wait.
    WordPressScreens.setFlagState(downloadingState, false)
    // For example, if the download and install succeed but the task does not, the first two steps'
    // flags are refreshed but no snackbar shows.
    if (success && muPluginSuccess && depSuccess) {
        snackbarHostState.showSnackbar(Strings.depAllReady)
    }
}
