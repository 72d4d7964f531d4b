package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import community.CommunitySection
import controllers.ScreenController

/** A community section's row: its title; a click marks it as the opened section and opens its route. */
class SectionContent(val section: CommunitySection, val controller: ScreenController, val openedState: MutableState<Any?>, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        Text(section.title, modifier = Modifier.fillMaxWidth().clickable {
            openedState.value = section
            controller(section.route)
        }.padding(16.dp))
}
