package yc

import ai.AiApiClient
import android.content.Context
import com.brimevo.data.model.ApiKeyConfig

/**
 * The AI settings model under its minified name: [a] its application context (SwitchLambda kind 21 hands it on); the
 * API key row (ActivationPageContent kind 10) tests a key through it, a call to the provider's model list.
 */
class t_2(@JvmField val a: Context) {
    private val client = AiApiClient()

    suspend fun testConnection(config: ApiKeyConfig): Result<Int> = client.testConnection(config)
}
