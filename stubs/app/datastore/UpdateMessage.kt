// Stand-in for DataStore core internals (the actor's messages: an update request and its acknowledgement). The
// acknowledgement is kotlinx's CompletableDeferred; makeCompleting takes the failed state a cancelled scope gives.
package app.datastore

import app.task.FailedState
import kotlinx.coroutines.CompletableDeferred

/** A message to a DataStore's actor. */
open class UpdateMessage

/** An acknowledgement: completes the deferred with a result or, for a [FailedState], with its failure. */
class UpdateAck(@JvmField val deferred: CompletableDeferred<Any?> = CompletableDeferred()) {
    fun makeCompleting(state: Any?): Boolean =
        if (state is FailedState) deferred.completeExceptionally(state.cause) else deferred.complete(state)
}

/** A request to transform the data: [transform] applied to the current data, answered through [ack]. */
class UpdateRequest(@JvmField val transform: suspend (Any?) -> Any?) : UpdateMessage() {
    @JvmField
    val ack = UpdateAck()
}
