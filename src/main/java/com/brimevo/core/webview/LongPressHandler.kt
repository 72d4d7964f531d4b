package com.brimevo.core.webview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebView
import app.ui.screen.ValueReceiver
import com.brimevo.core.i18n.Strings
import com.brimevo.util.MediaSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONTokener

/**
 * 长按网页元素：判断按下的是图片、视频、链接还是图片链接，并执行菜单中的复制、保存、下载。
 */
class LongPressHandler(private val context: Context, private val scope: CoroutineScope) {

    sealed class LongPressResult {
        data class Image(val url: String) : LongPressResult()
        data class Video(val url: String) : LongPressResult()
        data class Link(val url: String, val title: String) : LongPressResult()
        data class ImageLink(val imageUrl: String, val linkUrl: String) : LongPressResult()
    }

    companion object {
        /** evaluateJavascript 的结果是 JSON 值；字符串解码后交给 [callback]，其余值作空串。 */
        @JvmStatic
        fun handleScriptResult(value: String, callback: (String) -> Unit) {
            val decoded = try {
                JSONTokener(value).nextValue() as? String
            } catch (e: Exception) {
                null
            }
            callback(decoded ?: "")
        }

        /** 在页面坐标 (x, y) 处查找元素，返回 [what] 对应的字符串。 */
        private fun elementScript(x: Float, y: Float, what: String): String =
            "(function(){var e=document.elementFromPoint($x,$y);if(!e)return '';" +
                "var a=e.closest('a');var v=e.closest('video');$what})()"
    }

    /**
     * 根据 WebView 的命中结果 (坐标为像素) 决定长按菜单，把结果交给 [onResult]。
     * 没有可处理的元素、或要等脚本查找视频时返回 false。
     */
    fun handleLongPress(webView: WebView, x: Float, y: Float, onResult: (LongPressResult) -> Unit): Boolean {
        val hit = webView.hitTestResult
        val extra = hit.extra
        val density = context.resources.displayMetrics.density
        val px = x / density
        val py = y / density
        fun evaluate(what: String, callback: (String) -> Unit) {
            @Suppress("UNCHECKED_CAST")
            webView.evaluateJavascript(elementScript(px, py, what), ValueReceiver(callback, 2) as ValueCallback<String>)
        }
        when (hit.type) {
            WebView.HitTestResult.IMAGE_TYPE -> {
                if (extra.isNullOrBlank()) return false
                onResult(LongPressResult.Image(extra))
            }
            WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                if (extra.isNullOrBlank()) return false
                evaluate("return a?a.href:'';") { href ->
                    onResult(if (href.isBlank()) LongPressResult.Image(extra) else LongPressResult.ImageLink(extra, href))
                }
            }
            WebView.HitTestResult.SRC_ANCHOR_TYPE -> {
                if (extra.isNullOrBlank()) return false
                evaluate("return a?(a.innerText||a.title||'').trim():'';") { title ->
                    onResult(LongPressResult.Link(extra, title.ifBlank { extra }))
                }
            }
            else -> {
                evaluate("return v?(v.currentSrc||v.src||''):'';") { src ->
                    if (src.isNotBlank()) onResult(LongPressResult.Video(src))
                }
                return false
            }
        }
        return true
    }

    fun copyToClipboard(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("url", text))
    }

    /** 保存图片；[onResult] 收到是否成功和提示文字。 */
    fun saveImage(url: String, onResult: (Boolean, String) -> Unit) {
        onResult(true, Strings.savingImage)
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                MediaSaver.saveFromUrl(context, url, URLUtil.guessFileName(url, null, "image/*"))
            }
            when (result) {
                is MediaSaver.SaveResult.Success -> onResult(true, Strings.imageSavedToGallery)
                is MediaSaver.SaveResult.Error -> onResult(false, Strings.saveFailedWithReason.replace("%s", result.message))
            }
        }
    }

    /** 下载视频；[onResult] 先收到开始提示，再收到完成或失败。 */
    fun downloadVideo(url: String, onResult: (Boolean, String) -> Unit) {
        val filename = URLUtil.guessFileName(url, null, "video/mp4")
        onResult(true, Strings.startDownload.replace("%s", filename))
        scope.launch {
            val result = withContext(Dispatchers.IO) { MediaSaver.saveFromUrl(context, url, filename) }
            when (result) {
                is MediaSaver.SaveResult.Success -> onResult(true, Strings.downloadComplete.replace("%s", filename))
                is MediaSaver.SaveResult.Error -> onResult(false, Strings.downloadFailedWithReason.replace("%s", result.message))
            }
        }
    }
}
