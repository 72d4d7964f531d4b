/*
 * Builds coroutine bodies that post one fixed message to a host object, picked by an integer case
 * number. stringNotify only returns the lambda; once launched, it maps caseId to a text from
 * Strings or a literal and passes it to showMessage, which suspends on the host's call.
 */
package app.ui.compose3

import com.brimevo.core.i18n.Strings
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Coroutine body that shows the message selected by caseId on the given host.
fun stringNotify(hostState: x0.d8_2, caseId: Int): suspend CoroutineScope.() -> Unit = {
    when (caseId) {
        // Cases 0 and 1 pass option 1 with mask 6 (binary 110); later cases pass option 0 with
        // mask 14 (binary 1110), marking one more parameter as defaulted.
        0 -> showMessage(hostState, Strings.lyricsSaved, 1, 6)
        1 -> showMessage(hostState, Strings.lyricsUpdated, 1, 6)
        2 -> showMessage(hostState, "该应用暂未提供下载链接，请联系开发者上传 APK", 0, 14)
        3 -> showMessage(hostState, "✅ 模块安装成功", 0, 14)
        4 -> showMessage(hostState, "请先选择要发布的应用", 0, 14)
        5 -> showMessage(hostState, Strings.storeFillRequired, 0, 14)
        6 -> showMessage(hostState, Strings.storeAddScreenshot, 0, 14)
        7 -> showMessage(hostState, "⚠️ 未选择 APK 文件，应用发布后将无法被下载安装", 0, 14)
        8 -> showMessage(hostState, "请输入模块名称", 0, 14)
        9 -> showMessage(hostState, "请选择模块或输入分享码", 0, 14)
        10 -> showMessage(hostState, Strings.msgLanguageChanged, 0, 14)
        11 -> showMessage(hostState, Strings.portManagerKillFailed, 0, 14)
        12 -> showMessage(hostState, "请使用激活码兑换终身套餐", 0, 14)
        13 -> showMessage(hostState, "请使用激活码兑换终身套餐", 0, 14)
        14 -> showMessage(hostState, Strings.communityLoginToPost, 0, 14)
        15 -> showMessage(hostState, Strings.communityPostSuccess, 0, 14)
        16 -> showMessage(hostState, Strings.communityTagRequired, 0, 14)
        17 -> showMessage(hostState, Strings.communityTagMaxLimit, 0, 14)
        18 -> showMessage(hostState, Strings.communityBookmarks, 0, 14)
        else -> showMessage(hostState, Strings.communityShare, 0, 14)
    }
}

// Calls the host's suspending message function; defaultsMask marks the parameters left at their defaults.
private suspend fun showMessage(hostState: x0.d8_2, message: String, option: Int, defaultsMask: Int) {
    // If the host call returns COROUTINE_SUSPENDED, the caller waits until the continuation is
    // resumed; any other return is taken at once, and the result is discarded either way.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        x0.d8_2.b(hostState, message, option, continuation, defaultsMask)
    }
}
