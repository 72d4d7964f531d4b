package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brimevo.core.i18n.Strings
import app.ui.screen2.HeroContentLambda

/** The Node.js project screen's sections (`NodeJsProjectContent`), each in the screen's theme colour. */
object ComposeHelpers {
    /**
     * The screen's heading: the first commit's hero card ([HeroContentLambda.forTitle]: the title line after [title],
     * the description, [subtitle] and [description] as badges; [isReady] in its flag slot).
     */
    @JvmStatic
    fun renderSettingsPanel(title: String?, themeColor: Long, isReady: Boolean, subtitle: String?, description: String?, composer: Composer, changed: Int) {
        HeroContentLambda.forTitle(Color(themeColor), title, subtitle, description, isReady)()
    }

    /** The entries to choose the entry file from (the map's keys); the chosen one is marked. */
    @JvmStatic
    fun renderTipList(entries: Map<String, String>, selected: String?, onSelect: (String) -> Unit, subtitle: String?, themeColor: Long, composer: Composer, changed: Int) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(text = Strings.njsEntryFile, color = Color(themeColor), style = MaterialTheme.typography.titleSmall)
            entries.keys.forEach { key ->
                FilterChip(selected = key == selected, onClick = { onSelect(key) }, label = { Text(key) })
            }
        }
    }

    /** The port field (the detected port shown as its hint). */
    @JvmStatic
    fun renderCountLabel(port: Int?, portText: String?, onPortChange: (String) -> Unit, themeColor: Long, composer: Composer, changed: Int) {
        OutlinedTextField(
            value = portText ?: port?.toString() ?: "",
            onValueChange = onPortChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(Strings.njsDetectedPort) },
        )
    }

    /** The dependencies and the dev dependencies, each list folding open with its own toggle. */
    @JvmStatic
    fun renderDependencyList(
        changed: Int, themeColor: Long, composer: Composer, dependencies: Map<String, String>, devDependencies: Map<String, String>,
        onToggle: () -> Unit, onToggleDev: () -> Unit, expanded: Boolean, devExpanded: Boolean,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = onToggle) { Text("${Strings.njsDependencies} (${dependencies.size})") }
            if (expanded) dependencies.forEach { (name, version) -> Text("$name $version") }
            TextButton(onClick = onToggleDev) { Text("devDependencies (${devDependencies.size})") }
            if (devExpanded) devDependencies.forEach { (name, version) -> Text("$name $version") }
        }
    }

    /** Where the project lies. */
    @JvmStatic
    fun renderProjectPathCard(path: String, themeColor: Long, composer: Composer, changed: Int) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(text = path, color = Color(themeColor), style = MaterialTheme.typography.bodySmall)
        }
    }
}
