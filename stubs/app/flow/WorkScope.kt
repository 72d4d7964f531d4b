// Stand-in for DataStore's InitializerApi (internal to datastore-core) under an invented name: the scope data
// migrations run in, one update of the stored data.
package app.flow

fun interface WorkScope {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
