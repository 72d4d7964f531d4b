package re

import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * FolderPathResolver's scan of a picked folder (kind 0): [loadingState] is on while it runs; a path
 * that is no readable directory puts Strings.dirNotExists into [errorState], a readable one clears it.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class nf_2(
    private val path: String,
    private val loadingState: a1.g1_2,
    private val errorState: a1.g1_2,
    continuation: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val loading = loadingState as MutableState<Any?>
        loading.value = true
        val readable = withContext(Dispatchers.IO) { File(path).listFiles() != null }
        (errorState as MutableState<Any?>).value = if (readable) null else Strings.dirNotExists
        loading.value = false
    }
}
