/*
 * Wraps the system create-document picker as an activity result contract: the input string becomes
 * the suggested file title, the fixed mimeType sets the type, and a non-OK result or missing
 * intent yields null.
 */
package document

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class CreateDocumentContract(
    val mimeType: String,
) : ActivityResultContract<String, Uri?>() {
    override fun createIntent(context: Context, input: String): Intent =
        Intent(Intent.ACTION_CREATE_DOCUMENT)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_TITLE, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Uri?>? = null
}
