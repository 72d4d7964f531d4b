// Stand-in for Jetpack Compose saveable (minified v2_2 = the registry's entry for one registered provider): a()
// unregisters it: the provider leaves its key's list, and a key with no provider left is removed.
package app.task

import app.config2.ValueRegistry
import app.config2.k_2

class v2_2(private val registry: ValueRegistry, private val key: String, private val valueProvider: () -> Any?) : k_2 {
    override fun a() {
        val providers = registry.pending.remove(key) ?: return
        providers.remove(valueProvider)
        if (providers.isNotEmpty()) registry.pending[key] = providers
    }
}
