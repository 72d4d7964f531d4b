package app.ui.compose3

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
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.i18n.Strings
import app.community.ui.ChevronDownIcon

/**
 * Content lambdas for module category display
 */
class ModuleCategoryContent(
    private val category: ModuleCategory?,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        // kind selects one of the layouts below. Every kind from 0 to 6 dereferences category with
        // !!, so those kinds throw NullPointerException when category is null; only the fallback
        // branch accepts null.
        when (kind) {
            0 -> {
                // Category name text
                Text(text = category!!.displayName)
            }
            // Same output as kinds 0 and 4.
            1 -> {
                // Category name text
                Text(text = category!!.displayName)
            }
            2 -> {
                // Icon centered in a Box
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = IconMapper.toIcon(category!!.icon),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
            3 -> {
                // Category header row
                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Icon badge
                    Surface(
                        modifier = Modifier.size(48.dp),
                        shape = RoundedCornerShape(12.dp),
                        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1F)
                    ) {
                        // Reuses the kind 2 layout so the badge icon matches the standalone
                        // centered icon. It shares this instance's category, so the null rule
                        // applies here too.
                        ModuleCategoryContent(category = category, kind = 2)()
                    }
                    
                    Spacer(modifier = Modifier.width(16.dp))
                    
                    // Category info
                    Column(modifier = Modifier.weight(1F)) {
                        // weight(1F) on this column gives the label and name all width left after
                        // the badge, spacer and trailing icon, keeping the trailing icon at the
                        // end.
                        Text(
                            text = Strings.category,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium
                        )
                        Text(
                            text = category!!.displayName,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                    
                    // Trailing icon
                    Icon(
                        ChevronDownIcon.getChevronIcon(),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            4 -> {
                // Category Text
                Text(text = category!!.displayName)
            }
            5 -> {
                // Category description Text
                Text(text = category!!.description)
            }
            6 -> {
                // Icon display
                Icon(
                    imageVector = IconMapper.toIcon(category!!.icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            else -> {
                // Category display with icon
                val cat = category
                // The icon value is interpolated as its string form rather than drawn, so this
                // branch is text only. A null category shows the auto-detect label instead of
                // throwing.
                val displayText = if (cat != null) {
                    "${cat.icon} ${cat.displayName}"
                } else {
                    com.brimevo.core.i18n.Strings.autoDetectCategory
                }
                
                // Using a simple Text composable directly
                Text(
                    text = displayText,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}
