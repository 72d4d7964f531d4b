// Stand-in for DataStore's internal store state (its State classes are internal to datastore-core), under the
// names MappingCollector's kind 0 reads: data read, a read failure, the store closed, nothing read yet.
package app.flow

sealed class StoreState

class UpdateInfo(val value: Any?) : StoreState()

class FailedState(val cause: Throwable) : StoreState()

class CancelledState(val cause: Throwable) : StoreState()

object UnsetState : StoreState()
