// Stand-in for the results of navigation-compose's DisposableEffects (`UiActionLambda` kinds 12, 15 and 18), each
// undoing what its effect did when the effect leaves composition:
// - (dialog navigator, entry, shown list, 2): DialogHost's per-entry effect; the entry leaves the shown dialogs and the
//   navigator's entries (as re.f6_2).
// - (callback, owner, observer, 3): the observer leaves the owner's lifecycle, then the callback runs (guess: what
//   the effect hands over to run on dispose).
// - (shown list, entry, holder): the entry's transition is reported complete to the holder and it leaves the list.
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import nav.BackStackEntryHolder

class ConfigDisposable private constructor(val kind: Int, private val onDispose: () -> Unit) : DisposableEffectResult {
    constructor(navigator: w5.k_2, entry: NavBackStackEntry, shown: SnapshotStateList<NavBackStackEntry>, kind: Int) :
        this(kind, {
            shown.remove(entry)
            navigator.entries.remove(entry)
        })

    constructor(callback: () -> Unit, owner: LifecycleOwner, observer: LifecycleObserver, kind: Int) :
        this(kind, {
            owner.lifecycle.removeObserver(observer)
            callback()
        })

    constructor(shown: SnapshotStateList<NavBackStackEntry>, entry: Any?, holder: BackStackEntryHolder) :
        this(0, {
            holder.onTransitionComplete(entry)
            shown.remove(entry)
        })

    override fun dispose() = onDispose()
}
