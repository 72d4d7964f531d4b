package app.ui.screen2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings

/** The modules sheet's badge: how many modules are installed. */
@Composable
fun InstalledModulesBadge(modules: State<List<ExtensionModule>>) {
    Text("${modules.value.size} ${Strings.installed}")
}
