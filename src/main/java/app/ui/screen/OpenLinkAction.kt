/*
 * Click handler that opens a path. With kind 0 it shows a local HTML file through a chooser of
 * viewing apps; any other kind passes the path to FileSizeFormatter.openUrl. The secondary
 * constructor always selects kind 0. Failures end in a short toast, as does a null path in the
 * HTML case.
 */
package app.ui.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.layout.RowScope
import androidx.core.content.FileProvider
import com.brimevo.core.i18n.Strings
import com.brimevo.util.FileSizeFormatter
import java.io.File

class OpenLinkAction(
    private val kind: Int,
    private val context: Context,
    private val path: String?
) : Function0<Unit> {

    // The scope argument is not used
    constructor(path: String, unused: RowScope, context: Context) : this(
        kind = 0,
        context = context,
        path = path
    )

    override fun invoke() {
        when (kind) {
            0 -> {
                // Open the HTML file in a browser
                if (path == null) {
                    Toast.makeText(context, Strings.noFilePathAvailable, Toast.LENGTH_SHORT).show()
                    return
                }
                try {
                    val file = File(path)
                    // From Android N, handing a file URI to another app throws, so the file is
                    // shared through the FileProvider authority formed from the package name plus
                    // ".fileprovider". If that authority is not declared, the call throws and the
                    // catch shows a toast.
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(
                            context,
                            "${context.packageName}.fileprovider",
                            file
                        )
                    } else {
                        Uri.fromFile(file)
                    }
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, "text/html")
                        // Lets the receiving app read the content URI. NEW_TASK allows starting
                        // from a context that is not an Activity.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(Intent.createChooser(intent, "选择浏览器"))
                } catch (e: Exception) {
                    Toast.makeText(context, Strings.cannotOpenInBrowser + ": " + e.message, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Open the link
                try {
                    // A null path throws here and is caught, so it also ends in the cannotOpenLink
                    // toast.
                    FileSizeFormatter.openUrl(context, path!!)
                } catch (e: Exception) {
                    Toast.makeText(context, Strings.cannotOpenLink, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
