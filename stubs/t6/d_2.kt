// Stand-in for Coil's disk LRU cache (minified t6.d_2), as its journal writer's error callback reads it: B is set once
// writing the journal failed (hasJournalErrors), after which the cache rebuilds its journal.
package t6

class d_2 {
    @JvmField
    var B: Boolean = false
}
