/*
 * Shows the module list in a form chosen by caseIndex: either a full row with a star icon, a
 * formatted count title and the joined names, or one of three compact count labels. Every form
 * reads only the list's size, apart from the full row, which also lists the names.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimevo.core.i18n.Strings

@Composable
internal fun TestModulesContent(
    caseIndex: Int,
    modules: ArrayList<String>,
) {
    // Only 0, 1 and 2 have their own layout; negative or larger indexes all fall to the
    // error-colored count.
    when (caseIndex) {
        0 -> Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Star, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Spacer(modifier = Modifier.size(12.dp))
            // weight(1f) gives the text column the width left after the icon and spacer, so long
            // text wraps or ellipsizes instead of pushing past the row.
            Column(modifier = Modifier.weight(1f)) {
                // The format string gets modules.size as its only argument; with three modules it
                // is filled with 3.
                Text(
                    String.format(Strings.willTestModulesFormat, modules.size),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                // Names are joined with ", " and cut to two lines with an ellipsis, so ["a", "b"]
                // shows "a, b" and an empty list shows an empty line.
                Text(
                    modules.joinToString(", "),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // Count followed by a fixed suffix, in the primary color with the roomiest padding of the
        // compact forms.
        1 -> Text(
            "${modules.size} 进行中",
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium
        )
        // Smallest form: the bare count with tight padding in the primary color.
        2 -> Text(
            "${modules.size}",
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold
        )
        else -> Text(
            "${modules.size}",
            color = MaterialTheme.colorScheme.error,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
