package cloud

import app.community2.CloudApiClient

/**
 * The list the setup sheet submits lines to and reloads from (AppSetupTask kinds 2 and 3, its only users):
 * [submit] sends the given lines through the client, [load] answers the current entries.
 */
interface CloudStore {
    suspend fun submit(client: CloudApiClient, items: List<String>): Result<Unit>

    suspend fun load(client: CloudApiClient): Result<List<Any?>>
}
