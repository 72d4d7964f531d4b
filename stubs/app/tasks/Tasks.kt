// Stand-in for two Play services pieces (minified here as app.tasks): a holder of the application context and a
// remote call (a client and the completion it answers).
package app.tasks

class ContextHolder(@JvmField val context: Any?)

interface RemoteCall {
    fun accept(client: Any?, completion: Any?)
}
