package app.console

import android.net.Uri
import java.util.Locale

/**
 * Hosts whose pages break when requests are filtered or rewritten (sign-in, captcha and payment
 * pages): the WebView leaves their traffic alone.
 */
object UrlPolicy {
    private val STRICT_HOSTS = listOf(
        "accounts.google.com", "recaptcha.net", "hcaptcha.com", "challenges.cloudflare.com",
        "appleid.apple.com", "login.microsoftonline.com", "paypal.com", "alipay.com"
    )

    @JvmStatic
    fun isStrictHost(url: String?): Boolean {
        val host = url?.let { runCatching { Uri.parse(it).host }.getOrNull() }?.lowercase(Locale.ROOT) ?: return false
        return STRICT_HOSTS.any { host == it || host.endsWith(".$it") } ||
            (host.endsWith("google.com") && Uri.parse(url).path?.startsWith("/recaptcha") == true)
    }
}
