// Stand-in for Jetpack Compose runtime internals as DispatchLambda2 kinds 1 and 2 use them: a group's key info,
// the key pairing an object key, the pending groups of a recomposed group and the map it builds, and the
// recomposer's frame step (its state, close cause and the frame awaiter it hands out once).
package app.runtime

import app.maps.HashSlotMap
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

class GroupKeyInfo(@JvmField val key: Int, @JvmField val objectKey: Any?)

data class CompositeKey(val key: Any?, val objectKey: Any?)

class PendingGroups(@JvmField val keyInfos: List<Any?>)

/** Group key infos by key: a single info or a list of infos a key. */
class GroupKeyMap(@JvmField val map: HashSlotMap)

/** A recomposer's states, in order. */
enum class LoopState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

class RecomposeLoop {
    @JvmField
    val stateLock = Any()

    @JvmField
    val state = MutableStateFlow(LoopState.Inactive)

    @JvmField
    var closeCause: Throwable? = null

    @JvmField
    var frameContinuation: CancellableContinuation<Unit>? = null

    /** The waiting frame continuation, taken so that only one caller resumes it. */
    fun takeFrameContinuation(): CancellableContinuation<Unit>? {
        val taken = frameContinuation
        frameContinuation = null
        return taken
    }
}
