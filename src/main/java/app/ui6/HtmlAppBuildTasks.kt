package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.ResourceFile
import com.brimevo.util.DetectedProject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Reads the app creation screen's three switches as `HtmlAppLaunchAction` hands them on (zoom, offline, shared preferences). */
object HtmlAppLauncherHelper {
    @JvmStatic fun readZoomEnabled(state: MutableState<Boolean>): Boolean = state.value
    @JvmStatic fun readOfflineEnabled(state: MutableState<Boolean>): Boolean = state.value
    @JvmStatic fun readSharedPreferences(state: MutableState<Boolean>): Boolean = state.value

    /** True when the picked source can be read: a file path that exists, or a content URI that opens. */
    internal fun sourceReadable(context: Context, uri: Uri?): Boolean = when {
        uri == null -> true
        uri.scheme == "file" -> uri.path?.let { File(it).exists() } == true
        else -> runCatching { context.contentResolver.openInputStream(uri)?.use { true } == true }.getOrDefault(false)
    }
}

/**
 * Step 0's build-first create (`HtmlAppLaunchAction`): behind [loadingState], checks on the IO dispatcher that the picked
 * source can be read, then reports the app as the direct create does; [launchedState] is cleared when it ends. Guess: no
 * body for the build step is in the first commit, so only the check runs; [descriptionState], [nameState] are not read.
 */
class HtmlAppBuildTask(
    private val context: Context,
    private val appName: String,
    private val resourceFiles: List<ResourceFile>,
    private val onResult: (String, HtmlConfig?, Uri?, String?) -> Unit,
    private val uri: Uri?,
    private val loadingState: MutableState<Boolean>,
    @Suppress("unused") private val descriptionState: MutableState<String>,
    @Suppress("unused") private val nameState: MutableState<String>,
    private val launchedState: MutableState<Boolean>,
    private val zoomState: MutableState<Boolean>,
    private val offlineState: MutableState<Boolean>,
    private val sharedPreferencesState: MutableState<Boolean>,
    private val enteredNameState: MutableState<String>,
    private val htmlState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        try {
            if (!withContext(Dispatchers.IO) { HtmlAppLauncherHelper.sourceReadable(context, uri) }) return
            val config = HtmlConfig(
                description = appName, assetFiles = resourceFiles,
                zoomEnabled = HtmlAppLauncherHelper.readZoomEnabled(zoomState),
                offlineEnabled = HtmlAppLauncherHelper.readOfflineEnabled(offlineState),
                sharedPreferences = HtmlAppLauncherHelper.readSharedPreferences(sharedPreferencesState),
            )
            val name = enteredNameState.value
            onResult(if (name.isBlank()) Strings.createHtmlApp else name, config, uri, htmlState.value)
        } finally {
            loadingState.value = false
            launchedState.value = false
        }
    }
}

/**
 * Steps 1 and 2's build-first create (a detected project; step 2 a WordPress one): checks on the IO dispatcher that the
 * project's folder is there, then reports it as the direct create does ([extraState] is step 1's main file or step 2's
 * backup); [launchedState] is cleared when it ends. Same guess as [HtmlAppBuildTask].
 */
open class ProjectAppBuildTask(
    private val context: Context,
    private val project: DetectedProject,
    private val onResult: (String, String, String, Uri?, Boolean, Boolean, Boolean) -> Unit,
    private val uri: Uri?,
    @Suppress("unused") private val nameState: MutableState<String>,
    private val launchedState: MutableState<Boolean>,
    private val enteredNameState: MutableState<String>,
    private val extraState: MutableState<String>,
    private val zoomState: MutableState<Boolean>,
    private val offlineState: MutableState<Boolean>,
    private val sharedPreferencesState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (!withContext(Dispatchers.IO) { File(project.path).exists() }) return
            val name = enteredNameState.value
            onResult(
                if (name.isBlank()) project.displayName() else name, project.path, extraState.value, uri,
                HtmlAppLauncherHelper.readZoomEnabled(zoomState), HtmlAppLauncherHelper.readOfflineEnabled(offlineState),
                HtmlAppLauncherHelper.readSharedPreferences(sharedPreferencesState),
            )
        } finally {
            launchedState.value = false
        }
    }
}

/** Step 2's build-first create: [ProjectAppBuildTask] for a WordPress project (its backup in the extra state). */
class WordPressAppBuildTask(
    context: Context, project: DetectedProject, onResult: (String, String, String, Uri?, Boolean, Boolean, Boolean) -> Unit,
    uri: Uri?, nameState: MutableState<String>, launchedState: MutableState<Boolean>, enteredNameState: MutableState<String>,
    backupState: MutableState<String>, zoomState: MutableState<Boolean>, offlineState: MutableState<Boolean>,
    sharedPreferencesState: MutableState<Boolean>,
) : ProjectAppBuildTask(context, project, onResult, uri, nameState, launchedState, enteredNameState, backupState, zoomState, offlineState, sharedPreferencesState)
