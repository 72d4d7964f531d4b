package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import app.runtime.setup.FileChooserHandler
import com.brimevo.core.i18n.Strings
import detector.ProjectDetector
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.SampleProject

// The Python project creator's ([TemplateBrowserContent]) remembered callbacks, by the kinds it passes.

/** Kind 24: toggles a Boolean state; 23 (and others): clears a nullable state. */
class StateChangeAction(val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val target = state as MutableState<Any?>
        if (kind == 24) target.value = !(target.value as Boolean) else target.value = null
    }
}

/** Kinds 23 to 27: a field's or switch's new value into the state; 28: removes the given key from the map state. */
class StateValueAction(val state: MutableState<*>, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val target = state as MutableState<Any?>
        val map = target.value
        target.value = if (kind == 28 && map is Map<*, *>) map - value else value
    }
}

/** Kind 9: adds key=value to the map state when the key is not blank, then clears both fields. */
class TripleStateAction(
    val keyState: MutableState<String>, val mapState: MutableState<Map<String, String>>, val valueState: MutableState<String>, val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val key = keyState.value.trim()
        if (key.isEmpty()) return
        mapState.value = mapState.value + (key to valueState.value)
        keyState.value = ""
        valueState.value = ""
    }
}

/**
 * Kind 1, a sample picked: copies the asset folder `python_samples/<id>` into the app's `python_projects/<id>` (emptied
 * first), then sets the project states from it: project (its id), source (the sample's name), framework (lower-case),
 * entry file (detected), server (uvicorn for FastAPI, gunicorn for Django, else builtin) and the app's name when empty.
 * A missing sample sets the error.
 */
class SampleProjectSelectAction(
    val scope: CoroutineScope, val context: Context, val sourceNameState: MutableState<String?>,
    val importingState: MutableState<Boolean>, val importStatusState: MutableState<String>,
    val frameworkState: MutableState<String>, val entryFileState: MutableState<String>,
    val serverModeState: MutableState<String>, val appNameState: MutableState<String>,
    val projectDirState: MutableState<String?>, val errorState: MutableState<String?>, val kind: Int,
) : (SampleProject) -> Unit {
    override fun invoke(sample: SampleProject) {
        scope.launch {
            importingState.value = true
            importStatusState.value = Strings.importing
            try {
                val dir = File(context.filesDir, "python_projects/${sample.id}")
                withContext(Dispatchers.IO) {
                    dir.deleteRecursively()
                    ProjectDetector.copyAssets(context, "python_samples/${sample.id}", dir)
                }
                val framework = sample.framework.lowercase()
                frameworkState.value = framework
                entryFileState.value = FileChooserHandler.detectAppFile(dir, framework)
                serverModeState.value = when (framework) {
                    "fastapi" -> "uvicorn"
                    "django" -> "gunicorn"
                    else -> "builtin"
                }
                if (appNameState.value.isBlank()) appNameState.value = sample.name
                sourceNameState.value = sample.name
                projectDirState.value = sample.id
            } catch (e: Exception) {
                errorState.value = Strings.projectImportFailed + ": " + (e.message ?: "")
            } finally {
                importingState.value = false
            }
        }
    }
}
