package app.ui6

import com.brimevo.core.extension.ExtensionModule

/**
 * The key (kind 0: the module's id) and content type (kind 1: one type for every row) of the extension module list
 * (`UiActionLambda` kind 0) over [items].
 */
class IndexedListLambda(private val items: List<Any?>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        0 -> (items[index] as ExtensionModule).id
        else -> "module"
    }
}
