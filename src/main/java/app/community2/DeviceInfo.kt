/*
 * Holds one signed-in device entry: its ids, name, OS, app version, network origin, last activity
 * and whether it is the current device.
 */
package app.community2

data class DeviceInfo(
    val id: Int,
    val deviceId: String,
    val deviceName: String,
    val deviceOs: String,
    val appVersion: String?,
    val ipAddress: String?,
    val country: String?,
    val lastActiveAt: String?,
    val isCurrent: Boolean
)
