/*
 * Suspend lambda that gets the AI coding data store from the project storage's context, passes it
 * together with a KeyValueWriteCoroutine for keyName to a0_2.I, and then sets loadingState to
 * false.
 */
package app.ui6

import ai.KeyValueWriteCoroutine
import androidx.compose.runtime.MutableState
import app.ai.agent.ProjectStorage
import app.ai.agent.aiCodingDataStore
import com.google.android.gms.internal.play_billing.a0_2
import kotlinx.coroutines.CoroutineScope

/**
 * Both the variant 0 branch and the else branch run the same steps, so the variant value does not
 * change the outcome.
 */
class LoadingResetLambda(
    private val storageHandle: ProjectStorage,
    private val keyName: String,
    private val loadingState: MutableState<Boolean>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        when (variant) {
            0 -> {
                val localStore =
                    storageHandle.context.aiCodingDataStore
                a0_2.I(
                    localStore,
                    KeyValueWriteCoroutine(
                        keyName,
                        1,
                        null
                    )
                )
                // The flag stays true until a0_2.I returns, and it is left unchanged if that call
                // throws.
                loadingState.value = false
            }
            else -> {
                val localStore =
                    storageHandle.context.aiCodingDataStore
                a0_2.I(
                    localStore,
                    KeyValueWriteCoroutine(
                        keyName,
                        1,
                        null
                    )
                )
                loadingState.value = false
            }
        }
    }
}
