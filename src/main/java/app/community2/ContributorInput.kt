package app.community2

/**
 * 贡献者输入
 */
data class ContributorInput(
    val userId: Int,
    val contributorRole: String,
    val contributionPoints: Int,
    val description: String?
)
