// Stand-in for a minified merged suspend lambda (androidx.compose.foundation.lazy.layout.i1_2, launched; the kind picks
// the body; no first-commit copy): only kind 4, the device list's remove (the cloud view model's removeDevice for the
// device's server id).
package androidx.compose.foundation.lazy.layout

import com.brimevo.ui.viewmodel.CloudViewModel
import kotlinx.coroutines.CoroutineScope

class i1_2(private val model: CloudViewModel, private val id: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> model.removeDevice(id)
            else -> throw UnsupportedOperationException("lazy.layout.i1_2 kind $kind")
        }
    }
}
