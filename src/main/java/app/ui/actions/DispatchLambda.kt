package app.ui.actions

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * A small callback over captured values; [kind] picks the body. 4: a job's completion handler that runs the
 * captured callback whether the job finished or was cancelled. 7: a console log row's tap, selecting the entry
 * in the selection state, or clearing it when the entry is already selected (guess: the row highlights it).
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any? = null,
) : Lambda<Unit>(1), Function1<Throwable?, Unit>, Function0<Unit> {

    override fun invoke(cause: Throwable?) = invoke()

    override fun invoke() {
        when (kind) {
            4 -> (first as () -> Unit).invoke()
            7 -> {
                val selection = second as MutableState<Any?>
                selection.value = if (selection.value == first) null else first
            }
            else -> throw IllegalStateException("DispatchLambda kind $kind has no body")
        }
    }
}
