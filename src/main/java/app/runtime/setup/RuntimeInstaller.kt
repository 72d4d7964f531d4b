/*
 * Forwards the context and extension id to RuntimeLoader.load and returns its result.
 */
package app.runtime.setup

import android.content.Context
import app.loader.RuntimeLoader

object RuntimeInstaller {

    suspend fun install(context: Context, extensionId: String) = RuntimeLoader.load(context, extensionId)
}
