package app.ui6

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.brimevo.core.i18n.Strings

/**
 * The Python creator's source card (a Card's ColumnScope content): the chosen source, its framework, version and
 * entry file, and the import button (a ZIP through [sourcePickerLauncher]; guess, as the PHP creator's import).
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
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        Column {
            Text(sourceNameState.value ?: Strings.pySelectProject, color = Color(themeColor))
            if (sourceNameState.value != null) {
                Text(frameworkState.value + " " + frameworkVersionState.value)
                Text(entryFileState.value)
            }
            OutlinedButton(onClick = { sourcePickerLauncher.launch("application/zip") }, enabled = !importingState.value) {
                Text(Strings.importProject)
            }
        }
    }
}
