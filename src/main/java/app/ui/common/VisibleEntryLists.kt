package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Keeps the list of visible back stack entries up to date. */
object VisibleEntryLists {
    /** Puts into [visible] the entries of [entries] not yet there (a mutable list), in order. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun populate(entries: List<*>, visible: Collection<*>, composer: Composer, changed: Int) {
        val target = visible as? MutableCollection<Any?> ?: return
        for (entry in entries) if (entry !in target) target.add(entry)
    }
}
