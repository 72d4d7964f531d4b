package app.ui6

import androidx.compose.runtime.MutableState
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import app.community2.fetchDownloadUrls
import app.community2.fetchStoreApp
import cloud.AppRelease
import kotlinx.coroutines.CoroutineScope

/**
 * A store app's action, launched by `ResetActions` and `AppStoreScreens.launch*Action`. Kinds 0 and 1 fetch the app's
 * download links (counting a download) and keep the GitHub (0) or Gitee (1) one; kinds 3 and 4 reload the app and keep
 * its current version. [first]/[second]/[third] are the busy flag, the error message and the release (kind 4 takes them
 * message, release, busy). The busy flag is lowered when done.
 */
class StoreActionTask(
    private val client: CloudApiClient,
    private val item: AppStoreItem,
    first: MutableState<*>,
    second: MutableState<*>,
    third: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val busy = (if (kind == 4) third else first) as MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    private val message = (if (kind == 4) first else second) as MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    private val release = (if (kind == 4) second else third) as MutableState<Any?>

    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        try {
            val result = if (kind == 0 || kind == 1) {
                client.fetchDownloadUrls(item.id).map { AppRelease(item.versionName, it[if (kind == 0) "apk_url_github" else "apk_url_gitee"]) }
            } else {
                client.fetchStoreApp(item.id).map { AppRelease(it.versionName, it.apkUrlGithub ?: it.apkUrlGitee) }
            }
            result.onSuccess { message.value = null; release.value = it }
                .onFailure { message.value = it.message }
        } finally {
            busy.value = false
        }
    }
}
