/*
 * Returns a composable lambda that renders DefaultSettingsHolder with the current input text, a
 * setter that writes back into inputState, the current list, a MimeTypePickerAction built on the
 * launcher, a ToggleLambda over listState and a SendMessageAction that receives the remaining
 * states and config. The lambda reads inputState.value, listState.value and statusState.value each
 * time it runs, so Compose tracks those reads and the arguments follow later state changes rather
 * than values captured at creation.
 */
package app.ui6

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ai.agent.ChatState
import app.ai.agent.ChatStateIdle
import app.ai.agent.MenuEntry
import app.ai.agent.ProjectStorage
import app.ui.compose3.MimeTypePickerAction
import app.ui.screen2.DefaultSettingsHolder
import kotlinx.coroutines.CoroutineScope
import android.content.Context

/**
 * The state objects are passed on by reference, so SendMessageAction writes into the caller's own
 * states; the final flag is true for every ChatState except ChatStateIdle, errors included.
 */
fun createCodingScreenContent(
    inputState: MutableState<String>,
    listState: MutableState<List<Any?>>,
    launcher: ActivityResultLauncher<String>,
    scope: CoroutineScope,
    statusState: MutableState<ChatState>,
    dataState: MutableState<Any?>,
    resultState: MutableState<Any?>,
    context: Context,
    repository: ProjectStorage,
    attachments: MutableState<Any?>,
    templates: MutableState<Any?>,
    styleSettings: MutableState<Any?>,
    draftState: MutableState<Any?>,
    historyList: MutableState<Any?>,
    errorState: MutableState<Any?>,
    streamingState: MutableState<Any?>,
    config: MenuEntry,
    progressState: MutableState<Any?>,
    selectionState: MutableState<Any?>
): @Composable () -> Unit = {
                DefaultSettingsHolder(
                    inputState.value,
                    { inputState.value = it },
                    listState.value,
                    MimeTypePickerAction(launcher),
                    ToggleLambda(listState),
                    SendMessageAction(
                    scope,
                    inputState,
                    statusState,
                    dataState,
                    resultState,
                    context,
                    repository,
                    attachments,
                    listState,
                    templates,
                    styleSettings,
                    draftState,
                    historyList,
                    errorState,
                    streamingState,
                    config,
                    progressState,
                    selectionState
                ),
                    statusState.value !is ChatStateIdle
                )
            }
