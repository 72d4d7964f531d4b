// Stand-in for Jetpack Compose (minified i2.w0_2: the lambdas LazyListScope.items(list, key, contentType) builds
// over a list): kind 20 gives an item's key (its position), the other kinds its content type (none).
package i2

class w0_2(private val kind: Int, private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = if (kind == 20) index else null
}
