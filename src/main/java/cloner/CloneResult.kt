package cloner

/** The outcome of an app modifier job (shortcut or clone). */
sealed class CloneResult

/** The job was handed over (a shortcut: the pin request reached the launcher; a clone: its signed APK at [apkPath]). */
data class CloneSuccess(val apkPath: String? = null) : CloneResult()

/** The job failed with the message to show. */
data class CloneFailure(val message: String) : CloneResult()
