package com.brimevo.core.webview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import com.brimevo.util.MediaSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * JavaScript interface of the web apps: save an image, download a video or a file with headers,
 * and open a link outside the WebView. Results are shown as toasts on the main thread.
 */
class NativeBridge(val context: Context, private val scope: CoroutineScope) {

    val ALLOWED_SCHEMES: Set<String> = setOf("http", "https", "mailto", "tel", "sms")

    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun saveImage(url: String) {
        mainHandler.post(NativeBridgeSaveImageStart(this))
        scope.launch(Dispatchers.IO) {
            val result = MediaSaver.saveFromUrl(context, url, URLUtil.guessFileName(url, null, "image/*"))
            mainHandler.post(NativeBridgeSaveImageResult(result, this@NativeBridge))
        }
    }

    @JavascriptInterface
    fun downloadVideo(url: String, filename: String) {
        mainHandler.post(NativeBridgeDownloadVideoStart(this, filename))
        scope.launch(Dispatchers.IO) {
            try {
                val result = MediaSaver.saveFromUrl(context, url, filename)
                mainHandler.post(NativeBridgeDownloadVideoResult(result, this@NativeBridge, filename))
            } catch (e: Exception) {
                mainHandler.post(NativeBridgeDownloadVideoFailed(this@NativeBridge))
            }
        }
    }

    @JavascriptInterface
    fun downloadWithHeaders(url: String, filename: String, headersJson: String) {
        scope.launch(Dispatchers.IO) {
            NativeBridgeDownloadWithHeaders(headersJson, this@NativeBridge, url, filename).invoke(this)
        }
    }

    @JavascriptInterface
    fun openUrl(url: String) {
        mainHandler.post(NativeBridgeOpenUrl(url, this))
    }
}
