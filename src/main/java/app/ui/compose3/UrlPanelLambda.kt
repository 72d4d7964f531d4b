/*
 * Chooses one of three buttons from the error and input states and gives each its own click action
 * and content. When both states are set, the button submits through onUrlSubmit with a callback
 * remembered against it. When only the error is set, a fixed action h2.u is used. Otherwise the
 * click runs an AppConfigCoroutine built from the repository, resolver, context and every state
 * held here.
 */
package app.ui.compose3

import android.content.Context
import ai.AiApiClient
import com.brimevo.data.model.SavedModel
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda that shows one of three buttons depending on the error and input states.
 */
class UrlPanelLambda(
    val onUrlSubmit: (String) -> Unit,
    val errorState: androidx.compose.runtime.MutableState<String?>,
    val inputState: androidx.compose.runtime.MutableState<String?>,
    val repository: eg.c_2,
    val modelState: androidx.compose.runtime.MutableState<SavedModel?>,
    loadingState: androidx.compose.runtime.MutableState<*>,
    val editingState: androidx.compose.runtime.MutableState<Boolean>,
    val selectedState: androidx.compose.runtime.MutableState<*>,
    val resolver: AiApiClient,
    val context: Context,
    val nameState: androidx.compose.runtime.MutableState<*>,
    val pathState: androidx.compose.runtime.MutableState<String>,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The MutableState passed in is kept under the read-only State type, and this field is what
     * gets handed to AppConfigCoroutine.
     */
    val loadingState: androidx.compose.runtime.State<*> = loadingState

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a1.n_2
        // Nothing changed and the composer may skip this group
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            // Order matters because the both-set case is tested first. Error "x" with input null
            // falls to the second branch; a null error goes to the third branch whatever the input
            // is.
            if (errorState.value != null && inputState.value != null) {
                val impl = composer as a1.r
                impl.V(-268730449)
                // Click callback remembered against onUrlSubmit
                impl.V(-839951496)
                // onClick is rebuilt when onUrlSubmit differs from the previous pass or the slot
                // holds the empty marker, so a new submit handler is picked up along with the
                // current inputState.
                val changed = impl.f(onUrlSubmit)
                var onClick = impl.L()
                if (changed || onClick === a1.m_2.a) {
                    onClick = components.u_2(1, inputState, onUrlSubmit)
                    impl.f0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onClickAction = onClick as () -> Unit
                impl.p(false)
                t8.a_2.k(onClickAction, null, false, null, null, null, null, a4_2.a, impl, 805306368, 510)
                impl.p(false)
            } else if (errorState.value != null) {
                val impl = composer as a1.r
                impl.V(-268534963)
                t8.a_2.k(h2.u, null, false, null, null, null, null, a4_2.b, impl, 805306758, 506)
                impl.p(false)
            } else {
                val impl = composer as a1.r
                impl.V(-268161320)
                // A new AppConfigCoroutine carrying all eleven services and states is built on
                // each pass through this branch.
                t8.a_2.k(
                    AppConfigCoroutine(
                        repository, modelState, loadingState, editingState, selectedState, resolver, context,
                        nameState, pathState, errorState, inputState,
                    ),
                    null,
                    modelState.value != null && !xf.k_2.M(pathState.value) && !editingState.value,
                    null, null, null, null, a4_2.c, impl, 805306368, 506,
                )
                impl.p(false)
            }
        }
        return Unit
    }
}
