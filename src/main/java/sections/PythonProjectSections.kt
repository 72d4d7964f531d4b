package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.brimevo.core.i18n.Strings

// The Python project creator's sections ([app.ui6.TemplateBrowserContent]), modelled on the PHP creator's
// (app.ui6.PhpProjectSections); compiled-form calls (composer and flags last), each shows the values it is given.

/** The dependency check's state: a spinner while loading, else the found dependency info. */
fun DependencyStatus(kind: Int, accentColor: Long, composer: Composer, info: String?, loading: Boolean) = Column {
    Text(Strings.pyDependencies, color = Color(accentColor), fontWeight = FontWeight.SemiBold)
    if (loading) CircularProgressIndicator() else info?.let { Text(it) }
}

/** The requirements: the count as title (a tap folds or unfolds), then the lines (or the raw text) while unfolded. */
fun RequirementsList(requirements: List<*>, text: String?, expanded: Boolean, onToggle: () -> Unit, accentColor: Long, composer: Composer, changed: Int) = Column {
    Text("requirements.txt (" + requirements.size + ")", Modifier.clickable(onClick = onToggle), color = Color(accentColor))
    if (expanded) {
        for (requirement in requirements) Text(requirementLine(requirement))
        if (requirements.isEmpty()) text?.let { Text(it) }
    }
}

/** A requirement as a line: a (name, version) pair as "name version", else its text. */
private fun requirementLine(requirement: Any?): String =
    if (requirement is Pair<*, *>) "${requirement.first} ${requirement.second ?: ""}".trim() else requirement.toString()

/** The server choice: builtin, gunicorn (WSGI), uvicorn (ASGI), one radio row each. */
fun ServerModeSelector(mode: String, framework: String, onChange: (String) -> Unit, accentColor: Long, composer: Composer, changed: Int) = Column {
    Text(Strings.pyServerMode, color = Color(accentColor), fontWeight = FontWeight.SemiBold)
    for (option in listOf("builtin", "gunicorn", "uvicorn")) {
        Row(Modifier.clickable { onChange(option) }) {
            RadioButton(selected = option == mode, onClick = { onChange(option) })
            Text(option)
        }
    }
}

/** The entry file and the start arguments. */
fun EntryPointFields(entryFile: String, onEntryFileChange: (String) -> Unit, startArgs: String, onStartArgsChange: (String) -> Unit, serverMode: String, composer: Composer, changed: Int) = Column {
    OutlinedTextField(value = entryFile, onValueChange = onEntryFileChange, label = { Text(Strings.entryFile) })
    OutlinedTextField(value = startArgs, onValueChange = onStartArgsChange, label = { Text(Strings.pyStartArgs) })
}

/** Django's settings module and static folder. */
fun DjangoSettingsFields(settings: String, onSettingsChange: (String) -> Unit, static: String, onStaticChange: (String) -> Unit, composer: Composer, changed: Int) = Column {
    OutlinedTextField(value = settings, onValueChange = onSettingsChange, label = { Text(Strings.pyDjangoSettings) })
    OutlinedTextField(value = static, onValueChange = onStaticChange, label = { Text(Strings.pyDjangoStatic) })
}

/** FastAPI's options: the API docs switch. */
fun FastApiOptions(docs: Boolean, onDocsChange: (Boolean) -> Unit, composer: Composer, changed: Int) = Column {
    Text(Strings.pyFastapiConfig, fontWeight = FontWeight.SemiBold)
    Row {
        Text(Strings.pyFastapiDocs)
        Switch(checked = docs, onCheckedChange = onDocsChange)
    }
}

/** The tip line for the framework (guess: the title and the framework's name). */
fun FrameworkTips(framework: String, composer: Composer, changed: Int) = Text(Strings.pyFrameworkTip + ": " + framework)
