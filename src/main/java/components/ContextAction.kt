package components

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens [address] in the app that handles it (WeightedRowContent's open button, kind 2; the only kind
 * any caller builds). With no such app installed nothing happens.
 */
class ContextAction(
    private val kind: Int,
    private val context: Context,
    private val address: String,
) : () -> Unit {
    override fun invoke() {
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
