/*
 * Holds one contribution record of six values. Equality, generated for the data class, still
 * compares all six constructor properties.
 */
package app.ui6

/**
 * 模组投稿记录
 */
data class ModContribEntry(
    val userId: Int,
    val points: Int,
    val username: String,
    val displayName: String?,
    val role: String,
    val desc: String,
) {
    // Printed and hashed in the order userId, username, displayName, role, points, desc.
    override fun toString(): String =
        "ModContribEntry(userId=$userId, username=$username, displayName=$displayName, role=$role, points=$points, desc=$desc)"

    /**
     * Starts from userId and folds each later value in as 31 * result + next. A null displayName
     * adds 0, so with userId 1 the second step gives 31 + username.hashCode().
     */
    override fun hashCode(): Int {
        var result = userId
        result = 31 * result + username.hashCode()
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + role.hashCode()
        result = 31 * result + points
        result = 31 * result + desc.hashCode()
        return result
    }
}
