package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.community2.TeamItem
import app.community2.TeamMember
import app.ui.compose3.MultiScreenLambda

/** The team card's header badge (EnhancedCardContentLambda team card): the team's badge count. */
class TeamBadgeLambda(private val team: TeamItem, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        Text(team.badgeCount.toString())
    }
}

/**
 * The team card's expanded details (guess: what the card's fields name): the description, the [title] section
 * with the members by name, and an action button labelled [title] calling [onAction]. The other fields are carried
 * for the merged card and not read.
 */
class TeamDetailsLambda(
    private val team: TeamItem,
    private val title: String,
    @Suppress("unused") private val links: List<*>,
    @Suppress("unused") private val count: Int,
    private val onAction: Function0<*>,
    @Suppress("unused") private val onToggle: Function1<*, *>,
    @Suppress("unused") private val rules: List<*>,
    private val members: List<*>,
    @Suppress("unused") private val onContent: Function2<*, *, *>,
    @Suppress("unused") private val onTrailing: Function0<*>,
    @Suppress("unused") private val holder: MultiScreenLambda
) : () -> Unit {
    override fun invoke() {
        Column {
            team.description?.takeIf { it.isNotBlank() }?.let { Text(it) }
            for (member in members) {
                Text(if (member is TeamMember) member.displayName ?: member.username else member.toString())
            }
            TextButton(onClick = { onAction() }) { Text(title) }
        }
    }
}
