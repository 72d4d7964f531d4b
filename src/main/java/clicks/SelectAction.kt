package clicks

import com.brimevo.core.extension.ExtensionModule

/**
 * A click that hands [item] to [callback]; kind 19 hands a module's id (the selection holds ids), every other kind
 * the item itself.
 */
@Suppress("UNCHECKED_CAST")
class SelectAction(val kind: Int, val callback: Any?, val item: Any?) : () -> Unit {
    override fun invoke() {
        val onSelect = callback as (Any?) -> Any?
        when (kind) {
            19 -> onSelect((item as ExtensionModule).id)
            else -> onSelect(item)
        }
    }
}
