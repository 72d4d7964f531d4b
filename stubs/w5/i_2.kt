// Stand-in for Navigation Compose (minified w5.i_2 = the dialog host's visible-entries observer): an entry is added to
// the visible list on ON_START (or at once when inspecting), removed on ON_STOP. The stand-in's NavHost sends its
// entries no lifecycle events (androidx.navigation.NavBackStackEntry.y keeps the observers only).
package w5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

class i_2(private val entry: NavBackStackEntry, private val visible: List<*>, private val inspecting: Boolean) :
    LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val list = visible as MutableList<NavBackStackEntry>
        if (inspecting && !list.contains(entry)) list.add(entry)
        if (event == Lifecycle.Event.ON_START && !list.contains(entry)) list.add(entry)
        if (event == Lifecycle.Event.ON_STOP) list.remove(entry)
    }
}
