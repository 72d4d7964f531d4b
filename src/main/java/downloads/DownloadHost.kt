package downloads

/** Where a store app's APK is downloaded from: the store item's GitHub or Gitee link (guess from `AppStoreItem`'s two APK URLs). */
enum class DownloadHost(val label: String) { GITHUB("GitHub"), GITEE("Gitee") }
