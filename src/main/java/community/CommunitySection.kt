package community

/** One section of the community page: its title and the route it opens. */
data class CommunitySection(val title: String, val route: String)
