/*
 * Turns a picked URI into a background setup job. The handler keeps the coroutine scope, the
 * context and the screen's state holders. On each call with a non-null URI it builds a
 * WordPressSetupCoroutine from them and launches it in that scope.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the setup task for a picked URI; a null URI is ignored.
 */
class ImportUriHandler(
    val scope: CoroutineScope,
    val context: Context,
    val themeColor: MutableState<String?>,
    val showPreview: MutableState<Boolean>,
    val title: MutableState<String?>,
    val isReady: MutableState<Boolean>,
    val subtitle: MutableState<String?>,
    val description: MutableState<String?>,
    val banner: MutableState<Any?>,
    val bannerTitle: MutableState<String?>,
    val iconUri: MutableState<Uri?>,
    val iconLoader: MutableState<Any?>,
    val projectPath: MutableState<String?>,
    val projectState: MutableState<Any?>
) : Lambda<Unit>(1), Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            // The typed holders are cast unchecked to MutableState<Any?> to fit the task's
            // parameters, so anything written into a holder must still match its declared type.
            val task = WordPressSetupCoroutine(
                context, uri, themeColor as MutableState<Any?>, showPreview as MutableState<Any?>,
                title as MutableState<Any?>, isReady as MutableState<Any?>, subtitle as MutableState<Any?>,
                description as MutableState<Any?>, banner, bannerTitle as MutableState<Any?>,
                iconUri as MutableState<Any?>, iconLoader, projectPath as MutableState<Any?>, projectState
            )
            // launch returns at once and cancels nothing, so two quick picks run two tasks side by
            // side.
            scope.launch(block = task)
        }
    }
}
