package app.ui.compose3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** SettingsContentLambda's fixed slots (the extension-module picker): j the top bar title, l the search placeholder, m its leading icon. */
object w3_2 {
    @JvmField val j: (Composer, Int) -> Unit = { _, _ -> Text(Strings.selectModules) }
    @JvmField val l: (Composer, Int) -> Unit = { _, _ -> Text(Strings.search) }
    @JvmField val m: (Composer, Int) -> Unit = { _, _ -> Icon(Icons.Filled.Search, null) }
}
