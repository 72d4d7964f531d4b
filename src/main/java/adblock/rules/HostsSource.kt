package adblock.rules

/** A hosts list that can be downloaded and imported: its name, address and what it blocks. */
data class HostsSource(val name: String, val url: String, val description: String) {
    /** What the set of imported sources holds for it (`AdBlocker.getEnabledHostsSources`: the addresses). */
    val key: String get() = url
}
