// Stands in for the minified DataStore MutablePreferences (e5.b_2) of the first commit's build:
// a thin wrapper forwarding to the real androidx.datastore MutablePreferences.
package e5

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class b_2(val prefs: MutablePreferences) {
    /** Sets the value stored under the key. */
    fun <T> c(key: Preferences.Key<T>, value: T) {
        prefs[key] = value
    }
}
