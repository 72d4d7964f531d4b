// Stand-in for DataStore's migration initializer under an invented name (t8.ListRunner; DataMigrationInitializer is
// internal to datastore-core), in the compiled call form: run(migrations, api) runs, within one update of the data,
// every migration that says it should migrate, then cleans up the ones that ran (the first failure is rethrown after
// all clean-ups, the later ones suppressed into it).
package t8

import androidx.datastore.core.DataMigration
import app.flow.WorkScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ListRunner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun run(migrations: List<*>, api: WorkScope, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = {
            val cleanUps = ArrayList<DataMigration<Any?>>()
            api.updateData { start ->
                var data = start
                for (migration in migrations as List<DataMigration<Any?>>) {
                    if (migration.shouldMigrate(data)) {
                        cleanUps.add(migration)
                        data = migration.migrate(data)
                    }
                }
                data
            }
            var failure: Throwable? = null
            for (migration in cleanUps) {
                try {
                    migration.cleanUp()
                } catch (e: Throwable) {
                    if (failure == null) failure = e else failure.addSuppressed(e)
                }
            }
            if (failure != null) throw failure
            Unit
        }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
