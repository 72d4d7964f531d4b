package app.action

import androidx.compose.runtime.MutableState
import app.community2.CloudApiClient
import app.data.SharedScript
import cloud.CloudStore
import kotlinx.coroutines.CoroutineScope

/**
 * The shared item card's action button (`ScriptEditorContent` kind 3, kind 8; guess: edit): the item's title goes into
 * the input [textState], whose lines the list's submit sends. The scope, client, store and other states are only held.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ItemAction(
    private val scope: CoroutineScope,
    private val client: CloudApiClient,
    private val store: CloudStore,
    private val item: SharedScript,
    private val textState: MutableState<*>,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (textState as MutableState<Any?>).value = item.title
    }
}
