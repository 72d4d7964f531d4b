package com.brimevo.core.webview

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brimevo.core.i18n.Strings
import com.brimevo.util.MediaSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * JavaScript interface "AndroidDownload" of the preview WebView: saves a file the page links to
 * into the shared folder for its type.
 */
class DownloadBridge(private val context: Context, private val owner: LifecycleOwner) {

    @JavascriptInterface
    fun download(url: String, filename: String) {
        owner.lifecycleScope.launch {
            toast(Strings.startDownload.replace("%s", filename))
            val result = withContext(Dispatchers.IO) { MediaSaver.saveFromUrl(context, url, filename) }
            toast(resultText(result, filename))
        }
    }

    private fun resultText(result: MediaSaver.SaveResult, filename: String): String = when (result) {
        is MediaSaver.SaveResult.Success -> Strings.downloadComplete.replace("%s", filename)
        is MediaSaver.SaveResult.Error -> Strings.downloadFailedWithReason.replace("%s", result.message)
    }

    private fun toast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
