/*
 * Saves edited lyrics by copying the non-null currentBgm with the new LrcData and swapping that
 * copy into both lists wherever an entry has the same path. It then hides the editor, clears
 * currentBgm and launches LrcSaveCoroutine on scope.
 */
package app.ui.compose3

import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import kotlinx.coroutines.launch

class LrcSaveAction(
    val scope: eg.c_2,
    val currentBgm: androidx.compose.runtime.MutableState<BgmItem?>,
    val bgmList: androidx.compose.runtime.MutableState<List<BgmItem>>,
    val secondaryBgmList: androidx.compose.runtime.MutableState<List<BgmItem>>,
    val editorVisible: androidx.compose.runtime.MutableState<Boolean>,
    val snackbarHostState: x0.d8_2,
    val variant: Int,
) : (LrcData) -> Unit {

    override fun invoke(newLrcData: LrcData) {
        // currentBgm must be set when this runs; a null value throws here before any state
        // changes.
        val bgm = currentBgm.value!!
        val item = bgm.copy(lrcData = newLrcData)
        val bgms = bgmList.value
        val updated = ArrayList<BgmItem>(bgms.size)
        for (entry in bgms) {
            var current = entry
            // Every entry with a matching path is replaced, and the order and size of the list are
            // kept.
            if (current.path == item.path) {
                current = item
            }
            updated.add(current)
        }
        bgmList.value = updated
        val secondaryBgms = secondaryBgmList.value
        val updatedSecondary = ArrayList<BgmItem>(secondaryBgms.size)
        for (entry in secondaryBgms) {
            var current = entry
            if (current.path == item.path) {
                current = item
            }
            updatedSecondary.add(current)
        }
        secondaryBgmList.value = updatedSecondary
        editorVisible.value = false
        // Cleared only after item has been built from it.
        currentBgm.value = null
        val coroutine = LrcSaveCoroutine(snackbarHostState, null, if (variant == 0) 0 else 1)
        scope.launch { coroutine(this) }
    }
}
