package j3

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import apk.builder.ApkBuilder
import app.ui.actions.ActionCoroutine
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The merged action `j3.i_2` in its kind-17 form (the app card's share-APK entry, `AppListContent2`): builds the app's
 * APK and shares it, as the home list's card does (`ActionCoroutine.shareApkFile`). [holder] is only held.
 */
@Suppress("UNUSED_PARAMETER")
fun i_2(scope: CoroutineScope, snackbarHostState: SnackbarHostState, holder: bd.b0_2, app: WebApp, context: Context, kind: Int): () -> Unit = {
    scope.launch { ActionCoroutine(context, null, null, null, 0).shareApkFile(app, ApkBuilder(context), snackbarHostState) }
}
