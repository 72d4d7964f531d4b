// Stand-in for navigation (minified androidx.navigation.l_2, kind 2: a lifecycle observer a DisposableEffect registers
// on an owner's lifecycle, `UiActionLambda` kind 15): each lifecycle event the owner passes is handed to the callback.
package androidx.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class l_2(private val callback: (Any?) -> Unit, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        callback(event)
    }
}
