package app.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The modules sheet's badge: how many installed modules are enabled. */
@Composable
fun EnabledModulesBadge(count: Int) {
    Text("$count ${Strings.enabled}")
}
