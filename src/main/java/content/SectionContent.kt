package content

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BgmConfig

/**
 * The expanded part of a settings card (`SettingsCardContent`), by [kind]; 7 is the background music card's: its tracks by
 * name (or that there are none). Guess: nothing else shows what the section holds. [expandedState] is
 * handed on by the card and not read here.
 */
class SectionContent(private val kind: Int, private val config: Any?, private val expandedState: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val bgm = config as BgmConfig
        Column {
            if (bgm.playlist.isEmpty()) Text(Strings.noMusicResults, style = MaterialTheme.typography.bodySmall)
            for (item in bgm.playlist) Text(item.name)
        }
    }
}
