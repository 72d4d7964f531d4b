/*
 * Loads the members of the team whose id sits in step and writes them to two lists. The second
 * list holds entries built from the members. With no id, both lists are emptied and nothing is
 * fetched.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import app.community2.TeamMemberItem
import app.community2.fetchTeamMembers
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the members of the selected team; clears both lists when no team is selected.
 */
class TeamMembersLoader(
    private val mode: Int,
    private val step: MutableState<Int?>,
    private val membersSlot: MutableState<List<TeamMemberItem>>,
    private val ownersSlot: MutableState<List<Any>>,
    private val repository: CloudApiClient
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val teamId = step.value
        if (teamId == null) {
            membersSlot.value = emptyList()
            ownersSlot.value = emptyList()
            return
        }
        // A result that is not AuthSuccess leaves both lists as they were.
        val result = repository.fetchTeamMembers(teamId)
        if (result is AuthSuccess) {
            @Suppress("UNCHECKED_CAST")
            val members = result.value as List<TeamMemberItem>
            // The raw member list is stored before it is mapped, so membersSlot is set even though
            // mapping runs after it.
            membersSlot.value = members
            // The role "owner" becomes "lead" and every other role becomes "member". Mode 0 builds
            // ContribEntry and any other mode builds ModContribEntry, with the user id and
            // username in a different order.
            ownersSlot.value = when (mode) {
                0 -> members.map { member ->
                    ContribEntry(member.userId, member.username, member.displayName, if (member.role == "owner") "lead" else "member", 0, "")
                }
                else -> members.map { member ->
                    ModContribEntry(member.userId, 0, member.username, member.displayName, if (member.role == "owner") "lead" else "member", "")
                }
            }
        }
    }
}
