/*
 * Imports an extension from a content Uri as a suspend lambda. Kind 0 hands the raw stream to
 * importModule, and any other kind decodes the stream as a bitmap and imports the QR share code
 * read from it. Each outcome shows a short toast from Strings: a success names the imported item,
 * and a failure shows the error message. The completion argument is accepted but not stored.
 */
package app.ui6

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.QrCodeUtils
import com.brimevo.core.i18n.Strings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ExtensionImporter(
    private val appContext: Context,
    private val uri: Uri,
    private val extensionManager: ExtensionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (this.kind == 0) importModule() else importFromQrCode()
    }

    private suspend fun importModule() {
        try {
            // A null stream skips the import silently, with no toast. Use closes the stream after
            // the import, on success or failure.
            appContext.contentResolver.openInputStream(uri)?.use { input ->
                extensionManager.importModule(input)
                    .onSuccess {
                        Toast.makeText(appContext, Strings.msgImportSuccess + ": ${it.name}", Toast.LENGTH_SHORT).show()
                    }
                    .onFailure {
                        Toast.makeText(appContext, Strings.msgImportFailed + ": ${it.message}", Toast.LENGTH_SHORT).show()
                    }
            }
        } catch (e: Exception) {
            // Only thrown exceptions reach this catch. A failed Result is reported by onFailure
            // above instead.
            Toast.makeText(appContext, Strings.msgImportFailed + ": " + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private suspend fun importFromQrCode() {
        try {
            appContext.contentResolver.openInputStream(uri)?.use { input ->
                val bitmap = BitmapFactory.decodeStream(input)
                if (bitmap == null) {
                    Toast.makeText(appContext, Strings.imageLoadFailed, Toast.LENGTH_SHORT).show()
                    // Returns from importFromQrCode out of the inline use lambda, and the stream
                    // is still closed.
                    return
                }
                val shareCode = QrCodeUtils.decodeQrCode(bitmap)
                if (shareCode == null) {
                    Toast.makeText(appContext, Strings.qrCodeNotFound, Toast.LENGTH_SHORT).show()
                    // A readable image that holds no QR code ends here, without calling
                    // importFromShareCode.
                    return
                }
                extensionManager.importFromShareCode(shareCode)
                    .onSuccess {
                        Toast.makeText(appContext, Strings.msgImportSuccess + ": ${it.name}", Toast.LENGTH_SHORT).show()
                    }
                    .onFailure {
                        Toast.makeText(appContext, Strings.msgImportFailed + ": ${it.message}", Toast.LENGTH_SHORT).show()
                    }
            }
        } catch (e: Exception) {
            Toast.makeText(appContext, Strings.msgImportFailed + ": " + e.message, Toast.LENGTH_SHORT).show()
        }
    }
}
