package app.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The clone settings' section cards (`CloneSettingsScreen`), called in restart form: each shows the values it is given,
 * a switch for a flag and a field for a text, and hands a change to the setter passed beside that value. The values
 * carry no labels of their own, so the switches are labelled "enabled" (guess).
 */
object SettingsSections {
    @Suppress("UNCHECKED_CAST")
    private fun setter(f: Function1<*, *>) = f as (Any?) -> Any?

    @Composable
    private fun SwitchRow(checked: Boolean, onChange: Function1<*, *>) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(Strings.enabled, Modifier.padding(end = 8.dp))
            Switch(checked = checked, onCheckedChange = { setter(onChange)(it) })
        }
    }

    @Composable
    private fun FieldRow(value: String, onChange: Function1<*, *>) {
        OutlinedTextField(value = value, onValueChange = { setter(onChange)(it) }, modifier = Modifier.fillMaxWidth())
    }

    /** Two flags and a list between them. */
    @JvmStatic
    @Composable
    fun listSection(
        first: Boolean, items: List<*>, second: Boolean,
        onFirst: Function1<*, *>, onItems: Function1<*, *>, onSecond: Function1<*, *>, composer: Composer?, changed: Int,
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                SwitchRow(first, onFirst)
                items.forEach { Text(it.toString(), Modifier.padding(vertical = 2.dp)) }
                SwitchRow(second, onSecond)
            }
        }
    }

    /** A flag and three texts (title, subtitle, button label) under it. */
    @JvmStatic
    @Composable
    fun textSection(
        shown: Boolean, title: String, subtitle: String, buttonLabel: String,
        onShown: Function1<*, *>, onTitle: Function1<*, *>, onSubtitle: Function1<*, *>, onButtonLabel: Function1<*, *>,
        composer: Composer?, changed: Int,
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                SwitchRow(shown, onShown)
                if (shown) {
                    FieldRow(title, onTitle)
                    FieldRow(subtitle, onSubtitle)
                    FieldRow(buttonLabel, onButtonLabel)
                }
            }
        }
    }

    /**
     * A flag, two texts, a progress and four flags of a download, the byte counts, and the confirm/cancel buttons.
     * [onReset] runs on the package name's clear button; the progress and byte setters are for the download's
     * progress reports (not called from here).
     */
    @JvmStatic
    @Composable
    fun downloadSection(
        enabled: Boolean, email: String, packageName: String, progress: Int,
        running: Boolean, hasUpdate: Boolean, downloading: Boolean, installed: Boolean,
        fileSize: Long, downloadedBytes: Long, totalBytes: Long,
        onEnabled: Function1<*, *>, onConfirm: () -> Unit, onCancel: () -> Unit, onReset: Function0<*>,
        onProgress: Function1<*, *>, onRunning: Function1<*, *>, onHasUpdate: Function1<*, *>,
        onDownloading: Function1<*, *>, onInstalled: Function1<*, *>, onBytes: Function3<*, *, *, *>,
        composer: Composer?, changed: Int, changed1: Int, changed2: Int,
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                SwitchRow(enabled, onEnabled)
                if (email.isNotEmpty()) Text(email)
                Row {
                    Text(packageName, Modifier.padding(end = 8.dp))
                    TextButton(onClick = { onReset() }) { Text(Strings.cancel) }
                }
                if (downloading) Text("${Strings.downloading} $progress% ($downloadedBytes / $totalBytes)")
                if (installed) Text(Strings.installed)
                Row {
                    TextButton(onClick = onConfirm) { Text(Strings.confirm) }
                    TextButton(onClick = onCancel) { Text(Strings.cancel) }
                }
            }
        }
    }
}
