package app.ui.compose3

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem
import kotlin.jvm.internal.Lambda

class BgmListUpdater(val bgmList: MutableState<Any?>, val previewList: MutableState<Any?>, val loading: MutableState<Any?>, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val item = value as BgmItem
                // Every entry whose path matches is replaced, not just the first. A list with no
                // matching path is left unchanged.
                bgmList.value = (bgmList.value as List<BgmItem>).map {
                    if (it.path == item.path)
                        item
                    else
                        it
                }
                previewList.value = (previewList.value as List<BgmItem>).map {
                    if (it.path == item.path)
                        item
                    else
                        it
                }
                loading.value = null
                return
            }
            1 -> {
                val text = value as String
                // State slots are reused across kinds with different types. Here bgmList holds a
                // String and previewList is cleared to null.
                bgmList.value = text
                previewList.value = null
                loading.value = null
                return
            }
            else -> {
                val uri = value as Uri?
                if (uri == null) {
                    return
                }
                bgmList.value = uri
                // Unlike kind 1, previewList gets an empty string rather than null.
                previewList.value = ""
                loading.value = true
                return
            }
        }
    }
}
