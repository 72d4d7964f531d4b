/*
 * Value record of one app user with device, versions, location, IP address, seen times, activation
 * code and active flag.
 */
package app.community2

data class AppUser(
    val id: String,
    val deviceModel: String?,
    val osVersion: String?,
    val appVersion: String?,
    val country: String?,
    val region: String?,
    val city: String?,
    val ipAddress: String?,
    val firstSeenAt: String?,
    val lastSeenAt: String?,
    val activationCode: String?,
    val isActive: Boolean
)
