package app.ui.compose3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** SettingsContentLambda's fixed slots (the extension-module picker): j the top bar title, l the search placeholder, m its leading icon.
 *  ScreenContentLambda4 kind 3 (saving the picked modules as a set): K/L the name field's label and placeholder, M/N the
 *  description field's (guesses: the category editor's texts). */
object w3_2 {
    @JvmField val j: (Composer, Int) -> Unit = { _, _ -> Text(Strings.selectModules) }
    @JvmField val l: (Composer, Int) -> Unit = { _, _ -> Text(Strings.search) }
    @JvmField val m: (Composer, Int) -> Unit = { _, _ -> Icon(Icons.Filled.Search, null) }
    @JvmField val K: (Composer, Int) -> Unit = { _, _ -> Text(Strings.categoryName) }
    @JvmField val L: (Composer, Int) -> Unit = { _, _ -> Text(Strings.categoryNamePlaceholder) }
    @JvmField val M: (Composer, Int) -> Unit = { _, _ -> Text(Strings.description) }
    @JvmField val N: (Composer, Int) -> Unit = { _, _ -> Text(Strings.description) }
}
