package app.ui6

import android.content.Context
import app.community2.CloudApiClient
import app.ui.compose3.StringNotifyCoroutine
import com.brimevo.data.model.WebApp
import kotlin.jvm.internal.Lambda

/**
 * Validates the selected app before submitting it. Exactly one branch runs per call, and each
 * branch hands one coroutine object to zf.a0_2.t on scope.
 */
class AppSubmitLambda(
    val scope: eg.c_2,
    val appState: androidx.compose.runtime.MutableState<WebApp?>,
    val snackbarState: x0.d8_2,
    val urlState: androidx.compose.runtime.MutableState<String>,
    val nameState: androidx.compose.runtime.MutableState<String>,
    val pagesState: androidx.compose.runtime.MutableState<List<Any?>>,
    val itemsState: androidx.compose.runtime.MutableState<List<Any?>>,
    val repository: CloudApiClient,
    val onComplete: Function0<Unit>,
    val flagState: androidx.compose.runtime.MutableState<Any?>,
    val launcher: a1.c1_2,
    val optionState: androidx.compose.runtime.MutableState<Any?>,
    val modeState: androidx.compose.runtime.MutableState<Any?>,
    val sizeState: androidx.compose.runtime.MutableState<Any?>,
    val appContext: Context,
    val isLoadingState: androidx.compose.runtime.MutableState<Any?>,
    val errorState: androidx.compose.runtime.MutableState<Any?>,
    val progressState: androidx.compose.runtime.MutableState<Any?>,
    val visibleState: androidx.compose.runtime.MutableState<Any?>,
    val enabledState: androidx.compose.runtime.MutableState<Any?>,
    val selectedState: androidx.compose.runtime.MutableState<Any?>,
    val titleState: androidx.compose.runtime.MutableState<Any?>,
    val descriptionState: androidx.compose.runtime.MutableState<Any?>,
    val iconState: androidx.compose.runtime.MutableState<Any?>,
    val colorState: androidx.compose.runtime.MutableState<Any?>,
    val resultState: androidx.compose.runtime.MutableState<Any?>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val emptyList = ActionPanels.EmptyListHolder
        // The order of the checks matters. A missing app is reported with code 4 before any URL or
        // name check is made.
        if (appState.value == null) {
            zf.a0_2.t(scope, null, StringNotifyCoroutine(snackbarState, null, 4), 3);
        } else if (!xf.k_2.M(urlState.value) && !xf.k_2.M(nameState.value)) {
            // At least one entry in pages or items is needed. When both lists are empty, code 6 is
            // shown.
            if (pagesState.value.isEmpty() && itemsState.value.isEmpty()) {
                zf.a0_2.t(scope, null, StringNotifyCoroutine(snackbarState, null, 6), 3);
            } else {
                // Every state holder and onComplete is passed through to the publish coroutine.
                // onComplete itself is never called here.
                zf.a0_2.t(scope, null, StorePublishCoroutine(repository, scope, snackbarState, onComplete, flagState, launcher, optionState, modeState, sizeState, appContext, pagesState, itemsState, isLoadingState, urlState, nameState, errorState, progressState, visibleState, enabledState, selectedState, titleState, descriptionState, iconState, colorState, resultState, null), 3);
            }
        } else {
            zf.a0_2.t(scope, null, StringNotifyCoroutine(snackbarState, null, 5), 3);
        }
    }
}
