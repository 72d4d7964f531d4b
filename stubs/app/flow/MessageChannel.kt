// Stand-in for kotlinx.coroutines channel internals as ActionDispatcher kind 15 calls them: the DataStore actor's
// queue (a real unlimited Channel; close(cause, cancel) closes it) and ChannelResult.getOrNull.
package app.flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

/** An actor's message queue over a real unlimited channel. */
class MessageChannel {
    @JvmField
    val channel: Channel<Any?> = Channel(Channel.UNLIMITED)

    fun close(cause: Throwable?, cancel: Boolean): Boolean = channel.close(cause)

    fun tryReceive(): ChannelResult<Any?> = channel.tryReceive()

    fun trySend(element: Any?): ChannelResult<Unit> = channel.trySend(element)
}

object ChannelResults {
    @JvmStatic
    fun getOrNull(result: ChannelResult<Any?>): Any? = result.getOrNull()
}
