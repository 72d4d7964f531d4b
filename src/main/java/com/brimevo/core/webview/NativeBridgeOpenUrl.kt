/*
 * Opens a link from the web page in an external app, but only after two checks. TextUtils2
 * sanitizes the URL, and an empty result stops the call. The sanitized URL must then carry a
 * scheme listed in the bridge's ALLOWED_SCHEMES. Any rejection or exception is logged and shows
 * the cannot-open-link toast.
 */
package com.brimevo.core.webview

import com.brimevo.core.logging.AppLogger
import com.brimevo.util.TextUtils2

internal class NativeBridgeOpenUrl(
    private val url: String,
    private val bridge: NativeBridge
) : Runnable {
    override fun run() {
        try {
            val sanitizedUrl = TextUtils2.sanitizeUrl(url)
            if (sanitizedUrl.isEmpty()) {
                AppLogger.w("NativeBridge", "Blocked invalid or dangerous URL in openUrl: $url")
                android.widget.Toast.makeText(bridge.context, com.brimevo.core.i18n.Strings.cannotOpenLink, android.widget.Toast.LENGTH_SHORT).show()
                return
            }
            // The extracted scheme is used only in the log message, while the allow check runs on
            // the whole sanitized URL.
            val scheme = TextUtils2.extractScheme(sanitizedUrl)
            if (!TextUtils2.hasAllowedScheme(sanitizedUrl, bridge.ALLOWED_SCHEMES)) {
                AppLogger.w("NativeBridge", "Blocked openUrl with disallowed scheme: $scheme")
                android.widget.Toast.makeText(bridge.context, com.brimevo.core.i18n.Strings.cannotOpenLink, android.widget.Toast.LENGTH_SHORT).show()
                return
            }
            // The sanitized URL, not the raw input, is what gets opened.
            val intent = android.content.Intent(
                android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse(sanitizedUrl)
            )
            // NEW_TASK lets startActivity run from a context that is not an Activity, which would
            // otherwise throw.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            bridge.context.startActivity(intent)
        } catch (e: Exception) {
            // A device with no app able to view the URI throws ActivityNotFoundException, which
            // ends up here as well.
            AppLogger.e("NativeBridge", "打开链接失败", e)
            android.widget.Toast.makeText(bridge.context, com.brimevo.core.i18n.Strings.cannotOpenLink, android.widget.Toast.LENGTH_SHORT).show()
        }
    }
}
