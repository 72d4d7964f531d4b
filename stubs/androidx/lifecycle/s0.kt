// Stand-in for androidx.lifecycle's saved-state support under minified names: e1_2 = ViewModelStoreOwner, s0.i =
// the owner's saved state handles view model (SavedStateHandlesVM: the handles by key), got through the real
// ViewModelProvider so that one lives per owner.
package androidx.lifecycle

typealias e1_2 = ViewModelStoreOwner

class SavedStateHandlesVM : ViewModel() {
    @JvmField
    val handles: MutableMap<String, Any?> = LinkedHashMap()
}

object s0 {
    @JvmStatic
    fun i(owner: e1_2): SavedStateHandlesVM = ViewModelProvider(owner)[SavedStateHandlesVM::class.java]
}
