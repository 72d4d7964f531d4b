package app.ui.compose3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens an address with [context] (an item card's tap); nothing when no app takes it. [kind] is kept as passed. */
class ContextCallback(private val context: Context, private val kind: Int) : (String) -> Unit {
    override fun invoke(url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
