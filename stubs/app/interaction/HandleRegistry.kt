// Stand-in for a registry that hands out handles and takes them back (Compose's focus/drag-and-drop registries
// as ActionDispatcher kind 14 unregisters from them): the registered handles in a set.
package app.interaction

class RegistryHandle

class HandleRegistry {
    @JvmField
    val handles: MutableSet<RegistryHandle> = LinkedHashSet()

    fun register(): RegistryHandle = RegistryHandle().also { handles.add(it) }

    fun unregister(handle: RegistryHandle) {
        handles.remove(handle)
    }
}
