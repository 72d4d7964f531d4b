/*
 * Renders a team's detail block: an optional description, a row of three tab chips, the list for
 * the selected tab and a leave button. It holds no state of its own, so each recomposition
 * reflects the passed lists and selectedTab as they are. The keys members, ranking and requests
 * tie each chip's selected flag to its branch in the list switch below.
 */
package app.ui6

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.TeamItem
import app.community2.TeamJoinRequest
import app.community2.TeamMember
import app.community2.TeamRankingEntry
import app.ui.TeamJoinRequestsList
import app.ui.TeamMembersList
import app.ui.TeamRankingList
import app.ui.TeamTabChip
import com.brimevo.core.i18n.Strings

/**
 * Tab state lives with the caller. A chip click only hands its key to viewModel (the tab selector), and the highlight
 * and list below follow whatever selectedTab is passed back in.
 */
@Composable
fun AnimatedVisibilityScope.TeamTabsContent(
    team: TeamItem,
    selectedTab: String,
    members: List<TeamMember>,
    totalCount: Int,
    onMemberClick: () -> Unit,
    onAction: (TeamMember) -> Unit,
    ranking: List<TeamRankingEntry>,
    requests: List<TeamJoinRequest>,
    onRequestAction: (TeamJoinRequest, Boolean) -> Unit,
    onLeave: () -> Unit,
    viewModel: (String) -> Any?,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
        // The description is emitted only when the team has one; a null description leaves no gap
        // before the chips.
        team.description?.let { description ->
            Text(
                text = description,
                modifier = Modifier.padding(bottom = 12.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // Chips share the full width with 8 dp gaps in the order members, ranking, requests, which
        // differs from the branch order below without affecting what is drawn.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each chip compares selectedTab with its own key, so exactly one chip is highlighted
            // for a known key and none for any other value.
            TeamTabChip(
                label = Strings.teamMembers,
                icon = s8.b_2.p(),
                selected = selectedTab == "members",
                onClick = { viewModel("members") },
            )
            TeamTabChip(
                label = Strings.teamRanking,
                icon = s6.i_2.k(),
                selected = selectedTab == "ranking",
                onClick = { viewModel("ranking") },
            )
            // Only the requests chip receives team.pendingRequests, as its pending value.
            TeamTabChip(
                label = Strings.teamJoinRequests,
                icon = s8.d_2.r(),
                selected = selectedTab == "requests",
                pending = team.pendingRequests,
                onClick = { viewModel("requests") },
            )
        }

        // The when has no else branch: an unknown selectedTab renders no list at all, while the
        // chips and the leave button still show.
        when (selectedTab) {
            "members" -> TeamMembersList(
                members = members,
                totalCount = totalCount,
                onMemberClick = onMemberClick,
                onAction = onAction,
            )
            "requests" -> TeamJoinRequestsList(
                requests = requests,
                onAction = onRequestAction,
            )
            "ranking" -> TeamRankingList(ranking = ranking)
        }

        // The leave button follows the list on every tab, uses the error color and only forwards
        // the tap to onLeave.
        Button(
            onClick = onLeave,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 8.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.error,
            ),
        ) {
            Text(text = Strings.leaveTeam)
        }
    }
}
