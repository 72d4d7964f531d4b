/*
 * Checks the submission form and, if the checks pass, starts publishing. Each failed check
 * launches stringNotify on the scope with a numeric code for the snackbar, so one call shows at
 * most one code. When every check passes, a StorePublishCoroutine is built from the same state
 * holders the form edits and is launched on the scope, so invoke returns without waiting for it.
 */
package app.ui6

import android.content.Context
import app.community2.CloudApiClient
import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import app.ui.compose3.stringNotify
import java.io.File
import kotlinx.coroutines.launch
import com.brimevo.data.model.WebApp
import kotlin.jvm.internal.Lambda

/**
 * The constructor takes the screen's state holders, not their values, so they are read only when
 * invoke or the publish coroutine runs, not when this object is built.
 */
class AppSubmitLambda(
    val scope: eg.c_2,
    val appState: androidx.compose.runtime.MutableState<WebApp?>,
    val snackbarState: x0.d8_2,
    val nameState: androidx.compose.runtime.MutableState<String>,
    val descriptionState: androidx.compose.runtime.MutableState<String>,
    val pendingScreenshotsState: androidx.compose.runtime.MutableState<List<String>>,
    val screenshotsState: androidx.compose.runtime.MutableState<List<Uri>>,
    val repository: CloudApiClient,
    val onComplete: Function0<Unit>,
    val isLoadingState: androidx.compose.runtime.MutableState<Boolean>,
    val progressState: MutableFloatState,
    val iconNameState: androidx.compose.runtime.MutableState<String>,
    val iconUriState: androidx.compose.runtime.MutableState<Uri?>,
    val statusMessageState: androidx.compose.runtime.MutableState<String>,
    val appContext: Context,
    val apkFileState: androidx.compose.runtime.MutableState<File?>,
    val categoryState: androidx.compose.runtime.MutableState<String>,
    val versionNameState: androidx.compose.runtime.MutableState<String>,
    val versionCodeState: androidx.compose.runtime.MutableState<String>,
    val packageNameState: androidx.compose.runtime.MutableState<String>,
    val tagsState: androidx.compose.runtime.MutableState<String>,
    val contactEmailState: androidx.compose.runtime.MutableState<String>,
    val websiteUrlState: androidx.compose.runtime.MutableState<String>,
    val privacyPolicyUrlState: androidx.compose.runtime.MutableState<String>,
    val teamIdState: androidx.compose.runtime.MutableState<Int?>,
    val teamMembersState: androidx.compose.runtime.MutableState<List<ContribEntry>>,
    val activationEnabledState: androidx.compose.runtime.MutableState<Boolean>,
    val activationCodesState: androidx.compose.runtime.MutableState<List<String>>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The order of the checks matters. A missing app is reported with code 4 before any name
        // or description check is made.
        if (appState.value == null) {
            scope.launch(block = stringNotify(snackbarState, 4));
        } else if (!xf.k_2.M(nameState.value) && !xf.k_2.M(descriptionState.value)) {
            // At least one screenshot, uploaded or picked, is needed. When both lists are empty,
            // code 6 is shown.
            if (pendingScreenshotsState.value.isEmpty() && screenshotsState.value.isEmpty()) {
                scope.launch(block = stringNotify(snackbarState, 6));
            } else {
                // Activation codes are read here, once: when activationEnabledState is false an
                // empty list is passed even if codes were entered, so enabled = false with two
                // codes sends none. Every other field is passed as its holder.
                val publish = StorePublishCoroutine(repository, scope, snackbarState, onComplete, isLoadingState, progressState, iconNameState, iconUriState, statusMessageState, appContext, pendingScreenshotsState, screenshotsState, apkFileState, nameState, descriptionState, categoryState, versionNameState, versionCodeState, packageNameState, tagsState, contactEmailState, websiteUrlState, privacyPolicyUrlState, teamIdState, teamMembersState, if (activationEnabledState.value) activationCodesState.value else emptyList())
                // The coroutine is launched rather than awaited, so invoke returns as soon as it
                // has started.
                scope.launch { publish() };
            }
        } else {
            scope.launch(block = stringNotify(snackbarState, 5));
        }
    }
}
