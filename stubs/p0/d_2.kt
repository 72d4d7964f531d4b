// Stand-in for Jetpack Compose text input (minified p0.d_2 = a text input session): i() = the session's flow of
// input restarts (MultiTaskCoroutine 0 collects it into the input method manager, which restarts input on each);
// [restart] asks for one.
package p0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class d_2 {
    private val restarts = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    fun i(): Flow<Any?>? = restarts

    fun restart() {
        restarts.tryEmit(Unit)
    }
}
