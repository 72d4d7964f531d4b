package app.ui6

import androidx.compose.runtime.MutableState
import app.auth.AuthSuccess
import app.community2.ApiCallLambda
import app.community2.CloudApiClient

/**
 * Runs the request selected by [type] for [key] and, on success, stores its data under [key] in [stateMap].
 */
suspend fun updateUsageMap(
    cloudApiClient: CloudApiClient,
    key: Int,
    stateMap: MutableState<Map<Int, Any?>>,
    type: Int,
) {
    // Type 0 maps to 9, type 1 to 12, and any other value to 13; the result is passed on to
    // ApiCallLambda.
    val apiParam = when (type) {
        0 -> 9
        1 -> 12
        else -> 13
    }
    val result = cloudApiClient.runInIo(ApiCallLambda(key, cloudApiClient, null, apiParam))
    if (result is AuthSuccess<*>) {
        // Writes a new map so the state sees a change; a failed call leaves the map as it was.
        stateMap.value = stateMap.value + (key to result.value as Any?)
    }
}
