package apps

import app.ui6.AppInfo
import cloner.AppFilter
import cloner.AppListLoader
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The app modifier's list query, run on the dispatcher its caller picks: [AppListLoader.load] with the filter and query. */
class AppQueryTask(
    private val loader: AppListLoader,
    private val filter: AppFilter,
    private val query: String,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> List<AppInfo> {
    override suspend fun invoke(scope: CoroutineScope): List<AppInfo> = loader.load(filter, query)
}
