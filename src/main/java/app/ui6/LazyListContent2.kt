/*
 * Fills a lazy list with team members in one of two layouts, picked by which public constructor
 * built the object. Both constructors take the same four values in a different order, and that
 * order alone sets the private branch. Branch 0 puts a header bound to primaryState above one chip
 * per element of the list in secondaryState. Branch 1 lists the elements of primaryState's list as
 * keyed rows.
 */
package app.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

/**
 * Content of the team lists: the horizontal row (branch 0) and the vertical column (branch 1).
 */
class LazyListContent2 private constructor(
    private val branch: Int,
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    private val labelMap: Map<*, *>,
    private val iconMap: Map<*, *>
) : (LazyListScope) -> Unit {

    /**
     * Sets branch 0; the two MutableState parameters come first, which keeps this signature apart
     * from the other constructor.
     */
    constructor(
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        labelMap: Map<*, *>,
        iconMap: Map<*, *>
    ) : this(0, primaryState, secondaryState, labelMap, iconMap)

    /**
     * Sets branch 1; a MutableState parameter comes first and last, with the maps between them.
     */
    constructor(
        primaryState: MutableState<*>,
        labelMap: Map<*, *>,
        iconMap: Map<*, *>,
        secondaryState: MutableState<*>
    ) : this(1, primaryState, secondaryState, labelMap, iconMap)

    override fun invoke(scope: LazyListScope) {
        when (branch) {
            // Any branch other than 0 falls through to the column layout.
            0 -> rowContent(scope)
            else -> columnContent(scope)
        }
    }

    // A leading item, then one entry per element of the secondary list.
    private fun rowContent(scope: LazyListScope) {
        scope.item { TeamRowHeader(primaryState) }
        // The cast checks only that the value is a List; a value that is not a List throws
        // ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        val entries = secondaryState.value as List<Any?>
        scope.items(entries) { entry ->
            TeamMemberChip(entry, labelMap, primaryState, iconMap)
        }
    }

    private fun columnContent(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        val entries = primaryState.value as List<Any?>
        // Compose needs every key in one list to be unique, so two entries giving the same
        // memberKey would fail at layout.
        scope.items(entries, key = { entry -> memberKey(entry) }) { entry ->
            TeamMemberRow(entry, labelMap, iconMap, secondaryState)
        }
    }
}
