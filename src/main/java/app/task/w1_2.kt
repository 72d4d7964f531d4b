package app.task

import app.community2.AppStoreItem
import app.community2.CloudApiClient
import app.community2.fetchStoreApp

/** `ProjectSetupTask.prependItem`'s request: store app [appId] loaded again and put first in [list] (left as is on failure). */
class w1_2(
    private val appId: Int,
    private val client: CloudApiClient,
    private val list: ArrayList<Any>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CloudApiClient) -> Unit {
    override suspend fun invoke(receiver: CloudApiClient) {
        client.fetchStoreApp(appId).onSuccess { item: AppStoreItem -> list.add(0, item) }
    }
}
