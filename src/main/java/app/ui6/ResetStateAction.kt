/*
 * A no-argument action whose effect on two mutable states is chosen by stateIndex: most branches
 * set fixed values, while others append trimmed input to a list, toggle a whole-gallery selection,
 * delete the selected items' files or drive a WebView. The two states hold different types in
 * different branches, and each branch casts them. The caller must pair stateIndex with states of
 * the matching types, or the casts throw ClassCastException.
 */
package app.ui6

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.GalleryItem
import java.io.File

class ResetStateAction(
    val inputState: MutableState<Any?>,
    val itemsState: MutableState<Any?>,
    val stateIndex: Int
) : () -> Unit {
    override fun invoke() {
        // Branches 0 and 16 are identical, as are 3 and 4, 7 to 9, and 11 to 15. Any index not
        // listed, including a negative one, falls to the WebView reload branch.
        when (stateIndex) {
            0 ->  {
                // itemsState is set to false only when inputState holds false; when it holds true
                // nothing changes.
                if (!(inputState.value as Boolean)) itemsState.value = false
                return
            }
            1 ->  {
                // Blank or whitespace-only input is ignored and left in place. Otherwise the
                // trimmed text is appended, so input "  tag " with the list [a] gives [a, tag],
                // and the input is cleared.
                if (!(inputState.value as String).isBlank()) {
                    // Builds a new list rather than changing the old one, so the state receives a
                    // different value.
                    val items = (itemsState.value as List<String>) + (inputState.value as String).trim()
                    itemsState.value = items
                    inputState.value = ""
                }
                return
            }
            2 ->  {
                inputState.value = emptyList<Any?>()
                itemsState.value = null
                return
            }
            3 -> {
                inputState.value = null
                itemsState.value = false
                return
            }
            4 ->  {
                inputState.value = null
                itemsState.value = false
                return
            }
            5 ->  {
                // Selects every item, or clears the selection when everything is already selected
                inputState.value = if ((inputState.value as Set<*>).size != (itemsState.value as List<GalleryItem>).size) {
                    // Only the counts are compared: with 3 items, a selection of 3 ids is cleared
                    // and a selection of 2 becomes all 3 ids.
                    val ids = ArrayList<Any?>()
                    for (galleryItem in itemsState.value as List<GalleryItem>) {
                        ids.add(galleryItem.id)
                    };
                    ids.toSet()
                } else {
                    emptySet<Any?>()
                }
                return
            }
            6 ->  {
                // Deletes the files of the selected items, then drops those whose files were removed from the list
                val failed = HashSet<Any?>()
                for (id in inputState.value as Set<String>) {
                    val item = (itemsState.value as List<GalleryItem>).firstOrNull({ galleryItem -> galleryItem.id == id })
                    if (item != null) {
                        try {
                            // An item counts as failed only when delete returns false and the file
                            // still exists, so a file that is already gone counts as removed. An
                            // exception from either call also marks the item failed.
                            if (!File(item.path).delete() && File(item.path).exists()) failed.add(id)
                        } catch (e: Exception) {
                            failed.add(id)
                        }
                        val thumbnailPath = item.thumbnailPath
                        // The thumbnail is deleted only for items whose main file went, and errors
                        // from that delete are ignored, so they never keep an item in the list.
                        if (thumbnailPath != null && !failed.contains(id)) {
                            try {
                                File(thumbnailPath).delete()
                            } catch (e: Exception) {
                            }
                        }
                    }
                };
                val remaining = ArrayList<Any?>()
                for (galleryItem in itemsState.value as List<GalleryItem>) {
                    // Keeps unselected items plus selected items whose deletion failed; with
                    // selection {a, b} and b failed, b stays along with every unselected item.
                    if (!(inputState.value as Set<*>).contains(galleryItem.id) || failed.contains(galleryItem.id)) {
                        remaining.add(galleryItem)
                    }
                }
                itemsState.value = remaining;
                // The selection is cleared only after the filter, because the filter still reads
                // it.
                inputState.value = emptySet<Any?>()
                return
            }
            7 ->  {
                inputState.value = false
                itemsState.value = true
                return
            }
            8 ->  {
                inputState.value = false
                itemsState.value = true
                return
            }
            9 ->  {
                inputState.value = false;
                itemsState.value = true
                return
            }
            10 ->  {
                inputState.value = null;
                itemsState.value = true
                return
            }
            11 -> 
            {
                inputState.value = false;
                itemsState.value = null
                return
            }
            12 -> 
            {
                inputState.value = false;
                itemsState.value = null
                return
            }
            13 -> 
            {
                inputState.value = false
                itemsState.value = null
                return
            }
            14 ->{
                inputState.value = false;
                itemsState.value = null
                return
            }
            15 ->  {
                inputState.value = false;
                itemsState.value = null
                return
            }
            16 ->  {
                if (!(inputState.value as Boolean)) itemsState.value = false
                return
            }
            17 ->  {
                inputState.value = false;
                itemsState.value = ""
                return
            }
            18 ->  {
                // inputState is set to false first; the WebView, if one is held and not null, then
                // goes forward.
                inputState.value = false
                (itemsState.value as WebView?)?.goForward()
                return
            }
            else ->  {
                // Reached for every index from 19 up and for any negative index; reloads the
                // WebView if one is held.
                inputState.value = false
                (itemsState.value as WebView?)?.reload()
                return
            }
        }
    }
}
