// Stand-in for a minified androidx activity-result contract (androidx.fragment.app.x0_2, chosen by kind as the
// compiled form builds it): kind 1 picks a piece of content (a file) and answers its Uri, as GetContent does.
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class x0_2(private val kind: Int) : ActivityResultContract<String, Uri?>() {
    private val content = ActivityResultContracts.GetContent()

    override fun createIntent(context: Context, input: String): Intent = content.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = content.parseResult(resultCode, intent)
}
