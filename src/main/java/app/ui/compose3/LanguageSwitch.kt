package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.editor.LanguageViews
import com.brimevo.core.i18n.AppLanguage

/** What the compiled callers reach as `LanguageSwitchKt`. */
object LanguageSwitchKt {
    /**
     * One row of the language switch: the language's name, checked when [selected]; clicking it
     * calls [onClick]. A divider follows when [showDivider].
     */
    @JvmStatic
    @Composable
    fun LanguageSwitchItem(language: AppLanguage, selected: Boolean, onClick: () -> Unit, showDivider: Boolean, composer: Composer?, changed: Int) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Text(LanguageViews.nativeName(language), Modifier.weight(1f))
            if (selected) Icon(Icons.Filled.Check, null)
        }
        if (showDivider) HorizontalDivider()
    }
}
