package app.ui6

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The Python creator's project card (a Card's ColumnScope content): the first commit's [PythonProjectCardContent]
 * (title, supported frameworks, the chosen project, the select button OptionEntries 4), the project's folder picked
 * through [sourcePickerLauncher] (a document-tree picker); the chosen project shows its folder, framework and version
 * and entry file.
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
            {
                Column(Modifier.padding(12.dp)) {
                    Text(sourceNameState.value.orEmpty())
                    Text(listOfNotNull(frameworkState.value as String?, frameworkVersionState.value as String?).joinToString(" "))
                    Text(entryFileState.value)
                }
            },
            { OptionEntries.optionEntry4.invoke(this, currentComposer, 0) },
        )
    }
}
