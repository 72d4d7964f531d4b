// Stand-in for kotlin-stdlib's collection sizing helpers under invented names (app.ui; the stdlib keeps them internal):
// collectionSizeOrDefault = a collection's size, else 10; MapsJVM.getCapacity = mapCapacity (a HashMap capacity that
// holds n entries at load factor 0.75).
package app.ui

object DataMapping {
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}

object MapsJVM {
    @JvmStatic
    fun getCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}
