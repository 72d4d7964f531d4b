/*
 * Function object for padding, composer and change bits. It lays out ThemedBackgroundContent2
 * inside a modifier built from the padding, then checks five dialogs in a fixed order. Each dialog
 * appears only when its flag state reads true and its data state holds a non-null analysis result.
 * Each dialog callback is built only when composer.L(), or the billing helper w, returns the
 * sentinel a1.m_2.a; the new object is then passed to f0. Later passes reuse whatever those calls
 * return.
 */
package app.ui6

import app.ui.helpers.UiHelpers
import app.ui.screen.WebViewCallbacks2
import com.brimevo.util.ProjectAnalysis
import com.brimevo.util.ZipAnalysisResult
import kotlin.jvm.internal.Lambda

/**
 * The a1.d1_2 and e.h_2 holders are only forwarded to ThemedBackgroundContent2. The dialogs read
 * the MutableState fields, including iconUrlHolder, which is a MutableState despite its name.
 */
class PaddedContent(
    val host: b0.u1_2,
    val enabled: Boolean,
    val stateHolder: a1.d1_2,
    val nameState: androidx.compose.runtime.MutableState<Any?>,
    val nameHolder: e.h_2,
    val iconState: androidx.compose.runtime.MutableState<Any?>,
    val iconHolder: e.h_2,
    val entryFileState: androidx.compose.runtime.MutableState<Any?>,
    val entryFileHolder: e.h_2,
    val serverTypeState: androidx.compose.runtime.MutableState<Any?>,
    val landscapeState: androidx.compose.runtime.MutableState<Any?>,
    val envVarsState: androidx.compose.runtime.MutableState<Any?>,
    val frameworkState: androidx.compose.runtime.MutableState<Any?>,
    val frameworkHolder: e.h_2,
    val projectIdState: androidx.compose.runtime.MutableState<Any?>,
    val projectNameState: androidx.compose.runtime.MutableState<Any?>,
    val bannerState: androidx.compose.runtime.MutableState<Any?>,
    val bannerHolder: androidx.compose.runtime.MutableState<Any?>,
    val iconUrlState: androidx.compose.runtime.MutableState<Any?>,
    val iconUrlHolder: androidx.compose.runtime.MutableState<Any?>,
    val statusHolder: e.h_2,
    val primaryState: androidx.compose.runtime.MutableState<Any?>,
    val secondaryState: androidx.compose.runtime.MutableState<Any?>,
    val tertiaryState: androidx.compose.runtime.MutableState<Any?>,
    val quaternaryState: androidx.compose.runtime.MutableState<Any?>,
    val quinaryState: androidx.compose.runtime.MutableState<Any?>,
    val quinaryHolder: e.h_2,
    val seventhState: androidx.compose.runtime.MutableState<Any?>,
    val eighthState: androidx.compose.runtime.MutableState<Any?>,
    val ninthState: androidx.compose.runtime.MutableState<Any?>,
    val visibleFlag: Boolean,
    val dialogState: androidx.compose.runtime.MutableState<Any?>,
    val confirmState: androidx.compose.runtime.MutableState<Any?>,
    val cancelState: androidx.compose.runtime.MutableState<Any?>,
    val dismissState: androidx.compose.runtime.MutableState<Any?>
) : Lambda<Unit>(3), Function3<g0.e1_2, a1.n_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: g0.e1_2, composer: a1.n_2, changed: Int) {
        // When the bits under mask 0xe are unset, the padding's bits come from
        // composer.f(padding): 4 if it returns true, 2 otherwise.
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if ((composer as a1.r).f(padding)) 4 else 2
        }
        // Nothing changed since the last pass: keep the previous output
        if ((dirty and 0x5b) == 18 && (composer as a1.r).C()) {
            (composer as a1.r).P()
            // Returning here also skips every dialog check below.
            return
        }
        // Key 1000797409 and the flag true go to i1.d_2.d together with the content lambda. The
        // value 48 is the trailing int for bf.p_2.o.
        bf.p_2.o(
            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, padding),
            i1.d_2.d(
                1000797409, true,
                ThemedBackgroundContent2(
                    host, enabled, stateHolder, nameState, nameHolder,
                    iconState, iconHolder, entryFileState, entryFileHolder,
                    serverTypeState, landscapeState, envVarsState, frameworkState,
                    frameworkHolder, projectIdState, projectNameState, bannerState,
                    bannerHolder, iconUrlState, iconUrlHolder, statusHolder,
                    primaryState, secondaryState, tertiaryState, quaternaryState,
                    quinaryState, quinaryHolder, seventhState, eighthState, ninthState,
                    visibleFlag, dialogState, confirmState, cancelState, dismissState
                ),
                composer
            ),
            composer,
            48
        )
        val impl = composer as a1.r
        impl.V(591356791)
        // Cast without a null check: a null in dismissState throws here, so this state must always
        // hold a Boolean.
        val showProjectDialog = dismissState.value as Boolean
        // Sentinel compared by identity with each L() or w result. Only a match leads to a new
        // callback.
        val empty = a1.m_2.a
        // Example: dismissState true but cancelState null shows nothing. Both must be set.
        if (showProjectDialog && (cancelState.value as ProjectAnalysis?) != null) {
            // Reads the state again after the check, so the !! depends on the value not changing
            // between the two reads.
            val detectedProjects = (cancelState.value as ProjectAnalysis?)!!
            impl.V(591361425)
            // Remembered callback: created once, then reused
            var onDismiss: Any? = impl.L()
            if (onDismiss === empty) {
                onDismiss = StateUpdateAction(dismissState, 13)
                impl.f0(onDismiss)
            }
            impl.p(false)
            ProjectSelectDialog3(detectedProjects, onDismiss as () -> Unit, impl, 56)
        }
        // readInNextGroup gets impl, false, a key and projectIdState. Its result is cast to
        // Boolean, so that state must yield a Boolean.
        val showEntryDialog = UiHelpers.readInNextGroup(impl, false, 591364258, projectIdState) as Boolean
        // The data comes from serverTypeState, cast to ZipAnalysisResult, while the flag comes
        // from projectIdState.
        if (showEntryDialog && (serverTypeState.value as ZipAnalysisResult?) != null) {
            val zipEntries = (serverTypeState.value as ZipAnalysisResult?)!!
            // Only relative paths of the HTML files reach the dialog. For example, two files give
            // a two-element list in the analysis's order.
            val entries = zipEntries.htmlFiles.map { it.relativePath }
            // frameworkState both supplies the preselected entry and is the first state given to
            // WebViewCallbacks2.
            val recommended = frameworkState.value as String?
            impl.V(591370850)
            var onSelect: Any? = impl.L()
            if (onSelect === empty) {
                onSelect = WebViewCallbacks2(frameworkState, projectIdState, 27)
                impl.f0(onSelect)
            }
            // w(impl, false, key) supplies the value compared with the sentinel for onDismiss, in
            // place of a bare L() call.
            var onDismiss: Any? = com.android.billingclient.api.f_2.w(impl, false, 591375154)
            if (onDismiss === empty) {
                onDismiss = StateUpdateAction(projectIdState, 14)
                impl.f0(onDismiss)
            }
            impl.p(false)
            EntrySelectDialog3(entries, recommended, onSelect as (String) -> Unit, onDismiss as () -> Unit, impl, 3464)
        }
        // Shows the same serverTypeState analysis as the entry dialog, but its flag is
        // projectNameState.
        val showProjectConfirm = UiHelpers.readInNextGroup(impl, false, 591377739, projectNameState) as Boolean
        if (showProjectConfirm && (serverTypeState.value as ZipAnalysisResult?) != null) {
            val projectConfirmData = (serverTypeState.value as ZipAnalysisResult?)!!
            impl.V(591382001)
            var onDismiss: Any? = impl.L()
            if (onDismiss === empty) {
                onDismiss = StateUpdateAction(projectNameState, 15)
                impl.f0(onDismiss)
            }
            impl.p(false)
            ProjectTypeDialog(projectConfirmData, onDismiss as () -> Unit, impl, 56)
        }
        val showEnvDialog = UiHelpers.readInNextGroup(impl, false, 591384992, primaryState) as Boolean
        // Mirrors the first entry dialog: bannerState gives the data, iconUrlHolder the
        // recommendation and primaryState the flag.
        if (showEnvDialog && (bannerState.value as ZipAnalysisResult?) != null) {
            val envAnalysis = (bannerState.value as ZipAnalysisResult?)!!
            val entries = envAnalysis.htmlFiles.map { it.relativePath }
            val recommended = iconUrlHolder.value as String?
            impl.V(591392043)
            var onSelect: Any? = impl.L()
            if (onSelect === empty) {
                onSelect = WebViewCallbacks2(iconUrlHolder, primaryState, 28)
                impl.f0(onSelect)
            }
            var onDismiss: Any? = com.android.billingclient.api.f_2.w(impl, false, 591396632)
            if (onDismiss === empty) {
                onDismiss = StateUpdateAction(primaryState, 16)
                impl.f0(onDismiss)
            }
            impl.p(false)
            EntrySelectDialog3(entries, recommended, onSelect as (String) -> Unit, onDismiss as () -> Unit, impl, 3464)
        }
        // Runs after the four earlier checks whatever their outcome. The multi-project check
        // follows it.
        impl.p(false)
        // Uses the same unchecked Boolean cast as dismissState. It shares bannerState data with
        // the second entry dialog.
        val showMultiProjectConfirm = secondaryState.value as Boolean
        if (showMultiProjectConfirm && (bannerState.value as ZipAnalysisResult?) != null) {
            val multiProjectData = (bannerState.value as ZipAnalysisResult?)!!
            impl.V(591404183)
            var onDismiss: Any? = impl.L()
            if (onDismiss === empty) {
                onDismiss = StateUpdateAction(secondaryState, 12)
                impl.f0(onDismiss)
            }
            impl.p(false)
            ProjectTypeDialog(multiProjectData, onDismiss as () -> Unit, impl, 56)
        }
    }
}
