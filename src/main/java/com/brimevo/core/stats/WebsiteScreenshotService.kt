package com.brimevo.core.stats

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brimevo.core.logging.AppLogger
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 网站截图：在屏幕外的 WebView 中打开网址，加载完成后绘制为 PNG，按应用 id 保存。
 */
class WebsiteScreenshotService(private val context: Context) {

    companion object {
        private const val TAG = "WebsiteScreenshot"
        private const val WIDTH = 720
        private const val HEIGHT = 1280
        private const val LOAD_TIMEOUT_MS = 20_000L
    }

    private val dir: File
        get() = File(context.filesDir, "screenshots").apply { mkdirs() }

    private fun fileFor(appId: Long) = File(dir, "app_$appId.png")

    fun hasScreenshot(appId: Long): Boolean = fileFor(appId).let { it.isFile && it.length() > 0 }

    fun getScreenshotPath(appId: Long): String? = fileFor(appId).takeIf { it.isFile }?.absolutePath

    /** 截取 [url] 的页面；成功时返回文件路径，超时或失败返回 null。 */
    suspend fun captureScreenshot(appId: Long, url: String): String? {
        val bitmap = withContext(Dispatchers.Main) {
            val webView = WebView(context)
            try {
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.measure(
                    View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY)
                )
                webView.layout(0, 0, WIDTH, HEIGHT)
                val loaded = withTimeoutOrNull(LOAD_TIMEOUT_MS) {
                    suspendCancellableCoroutine { cont ->
                        webView.webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView?, finishedUrl: String?) {
                                if (cont.isActive) cont.resume(true)
                            }
                        }
                        webView.loadUrl(url)
                    }
                }
                if (loaded == null) {
                    AppLogger.w(TAG, "Page load timed out: $url")
                    null
                } else {
                    Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888).also { webView.draw(Canvas(it)) }
                }
            } finally {
                webView.stopLoading()
                webView.destroy()
            }
        } ?: return null
        return withContext(Dispatchers.IO) {
            val file = fileFor(appId)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 90, it) }
            bitmap.recycle()
            AppLogger.d(TAG, "Screenshot saved for app $appId: ${file.absolutePath}")
            file.absolutePath
        }
    }
}
