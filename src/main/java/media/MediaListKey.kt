package media

/**
 * The key (even [kind]) and content type (odd [kind]) lambdas of the media lists (`ComposeCallbackLambda` kinds 20-22):
 * the key is the row's item itself (kinds 0, 2, 6), the content type the item's class name (kinds 1, 3, 7). Guess.
 */
class MediaListKey(private val items: List<Any?>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index] ?: index
        return if (kind % 2 == 0) item else item.javaClass.name
    }
}
