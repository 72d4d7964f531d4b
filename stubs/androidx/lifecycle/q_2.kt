// Stand-in for a minified merged suspend lambda (androidx.lifecycle.q_2; the kind picks the body). Kind 24 is the
// settings edit storing the theme mode; it forwards to the project's theme.OnRevealFinished.storeThemeMode.
package androidx.lifecycle

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

class q_2(private val value: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val kind: Int) :
    Function2<MutablePreferences, Continuation<Unit>, Any?> {
    override fun invoke(preferences: MutablePreferences, completion: Continuation<Unit>): Any? {
        when (kind) {
            24 -> theme.OnRevealFinished.storeThemeMode(preferences, value as theme.ThemeMode)
            else -> throw UnsupportedOperationException("q_2 kind $kind")
        }
        return Unit
    }
}
