/*
 * Holds suspend helpers that write a chat screen's Compose state and stored sessions. Each takes
 * its MutableState holders as arguments and keeps no state of its own. launchShortcut and
 * loadItems only start child coroutines in the given scope. updateSession is the one path that
 * persists anything: it rewrites the sessions JSON in a preferences store after editing one
 * message.
 */
package app.ui6

import app.ui.actions.ShortcutCoroutine
import app.ai.agent.AiCodingSession
import app.ai.agent.AppSettings
import app.ai.agent.MenuEntry
import app.ai.agent.ProjectStorage
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.MutablePreferences
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.AiCodingScreens

class MessageUpdateCoroutine {
    suspend fun refreshSelection(
        inputState: MutableState<String?>,
        menuEntry: MenuEntry,
        draftState: MutableState<List<*>>,
        imagesState: MutableState<List<String>?>,
        contentState: MutableState<String?>,
        targetState: MutableState<Boolean>
    ) {
        val input = inputState.value
        // With no input, the draft list becomes an empty list rather than null. Images and content
        // are cleared in both cases.
        if (input != null) {
            draftState.value = menuEntry.itemsFor(input)
        } else {
            draftState.value = emptyList<Any?>()
        }
        imagesState.value = null
        contentState.value = null
        AiCodingScreens.setBooleanState(targetState, false)
    }

    suspend fun applySettings(
        settingsState: MutableState<AppSettings?>,
        flagState: MutableState<Boolean>,
        originalContentState: MutableState<String?>,
        menuEntry: MenuEntry,
        contentState: MutableState<String?>,
        targetState: MutableState<String?>,
        settings: AppSettings
    ) {
        settingsState.value = settings
        AiCodingScreens.setBooleanState(flagState, false)
        val originalContent = originalContentState.value
        // Without original content, contentState and targetState keep their previous values, and
        // only the settings and flag change.
        if (originalContent != null) {
            contentState.value = menuEntry.format(originalContent, settings.id)
            // If format yields null, targetState gets an empty string instead.
            targetState.value = contentState.value ?: ""
        }
    }

    suspend fun launchShortcut(
        scope: CoroutineScope,
        client: CloudApiClient,
        app: AppStoreItem,
        loadingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        itemsState: MutableState<List<String>?>,
        messageState: MutableState<String?>
    ) {
        // launch returns at once, so this function does not wait for ShortcutCoroutine, and its
        // state changes arrive later.
        scope.launch { ShortcutCoroutine(client, app, loadingState, errorState, itemsState, messageState).invoke(this) }
    }

    suspend fun loadItems(
        scope: CoroutineScope,
        client: CloudApiClient,
        loadingState: MutableState<Boolean>,
        refreshingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        itemsState: MutableState<List<String>?>,
        pageState: MutableIntState
    ) {
        // The LoadItemsCoroutine instance is itself the launch block, and this call likewise
        // returns before loading finishes.
        scope.launch(block = LoadItemsCoroutine(false, client, loadingState, refreshingState, errorState, itemsState, pageState))
    }

    suspend fun updateSession(
        projectStorage: ProjectStorage,
        store: MutablePreferences,
        sessionId: String,
        messageId: String,
        content: String,
        images: List<String>,
        onSessionUpdated: (AiCodingSession) -> Unit
    ) {
        // The sessions are copied into a mutable list so the edited session can be swapped in and
        // the whole list written back as one JSON value.
        val sessions = projectStorage.loadSessions(store).toMutableList()
        val sessionIndex = sessions.indexOfFirst { it.id == sessionId }
        // An unknown session id ends the call with no checkpoint, no callback and nothing written,
        // and the same holds for an unknown message id below.
        if (sessionIndex < 0) return

        val session = sessions[sessionIndex]
        val messages = session.messages
        val messageIndex = messages.indexOfFirst { it.id == messageId }
        if (messageIndex < 0) return

        val oldMessage = messages[messageIndex]
        val checkpoint = ProjectStorage.createCheckpoint(
            session = session, messageIndex = messageIndex,
            description = "编辑前自动保存", filePath = ""
        )
        // Repeated edits keep the first content, because an existing originalContent is never
        // replaced.
        val originalContent = oldMessage.originalContent ?: oldMessage.content
        val updatedMessage = oldMessage.copy(
            content = content, images = images, isEdited = true,
            originalContent = originalContent
        )

        // Messages after the edited one are dropped
        val newMessages = messages.subList(0, messageIndex) + updatedMessage
        val newCheckpoints = session.checkpoints + checkpoint
        val updatedSession = session.copy(
            messages = newMessages, checkpoints = newCheckpoints,
            currentCheckpointIndex = newCheckpoints.size - 1,
            updatedAt = System.currentTimeMillis()
        )
        // The callback sees the updated session before the store is written.
        onSessionUpdated(updatedSession)
        sessions[sessionIndex] = updatedSession
        // The full list, with untouched sessions included, replaces the previous value under
        // sessionsKey.
        store[ProjectStorage.sessionsKey] = projectStorage.gson.toJson(sessions)
    }
}
