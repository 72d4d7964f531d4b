/*
 * Suspending function object that downloads a URL with caller-supplied request headers and reports
 * each stage through toasts. It first toasts the start, then parses the headers JSON into a string
 * map and calls MediaSaver.saveFromUrlWithHeaders in the caller's coroutine context. Finally it
 * toasts success or the error message. Every toast is wrapped in withContext(Dispatchers.Main), so
 * the invoking coroutine may run on a background dispatcher.
 */
package com.brimevo.core.webview

import android.widget.Toast
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.util.MediaSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class NativeBridgeDownloadWithHeaders(
    private val headersJson: String,
    private val bridge: NativeBridge,
    private val url: String,
    private val filename: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            Toast.makeText(bridge.context, Strings.startDownload.replace("%s", filename), Toast.LENGTH_SHORT).show()
        }
        // Malformed header JSON falls back to no extra headers
        val headers: Map<String, String> = try {
            val map = mutableMapOf<String, String>()
            val jsonObject = JSONObject(headersJson)
            // getString converts non-string values such as numbers to their text form, so {"X-Id":
            // 5} yields the header value "5".
            jsonObject.keys().forEach { key ->
                map[key] = jsonObject.getString(key)
            }
            map
        } catch (e: Exception) {
            // A failure on any key discards the entries already collected, so the headers are used
            // in full or not at all.
            emptyMap()
        }
        try {
            val result = MediaSaver.saveFromUrlWithHeaders(
                bridge.context,
                url,
                filename,
                headers
            )
            withContext(Dispatchers.Main) {
                when (result) {
                    is MediaSaver.SaveResult.Success -> {
                        Toast.makeText(bridge.context, Strings.downloadComplete.replace("%s", filename), Toast.LENGTH_SHORT).show()
                    }
                    is MediaSaver.SaveResult.Error -> {
                        Toast.makeText(bridge.context, Strings.downloadFailedWithReason.replace("%s", result.message), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown by the save call reach here and get the generic message,
            // while a returned Error result shows its own message above.
            AppLogger.e("NativeBridge", "Download failed", e)
            withContext(Dispatchers.Main) {
                Toast.makeText(bridge.context, Strings.downloadFailed, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
