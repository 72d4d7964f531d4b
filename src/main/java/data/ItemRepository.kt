package data

/** Runs a feature card's item by its id and answers the text of its result. */
fun interface ItemRepository {
    suspend fun run(itemId: String): String
}
