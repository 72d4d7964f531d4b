package app.community2

/** One page of team works and the server's total count. */
data class TeamWorkPage(
    val works: List<TeamWorkItem>,
    val total: Int,
)
