/*
 * Runs one of two suspending jobs, picked by the constructor. The view-model job hands the picked
 * Uri and the current icon path to AppTaskCoroutine on the IO dispatcher. It then either stores
 * the returned path as both the new icon Uri and path in the edit state, or posts a failure to the
 * action state. The other job passes the scope, cast to a PointerInputScope, and its source to
 * sg.e_2.Q.
 */
package app.community3

import android.net.Uri
import apk.builder.AppTaskCoroutine
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveAppIconJob private constructor(
    private val variant: Int,
    private val receiver: Any?,
    private val input: Any?
) {

    constructor(model: MainViewModel, uri: Uri) : this(0, model, uri)

    constructor(source: o0.a_2) : this(1, null, source)

    suspend operator fun invoke(scope: Any?) {
        if (variant == 0) {
            val model = receiver as MainViewModel
            val uri = input as Uri
            // The icon path is read before the IO call. A null result from that call is treated as
            // a failed save.
            val iconPath = model._editState.value.newIconPath
            val savedPath = withContext(Dispatchers.IO) {
                AppTaskCoroutine(model, uri, iconPath, 18)() as String?
            }
            if (savedPath != null) {
                model._editState.value = model._editState.value.copy(
                    newIconUri = Uri.parse(savedPath),
                    newIconPath = savedPath
                )
            } else {
                model._actionState.value = ErrorResult(Strings.failedSaveIcon)
            }
        } else {
            // On this path scope must be a PointerInputScope. The view-model job ignores scope.
            sg.e_2.Q(scope as androidx.compose.ui.input.pointer.PointerInputScope, j0.h_2(input as o0.a_2, null, 1))
        }
    }
}
