package app.ui.compose3

import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import kotlinx.coroutines.launch

class LrcSaveAction(
    val scope: eg.c_2,
    val currentBgm: androidx.compose.runtime.MutableState<BgmItem?>,
    val bgmList: androidx.compose.runtime.MutableState<List<BgmItem>>,
    val secondaryBgmList: androidx.compose.runtime.MutableState<List<BgmItem>>,
    val loadingFlag: androidx.compose.runtime.MutableState<Boolean>,
    val repository: x0.d8_2,
    val variant: Int,
) : (LrcData) -> Unit {

    override fun invoke(newLrcData: LrcData) {
        // currentBgm must hold an item here, or the !! throws. It is read before being cleared
        // below.
        val value = currentBgm.value!!
        val item = value.copy(lrcData = newLrcData)
        val value1 = bgmList.value
        val list = ArrayList<BgmItem>(value1.size)
        for (item1 in value1) {
            var current = item1
            // Matching is by path, so every entry sharing it gets the new lrcData. Both lists are
            // replaced with new ones, not edited in place.
            if (current.path == item.path) {
                current = item
            }
            list.add(current)
        }
        bgmList.value = list
        val value2 = secondaryBgmList.value
        val list1 = ArrayList<BgmItem>(value2.size)
        for (item1 in value2) {
            var current = item1
            if (current.path == item.path) {
                current = item
            }
            list1.add(current)
        }
        secondaryBgmList.value = list1
        loadingFlag.value = false
        currentBgm.value = null
        // Any variant other than 0 passes 1.
        val coroutine = LrcSaveCoroutine(repository, null, if (variant == 0) 0 else 1)
        scope.launch { coroutine(this) }
    }
}
