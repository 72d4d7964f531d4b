package apk.builder

/** Background notification and CPU wake config. */
data class BackgroundRunConfig(
    val notificationTitle: String,
    val notificationContent: String,
    val showNotification: Boolean,
    val keepCpuAwake: Boolean
)
