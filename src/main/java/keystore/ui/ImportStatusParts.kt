package keystore.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * The import status's appearance effect (kind 0): after [repeatCount] frames of [frameDelay] ms the status becomes
 * visible ([DelayedVisibleCoroutine]). The name is the one `KeystoreImportScreen` gives it.
 */
class ModuleDeveloperPrefs(
    private val repeatCount: Int,
    private val frameDelay: Long,
    private val visibleState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        DelayedVisibleCoroutine(repeatCount, frameDelay, visibleState as MutableState<Boolean>, kind)
}

/** The animated status's body (kind 0): the content `ImportStatus` was given. */
class CancelledState(private val content: i1.c_2, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        content.invoke(composer, 0)
    }
}

/** The restart of `KeystoreImportScreen.ImportStatus` with the values of its last pass. */
class ImportStatusBlock(
    private val status: Int,
    private val modifier: Modifier,
    private val durationMillis: Long,
    private val offsetDp: Int,
    private val content: i1.c_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        KeystoreImportScreen.ImportStatus(status, modifier, durationMillis, offsetDp, content, composer, a1.e_2.e0(changed or 1))
}

/** The slide offsets of the status panel's transitions: entering starts half its height below, leaving goes half its height up (guess). */
enum class OffsetLambda : (Any?) -> Any? {
    ENTER_OFFSET {
        override fun invoke(fullHeight: Any?): Any? = (fullHeight as Number).toInt() / 2
    },
    EXIT_OFFSET {
        override fun invoke(fullHeight: Any?): Any? = -(fullHeight as Number).toInt() / 2
    },
}
