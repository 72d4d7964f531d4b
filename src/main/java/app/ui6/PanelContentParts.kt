package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** A tag as a small chip: "#tag" on a rounded surface (PanelContent variant 4 recomposes it). */
@Composable
fun tagChip(text: String) {
    Surface(shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.secondaryContainer) {
        Text(text = "#$text", modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp), style = MaterialTheme.typography.labelSmall)
    }
}

/** A team member's role as shown: "lead" is the lead, any other role a member (as the team rows compare it). */
fun teamRoleLabel(role: String): String = if (role == "lead") Strings.teamLead else Strings.teamMemberRole
