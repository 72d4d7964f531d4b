/*
 * Loads the stored entry for key from the given ProjectStorage when invoke is called.
 */
package app.ui6

import app.ai.agent.ProjectStorage

class StringSuspendAction(
    private val repo: ProjectStorage,
    private val key: String,
) {

    suspend fun invoke() {
        repo.load(key)
    }
}
