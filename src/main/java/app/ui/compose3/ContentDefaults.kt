package app.ui.compose3

import com.brimevo.core.extension.ModuleCategory

/** The extension-module picker's defaults: the categories its chip row offers (every [ModuleCategory]). */
object ContentDefaults {
    @JvmField
    val items: List<ModuleCategory> = ModuleCategory.entries
}
