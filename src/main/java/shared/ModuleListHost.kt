package shared

import com.brimevo.core.extension.ExtensionModule

/** Who opens a module picked on the module category page (`ExtensionListContent` variant 1). */
fun interface ModuleListHost {
    fun openModule(module: ExtensionModule)
}
