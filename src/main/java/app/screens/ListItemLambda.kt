package app.screens

import kotlin.jvm.internal.Lambda

/**
 * A list's item content type (the compiled `items(list)` default): [kind] 8 is the lyrics theme list's, which
 * gives every item the same (null) type.
 */
class ListItemLambda(private val items: List<*>, private val kind: Int) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
