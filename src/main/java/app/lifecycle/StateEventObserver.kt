/*
 * Adds a ProviderEntry to a dispatcher's providers when the owner's lifecycle reaches a chosen
 * state, and takes it out again when the lifecycle drops below that state. Each add or removal is
 * followed by running the dispatcher's onProvidersChanged callback. On ON_DESTROY, removal goes
 * through removeProvider instead.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class StateEventObserver(
    private val dispatcher: DependencyCategory,
    private val state: Lifecycle.State,
    private val observer: ProviderEntry
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val cleanup = dispatcher.onProvidersChanged
        val observers = dispatcher.providers

        // States other than these three give null, and a real event never equals null, so such an
        // entry is never added.
        val targetEvent = when (state) {
            Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
            Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
            Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
            else -> null
        }

        when {
            event == targetEvent -> {
                observers.add(observer)
                cleanup.run()
            }

            event == Lifecycle.Event.ON_DESTROY -> {
                dispatcher.removeProvider(observer)
            }

            // downFrom gives the event that leaves the state, for example STARTED gives ON_STOP;
            // for CREATED it is ON_DESTROY, which the branch above already takes.
            event == Lifecycle.Event.downFrom(state) -> {
                observers.remove(observer)
                cleanup.run()
            }
        }
    }
}
