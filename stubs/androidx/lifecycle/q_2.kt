// Stand-in for a minified merged suspend lambda (androidx.lifecycle.q_2; the kind picks the body). Kind 24 is the
// settings edit storing the theme mode; it forwards to the project's theme.OnRevealFinished.storeThemeMode. Kind 18
// (MultiStateCoroutine 11, run in a coroutine scope) blinks a text cursor (p0.i_2) until cancelled: the project's
// app.auth2.MultiTaskCoroutine 1 (no earlier blink job is kept to cancel first). The first argument is what the kind
// is run with (preferences, or a scope).
package androidx.lifecycle

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

class q_2(private val value: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(preferences: Any?, completion: Continuation<Unit>): Any? {
        when (kind) {
            18 -> return (suspend { app.auth2.MultiTaskCoroutine(1, null, value).run(preferences) } as (Continuation<Any?>) -> Any?)
                .invoke(completion as Continuation<Any?>)
            24 -> theme.OnRevealFinished.storeThemeMode(preferences as MutablePreferences, value as theme.ThemeMode)
            else -> throw UnsupportedOperationException("q_2 kind $kind")
        }
        return Unit
    }
}
