package app.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** The WordPress theme card's active theme (kind 13): the label and the theme's name. */
@Suppress("UNUSED_PARAMETER")
class ActiveThemeContent(private val accentColor: Long, private val theme: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column {
            Text(Strings.wpActiveTheme)
            Text(theme)
        }
    }
}
