// Stand-in for DataStore's actor message handler (SimpleActor's consumeMessage, a suspend (message) -> Unit) under an
// invented name, as compiled callers call it: invoke(message, continuation).
package app.flow

typealias ChannelAction = Function2<Any?, Any?, Any?>
