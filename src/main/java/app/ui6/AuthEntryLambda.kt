/*
 * Runs as a two-argument composable callback that calls x0.w3_2.q with an AuthResetAction holding
 * the view model, onDone and state as its first argument. caseIndex picks both that action's index
 * and the trailing content key: editorSpellCheckKey for 0 and editorMarginKey for anything else.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.ui.viewmodel.AuthViewModel
import kotlin.jvm.internal.Lambda

class AuthEntryLambda(val viewModel: AuthViewModel,
    val onDone: Function0<Unit>,
    val state: MutableState<Boolean>,
    val caseIndex: Int) : Lambda<Any?>(2),
        Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
        0 -> {
            val composer = p1 as Composer
            // p2 carries int flags. With p2 = 2 the mask gives 2, so if C() is also true P() runs
            // and nothing else is called. With p2 = 3 the mask gives 3, and the call is always
            // built.
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as a1.r
                if (composerImpl.C()) {
                    composerImpl.P()
                    return Unit
                }
            }
            // The action gets index 0, the same as this branch's caseIndex.
            val dialogViewModelCallback = AuthResetAction(viewModel, onDone, state, 0)
            val contentPadding = x0.c0_2.a
            val localColors = x0.j1_2.a
            x0.w3_2.q(dialogViewModelCallback, null, false, null,
                x0.c0_2.h(0L, ((composer as a1.r).k(localColors) as x0.h1_2).w, composer, 13), null,
                null, EditorSettingKeys.editorSpellCheckKey, composer, 805306368, 494)
            return Unit
        }
        else -> {
            // Any caseIndex other than 0 takes this branch, negatives included. It differs from
            // branch 0 only in the action index 1 and the content key.
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2) {
                val composerImpl = composer as a1.r
                if (composerImpl.C()) {
                    composerImpl.P()
                    return Unit
                }
            }
            val dialogViewModelCallback = AuthResetAction(viewModel, onDone, state, 1)
            val contentPadding = x0.c0_2.a
            val localColors = x0.j1_2.a
            x0.w3_2.q(dialogViewModelCallback, null, false, null,
                x0.c0_2.h(0L, ((composer as a1.r).k(localColors) as x0.h1_2).w, composer, 13), null,
                null, EditorSettingKeys.editorMarginKey, composer, 805306368, 494)
            return Unit
        }
        }
    }

}
