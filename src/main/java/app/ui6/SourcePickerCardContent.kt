package app.ui6

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui.screen.BuildInfoContent
import androidx.compose.ui.graphics.Color

/**
 * The Python creator's project card (a Card's ColumnScope content): the first commit's [PythonProjectCardContent]
 * (title, supported frameworks, the chosen project, the select button OptionEntries 4), the project's folder picked
 * through [sourcePickerLauncher] (a document-tree picker); the chosen project is the first commit's summary
 * ([BuildInfoContent] 2: ready, folder name, detected framework, entry file, Python version).
 */
class SourcePickerCardContent(
    val themeColor: Long,
    val sourceNameState: MutableState<String?>,
    val frameworkState: MutableState<String>,
    val entryFileState: MutableState<String>,
    val frameworkVersionState: MutableState<String>,
    val importingState: MutableState<Boolean>,
    val sourcePickerLauncher: ActivityResultLauncher<String>,
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        (p1 as? ColumnScope ?: object : ColumnScope {}).PythonProjectCardContent(
            Color(themeColor), sourceNameState, importingState, { (sourcePickerLauncher as ActivityResultLauncher<Any?>).launch(null) },
            { BuildInfoContent(themeColor, sourceNameState, frameworkState, entryFileState, frameworkVersionState).invoke(currentComposer, 0) },
            { OptionEntries.optionEntry4.invoke(this, currentComposer, 0) },
        )
    }
}
