/*
 * A no-argument function whose action depends on kind. Kind 0 toggles a gallery item's id in a
 * selection set, or opens the item when not in selection mode. Kind 1 toggles a directory's
 * expanded flag or opens a file. Any other kind returns a newly built x0.a7_2 rather than Unit.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.GalleryItem

/**
 * Click handlers for gallery items and extension file nodes, plus a factory for [x0.a7_2];
 * [kind] selects which one runs.
 */
class ItemSelectionHandler(
    private val selected: Boolean,
    private val item: Any,
    private val selection: Any,
    private val onSelect: Any,
    private val kind: Int,
) : () -> Any {
    /**
     * The node goes into item, the map into selection and the callback into onSelect, with kind
     * fixed at 1.
     */
    constructor(
        node: ExtensionFileNode,
        expandedPaths: MutableMap<String, Boolean>,
        selected: Boolean,
        onOpen: (String, Any) -> Unit,
    ) : this(selected, node, expandedPaths, onOpen, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val state = selection as MutableState<Set<String>>
                val galleryItem = item as GalleryItem
                if (selected) {
                    // With selection {"a"}, id "a" gives an empty set and id "b" gives {"a","b"};
                    // a new set is assigned each time.
                    state.value = if (state.value.contains(galleryItem.id)) {
                        state.value - galleryItem.id
                    } else {
                        state.value + galleryItem.id
                    }
                } else {
                    (onSelect as MutableState<GalleryItem>).value = galleryItem
                }
                Unit
            }
            1 -> {
                val node = item as ExtensionFileNode
                // For a directory, selected is taken as its current expanded state and its
                // negation is stored under node.path. A file instead goes to the callback with its
                // path and file.
                if (node.isDirectory) {
                    (selection as MutableMap<String, Boolean>)[node.path] = !selected
                } else {
                    (onSelect as (String, Any) -> Unit)(node.path, node.file)
                }
                Unit
            }
            else -> x0.a7_2(
                selected,
                item as f3.b_2,
                selection as x0.b7_2,
                onSelect as (x0.b7_2) -> Boolean,
            )
        }
    }
}
