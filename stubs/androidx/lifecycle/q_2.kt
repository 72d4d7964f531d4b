// Stand-in for a minified merged suspend lambda (androidx.lifecycle.q_2; the kind picks the body). Kind 24 is the
// settings edit storing the theme mode; it forwards to the project's theme.OnRevealFinished.storeThemeMode. Kind 17 is
// the action `MultiStateCoroutine` case 10 runs on each value of `app.kotlin.TaskStateStore.state`: it runs the captured
// `app.auth2.MultiTaskCoroutine` with that value (guess: the task the observer holds).
// Kind 18 (MultiStateCoroutine case 11, run in a coroutine scope) blinks a text cursor (p0.i_2) until cancelled: the
// project's app.auth2.MultiTaskCoroutine 1 (no earlier blink job is kept, so none is cancelled first).
package androidx.lifecycle

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class q_2(private val value: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(input: Any?, completion: Continuation<Any?>): Any? {
        when (kind) {
            17 -> {
                val task = value as app.auth2.MultiTaskCoroutine
                val call: suspend () -> Any? = { task.run(input) }
                return call.startCoroutineUninterceptedOrReturn(completion)
            }
            18 -> {
                val blink = app.auth2.MultiTaskCoroutine(1, null, value)
                val call: suspend () -> Any? = { blink.run(input) }
                return call.startCoroutineUninterceptedOrReturn(completion)
            }
            24 -> theme.OnRevealFinished.storeThemeMode(input as MutablePreferences, value as theme.ThemeMode)
            else -> throw UnsupportedOperationException("q_2 kind $kind")
        }
        return Unit
    }
}
