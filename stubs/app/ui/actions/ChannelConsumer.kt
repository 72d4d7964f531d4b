// Stand-in for DataStore's SimpleActor (internal to datastore-core) under an invented name: its scope, message
// handler, message queue and count of messages not yet handled, as its consuming loop reads them.
package app.ui.actions

import app.flow.ChannelAction
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class ChannelConsumer(val scope: CoroutineScope, val action: ChannelAction) {
    val channel = Channel<Any?>(Channel.UNLIMITED)
    val activeCount = AtomicInteger(0)
}
