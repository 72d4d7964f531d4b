/*
 * Describes one contributed module: its type, icon, downloads, rating and author, the
 * contributor's role, points and description, and an optional team.
 */
package app.community2

data class TeamWorkItem(
    val id: Int,
    val name: String,
    val moduleType: String,
    val icon: String?,
    val downloads: Int,
    val rating: Float,
    val authorName: String,
    val contributorRole: String,
    val contributionPoints: Int,
    val contributionDescription: String?,
    val teamId: Int?,
    val teamName: String?
)
