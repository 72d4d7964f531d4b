/*
 * Two suspend loaders call the cloud client and write the unwrapped payload into a Compose state
 * only on an AuthSuccess result. Any other result leaves the state unchanged.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import app.community2.CloudApiClient
import app.community2.NotificationHandler
import app.community2.ResultPayload
import app.auth.AuthSuccess

suspend fun loadCheckpoint(activeDownloads: CloudApiClient, onCodeGenerated: MutableState<AppListState?>) {
    val authResult = activeDownloads.runInIo(NotificationHandler(activeDownloads, null, 6))
    if (authResult is AuthSuccess<*>) {
        onCodeGenerated.value = (authResult.value as ResultPayload).value
    }
}

suspend fun loadModules(activeDownloads: CloudApiClient, onCodeGenerated: MutableState<Any?>) {
    val authResult = activeDownloads.fetchModulesByDownloads(100, 15, null)
    if (authResult is AuthSuccess<*>) {
        // Only the first element of the returned pair is kept, cast to a list.
        onCodeGenerated.value = (authResult.value as Pair<*, *>).first as List<*>
    }
}
