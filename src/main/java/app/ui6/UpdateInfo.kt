package app.ui6

import android.content.Context
import android.widget.Toast
import com.brimevo.core.i18n.Strings
import com.brimevo.util.UpdateChecker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The About screen's update check (launched by [LaunchLambda]): asks the cloud API for the latest
 * release and, when it is newer, fills the download URL, release notes and share link and opens the
 * update dialog. Kind 0 is the check the user asked for and says when there is nothing newer or the
 * check failed; kind 1 checks quietly.
 */
class UpdateInfo(
    private val versionName: String?,
    private val versionCode: Int,
    private val updateDownloadUrl: a1.g1_2,
    private val updateChangelog: a1.g1_2,
    private val shareUrl: a1.g1_2,
    private val showUpdateDialog: a1.g1_2,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { check() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun check() {
        val result = UpdateChecker.checkUpdate(versionName ?: "0", versionCode)
        val info = result.getOrNull()
        if (info != null && info.hasUpdate) {
            updateDownloadUrl.value = info.downloadUrl
            updateChangelog.value = info.releaseNotes
            shareUrl.value = info.downloadUrl
            showUpdateDialog.value = true
        } else if (kind == 0) {
            val message = if (info != null) Strings.latestVersion else "${Strings.checkUpdateFailed}: ${result.exceptionOrNull()?.message}"
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
