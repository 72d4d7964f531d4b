package common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.community2.TeamSearchItem
import app.ui6.ScreenSectionLambda

/** Composables the list rows call by name. */
object ComposeUtil {
    /** A team search result's card: its body is `ScreenSectionLambda` case 4 (avatar, texts, member badge or join button). */
    @JvmStatic
    fun TeamSearchItemRow(item: TeamSearchItem, onClick: () -> Unit, composer: Composer, changed: Int) {
        Card(modifier = Modifier.fillMaxWidth()) { ScreenSectionLambda(4, item, onClick).invoke(this, composer, 0) }
    }
}
