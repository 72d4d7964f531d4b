package app.ui6

import kotlinx.coroutines.CoroutineScope

/** Brings the focused field into view ([FocusChangeListener]'s task; the three kinds do the same). */
class FocusGainedTask(
    private val requester: k0.c_2,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requester.a()
    }
}
