package app.ui.editor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.AppLanguage

/** The language picker's rows. */
object LanguageViews {
    /** A language's name in that language, the same whatever the current one is. */
    fun nativeName(language: AppLanguage): String = when (language) {
        AppLanguage.CHINESE -> "简体中文"
        AppLanguage.ENGLISH -> "English"
        AppLanguage.ARABIC -> "العربية"
    }

    /** A menu option: clicking it picks [language] and then closes the menu. */
    @JvmStatic
    @Composable
    fun LanguageOption(language: AppLanguage, onSelect: (AppLanguage) -> Any?, onDismiss: () -> Unit, composer: Composer?, changed: Int) {
        Text(nativeName(language), Modifier.fillMaxWidth().clickable {
            onSelect(language)
            onDismiss()
        }.padding(12.dp))
    }

    /** A list row: the language's name, checked when [selected]; clicking it calls [onSelect]. */
    @JvmStatic
    @Composable
    fun LanguageItem(language: AppLanguage, selected: Boolean, onSelect: () -> Any?, composer: Composer?, changed: Int) {
        Row(Modifier.fillMaxWidth().clickable { onSelect() }.padding(16.dp)) {
            Text(nativeName(language), Modifier.weight(1f))
            if (selected) Icon(Icons.Filled.Check, null)
        }
    }
}
