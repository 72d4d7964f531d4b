/*
 * When invoked, opens a page for the RecommendedBrowser it holds. actionId 0 opens the store
 * listing for its package name. Any other actionId opens its download URL through
 * FileSizeFormatter.openUrl. Exceptions from these launches are caught, so a failed launch has no
 * visible effect.
 */
package app.ui6

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brimevo.util.FileSizeFormatter

class StoreLinkLambda(
    val context: Context,
    val app: RecommendedBrowser,
    val actionId: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (actionId) {
            0 -> {
                val context = context
                val packageName = app.packageName
                // Falls back to the web store page when no store app handles the market link
                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$packageName")))
                } catch (e: Exception) {
                    // Any exception from the first launch leads to this second attempt, not just a
                    // missing handler. If the second attempt also fails, the action ends quietly.
                    try {
                        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                    } catch (e2: Exception) {
                        Unit
                    }
                }
            }
            else -> {
                val context = context
                val downloadUrl = app.downloadUrl
                try {
                    FileSizeFormatter.openUrl(context, downloadUrl)
                } catch (e3: Exception) {
                    Unit
                }
            }
        }
    }
}
