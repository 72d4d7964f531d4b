package app.ui6

/**
 * 贡献者信息数据类
 */
data class ContribEntry(val userId: Int, val username: String, val displayName: String?, val role: String, val points: Int, val desc: String)
