package app.lifecycle

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The providers that [StateEventObserver] adds and removes as its owner's lifecycle moves, and the
 * callback it runs after each change (as androidx.core's MenuHostHelper keeps its menu providers).
 */
class DependencyCategory(@JvmField val onProvidersChanged: Runnable) {
    @JvmField
    val providers: MutableList<ProviderEntry> = CopyOnWriteArrayList()

    /** Removes [entry] and runs [onProvidersChanged]. */
    fun removeProvider(entry: ProviderEntry) {
        providers.remove(entry)
        onProvidersChanged.run()
    }
}

/** One provider a [DependencyCategory] keeps while its owner is at or above the given state. */
interface ProviderEntry
