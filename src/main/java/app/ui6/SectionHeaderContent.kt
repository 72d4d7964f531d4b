/*
 * Draws the header row for a tutorial chapter in one of two layouts chosen by variant. One is a
 * padded row with a rounded icon tile, the chapter title over a section-count line, and a trailing
 * chevron. The other is a compact icon-and-title row. Both layouts read only the chapter passed
 * in, and invoke has to run inside a composition.
 */
package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ai.agent.TutorialChapter
import app.community.ui2.CommunityUi
import app.icons.AppIcons
import com.brimevo.core.i18n.Strings

/** Header for a tutorial chapter: variant 0 is the full row with icon box, section count and chevron,
 *  any other variant a compact icon-and-title row. */
class SectionHeaderContent(
    private val section: TutorialChapter,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        // Only 0 selects the full layout; every other value falls to the compact one.
        when (variant) {
            0 -> Row(modifier = Modifier
                .padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The tile is a fixed 40dp with 10dp rounded corners, and the Box centres the icon
                // inside it.
                Surface(modifier = Modifier.size(40.dp), shape = RoundedCornerShape(10.dp), color = MaterialTheme.colorScheme.c) {
                    Box(contentAlignment = Alignment.Center) {
                        // A null contentDescription leaves this icon without an accessibility
                        // label.
                        Icon(imageVector = AppIcons.headerIcon(), contentDescription = null, modifier = Modifier.size(20.dp))
                    }
                }
                Spacer(modifier = Modifier.width(12.dp))

                // weight(1f) gives the text column the width left over after the tile, the 12dp
                // gap and the chevron, which keeps the chevron at the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = section.title, style = MaterialTheme.typography.h)
                    // The count is inserted by replacing every "%d" in the shared template with
                    // the number of sections, so 3 sections put "3" in each such place. A template
                    // without "%d" is shown unchanged.
                    Text(text = Strings.sections.replace("%d", section.sections.size.toString()),
                        color = MaterialTheme.colorScheme.A,
                        style = MaterialTheme.typography.l
                    )
                }

                // The chevron shares the tint of the count line.
                Icon(imageVector = CommunityUi.getChevronRightIcon(), contentDescription = null,
                    tint = MaterialTheme.colorScheme.A
                )
            }

            else -> Row(modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The compact layout uses a smaller 18dp icon with no tile behind it.
                Icon(imageVector = AppIcons.headerIcon(), contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Only the title is shown here; the section count is left out.
                Text(text = section.title, style = MaterialTheme.typography.h, fontWeight = FontWeight.v)
            }
        }
    }
}
