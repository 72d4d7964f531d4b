package content

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BgmConfig

/**
 * The expanded part of a settings card (`SettingsCardContent`), by [kind]; 7 is the background music card's: that it has
 * no tracks yet (the picked tracks are the first commit's rows, `ListItemContent2` 0, that the form's `BgmSection`
 * draws below). [expandedState] is handed on by the card and not read here.
 */
class SectionContent(private val kind: Int, private val config: Any?, private val expandedState: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val bgm = config as BgmConfig
        if (bgm.playlist.isEmpty()) Text(Strings.noMusicResults, style = MaterialTheme.typography.bodySmall)
    }
}
