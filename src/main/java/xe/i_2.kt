package xe

import app.community3.AuthCheckJob
import com.brimevo.ui.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The sign-in check of [kind] (AuthCheckJob's branches; 4 = refresh, a failure keeps the state) as the suspend block
 * the compiled launch takes (SwitchLambda kind 1).
 */
@Suppress("UNCHECKED_CAST")
fun i_2(viewModel: AuthViewModel, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { AuthCheckJob(kind, viewModel).run() }
    return block as Function2<Any?, Any?, Any?>
}
