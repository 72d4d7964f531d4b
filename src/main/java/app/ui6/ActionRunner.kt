/*
 * Wraps one of four store-item actions as a no-argument callback, with the action chosen by kind
 * at construction. Kinds 0 and 1 delegate to the AppStoreScreens primary and secondary launchers.
 * Kind 2 and every other kind launch a StoreActionTask in the given scope, with mode 3 or 4. Every
 * branch passes the same item, client and shared state holders.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import cloud.AppRelease
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetActions(
    private val kind: Int,
    private val idGenerator: MutableState<Boolean>,
    private val firstAction: MutableState<String?>,
    private val secondAction: MutableState<AppRelease?>,
    private val notificationState: CoroutineScope,
    private val item: AppStoreItem,
    private val client: CloudApiClient,
) : () -> Unit {

    /**
     * Omitting kind gives 3, so this constructor always takes the else branch of invoke.
     */
    constructor(
        idGenerator: MutableState<Boolean>,
        firstAction: MutableState<String?>,
        secondAction: MutableState<AppRelease?>,
        notificationState: CoroutineScope,
        item: AppStoreItem,
        client: CloudApiClient,
    ) : this(3, idGenerator, firstAction, secondAction, notificationState, item, client)

    override fun invoke() {
        when (kind) {
            0 -> AppStoreScreens.launchPrimaryAction(idGenerator, firstAction, secondAction, notificationState, item, client)
            1 -> AppStoreScreens.launchSecondaryAction(idGenerator, firstAction, secondAction, notificationState, item, client)
            2 -> notificationState.launch(
                block = StoreActionTask(client, item, idGenerator, firstAction, secondAction, null, 3),
            )
            else -> {
                // The flag is set synchronously, before the coroutine is scheduled, so it is
                // already true when invoke returns.
                idGenerator.value = true
                // Unlike kind 2, the task here receives the flag after the two action states.
                notificationState.launch(
                    block = StoreActionTask(client, item, firstAction, secondAction, idGenerator, null, 4),
                )
            }
        }
    }
}
