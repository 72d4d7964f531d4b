package app.community3

import app.auth.UserProfile

/**
 * 已登录状态
 */
data class LoggedIn(
    val user: UserProfile
) : AuthState()
