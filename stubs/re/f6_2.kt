// Stand-in for navigation-compose (minified re.f6_2 in its kind-12 form, DialogHost's per-entry DisposableEffect; the
// name also stands as a typealias in re/ActivationPageParts): while the dialog entry is composed it stays in the host's
// list of shown dialogs; on dispose it leaves that list and the dialog navigator's entries.
package re

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavBackStackEntry

@Suppress("UNUSED_PARAMETER")
fun f6_2(shown: k1.r, entry: NavBackStackEntry, navigator: w5.k_2, kind: Int): (DisposableEffectScope) -> DisposableEffectResult = { scope ->
    if (entry !in shown) shown.add(entry)
    scope.onDispose {
        shown.remove(entry)
        navigator.entries.remove(entry)
    }
}
