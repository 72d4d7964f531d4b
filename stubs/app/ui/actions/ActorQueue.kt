// Stand-in for DataStore core internals (SimpleActor: its message queue), as ActionDispatcher kind 15 reads it.
package app.ui.actions

/** A DataStore actor: the queue its update messages wait in. */
class ActorQueue(@JvmField val messageQueue: Any = app.flow.MessageChannel())
