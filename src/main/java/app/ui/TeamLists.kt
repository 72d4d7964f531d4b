package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.community2.TeamJoinRequest
import app.community2.TeamMember
import app.community2.TeamRankingEntry
import app.ui.screen.ToolbarLabelLambda
import app.ui6.ApprovalActions
import com.brimevo.core.i18n.Strings

// The team page's tab chips and the lists under them (app.ui6.TeamTabsContent).

/** One tab chip: [icon] and [label], with the [pending] count after it when there is one. */
@Composable
fun TeamTabChip(label: String, icon: ImageVector, selected: Boolean, pending: Int = 0, onClick: () -> Unit) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(if (pending > 0) "$label ($pending)" else label) },
        leadingIcon = { Icon(icon, null) },
    )
}

/** The members tab: the count (a tap runs [onMemberClick]), then each member's name, role and points; a tap on a member runs [onAction]. */
@Composable
fun TeamMembersList(members: List<TeamMember>, totalCount: Int, onMemberClick: () -> Unit, onAction: (TeamMember) -> Unit) {
    Column {
        TextButton(onClick = onMemberClick) { Text("${Strings.teamMembers} ($totalCount)") }
        for (member in members) {
            TextButton(onClick = { onAction(member) }) {
                Text("${member.displayName ?: member.username} · ${member.role} · ${member.contribution} ${Strings.teamContributionPoints}")
            }
        }
    }
}

/**
 * The join requests tab: each request's name and message, with approve and reject (the first commit's
 * [ApprovalActions] 0 and 1: [onAction] with true for "approve", false for "reject").
 */
@Composable
fun TeamJoinRequestsList(requests: List<TeamJoinRequest>, onAction: (TeamJoinRequest, Boolean) -> Unit) {
    Column {
        for (request in requests) {
            val answer: (Int?, String) -> Unit = { _, action -> onAction(request, action == "approve") }
            Column(Modifier.padding(vertical = 4.dp)) {
                Text(request.displayName ?: request.username)
                request.message?.takeIf { it.isNotBlank() }?.let { Text(it) }
                Row {
                    TextButton(onClick = ApprovalActions(0, answer, request)) { Text(Strings.teamRequestApprove) }
                    TextButton(onClick = ApprovalActions(1, answer, request)) { Text(Strings.teamRequestReject) }
                }
            }
        }
    }
}

/** The ranking tab: rank (the first commit's rank label, [ToolbarLabelLambda] case 13), name and points, in the order given. */
@Composable
fun TeamRankingList(ranking: List<TeamRankingEntry>) {
    Column {
        for (entry in ranking) {
            Row(Modifier.padding(vertical = 4.dp)) {
                ToolbarLabelLambda(entry.rank, 13)(currentComposer, 0)
                Text("${entry.displayName ?: entry.username} · ${entry.contribution} ${Strings.teamContributionPoints}")
            }
        }
    }
}
