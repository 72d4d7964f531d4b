package cloud

/** A store app's release as the store's actions load it: its version name and the APK link of the mirror asked for. */
data class AppRelease(val versionName: String, val downloadUrl: String?)
