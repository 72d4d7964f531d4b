/*
 * Turns a stream of chat events for one coding session into updates of shared Compose state. When
 * a final result or an error arrives, it stores an assistant message and releases the bound
 * service. The collector's emit hands each event to handleEvent, which picks one of two nearly
 * identical paths by variant. The second path adds debug logging, fixes the language and file name
 * to html, and writes a longer diagnostic. The holders streamText, textBuffer and htmlRef collect
 * data from earlier events and are read when FinalResult arrives, so all events of a session must
 * reach the same instance. Screen state changes only while activeSessionState equals sessionId,
 * but saving, clearing the pending session and unbinding also happen for background sessions.
 */
package app.ui6

import android.content.Context
import android.content.ServiceConnection
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.ai.agent.AiCodingMessage
import app.ai.agent.AiCodingSession
import app.ai.agent.ChatEvent
import app.ai.agent.ChatStateCompleted
import app.ai.agent.ChatStateGeneratingImage
import app.ai.agent.ChatStateIdle
import app.ai.agent.CodeBlock
import app.ai.agent.CodeDelta
import app.ai.agent.CompletionEvent
import app.ai.agent.ErrorState
import app.ai.agent.FileCreatedEvent
import app.ai.agent.FinalResult
import app.ai.agent.HtmlComplete
import app.ai.agent.ImageGenerated
import app.ai.agent.ImageGenerating
import app.ai.agent.MenuEntry
import app.ai.agent.MessageRole2
import app.ai.agent.ProjectStorage
import app.ai.agent.TextDelta
import app.ai.agent.ThinkingDelta
import app.ai.agent.ToolCallStart
import app.ai.agent.ToolResultEvent

/**
 * Holds every piece of state that event handling reads or writes, and fixes the path through
 * variant. The Ref.ObjectRef boxes, the StringBuilder and the MutableState holders are mutable
 * containers, so a value written for one event is still there for later events. Anyone else
 * holding the same container also sees it. The private constructor takes variant directly; the two
 * public ones differ only in parameter order and pass 1 or 0.
 */
class AiSessionEventCollector private constructor(
    val variant: Int,
    val sessionId: String,
    val streamText: Ref.ObjectRef<String>,
    val textBuffer: StringBuilder,
    val fileRepository: MenuEntry,
    val htmlRef: Ref.ObjectRef<String?>,
    val chatRepository: ProjectStorage,
    val modelConfig: AiCodingMessage,
    val conversation: AiCodingSession,
    val context: Context,
    val activeSessionState: MutableState<String?>,
    val statusState: MutableState<Any>,
    val streamTextState: MutableState<String>,
    val deltaState: MutableState<String>,
    val filesState: MutableState<List<*>>,
    val resultState: MutableState<AiCodingSession?>,
    val pendingSessionState: MutableState<String?>,
    val runningState: MutableState<Boolean>,
    val serviceState: MutableState<ServiceConnection?>
) : FlowCollector<ChatEvent> {

    // Collector for the HTML coding screen
    constructor(
        sessionId: String,
        streamText: Ref.ObjectRef<String>,
        textBuffer: StringBuilder,
        fileRepository: MenuEntry,
        htmlRef: Ref.ObjectRef<String?>,
        chatRepository: ProjectStorage,
        modelConfig: AiCodingMessage,
        conversation: AiCodingSession,
        context: Context,
        activeSessionState: MutableState<String?>,
        statusState: MutableState<Any>,
        streamTextState: MutableState<String>,
        deltaState: MutableState<String>,
        filesState: MutableState<List<*>>,
        resultState: MutableState<AiCodingSession?>,
        pendingSessionState: MutableState<String?>,
        runningState: MutableState<Boolean>,
        serviceState: MutableState<ServiceConnection?>
    ) : this(
        1, sessionId, streamText, textBuffer, fileRepository, htmlRef, chatRepository, modelConfig, conversation,
        context, activeSessionState, statusState, streamTextState, deltaState, filesState, resultState,
        pendingSessionState, runningState, serviceState
    )

    // Collector for the general coding screen
    constructor(
        streamText: Ref.ObjectRef<String>,
        textBuffer: StringBuilder,
        conversation: AiCodingSession,
        fileRepository: MenuEntry,
        sessionId: String,
        htmlRef: Ref.ObjectRef<String?>,
        chatRepository: ProjectStorage,
        modelConfig: AiCodingMessage,
        context: Context,
        activeSessionState: MutableState<String?>,
        statusState: MutableState<Any>,
        streamTextState: MutableState<String>,
        deltaState: MutableState<String>,
        filesState: MutableState<List<*>>,
        resultState: MutableState<AiCodingSession?>,
        pendingSessionState: MutableState<String?>,
        runningState: MutableState<Boolean>,
        serviceState: MutableState<ServiceConnection?>
    ) : this(
        0, sessionId, streamText, textBuffer, fileRepository, htmlRef, chatRepository, modelConfig, conversation,
        context, activeSessionState, statusState, streamTextState, deltaState, filesState, resultState,
        pendingSessionState, runningState, serviceState
    )

    /**
     * Each event type is matched once and the method returns right after its handler, so no event
     * touches more than one branch. A ChatEvent of a type not tested here ends at the
     * non-FinalResult, non-ErrorState return and changes nothing.
     */
    suspend fun handleEvent(event: ChatEvent) {
        // Variant 0 comes from the general coding constructor. Any other value, which the HTML
        // constructor sets to 1, takes the else branch.
        when (variant) {
            0 -> {
                // The coding type supplies the language tag for the streaming code fence and the
                // language and file name of the saved code block.
                val coding = conversation.codingType
                if (event is CompletionEvent) {
                    // Only the status enum constant at ordinal 1 resets the visible status to
                    // idle. Any other status, or an event for a session not on screen, is ignored.
                    // Reordering that enum changes which status matches.
                    if (matchesState(activeSessionState, sessionId) && event.status.ordinal == 1) {
                        statusState.value = ChatStateIdle
                        return
                    }
                    return
                }
                if (event is TextDelta) {
                    // accumulated holds the whole text so far, so it replaces the stored text
                    // instead of being appended. It is written to streamText even for background
                    // sessions, so FinalResult can fall back on it when its own text is blank.
                    val text = event.accumulated.also({ streamText.element = it })
                    if (matchesState(activeSessionState, sessionId)) {
                        streamTextState.value = text
                        return
                    }
                    return
                }
                if (event is ThinkingDelta) {
                    // Each delta is appended, so the buffer holds all thinking so far. That text
                    // is what FinalResult stores as thinking.
                    val delta = event.delta
                    textBuffer.append(delta)
                    if (matchesState(activeSessionState, sessionId)) {
                        // The screen state gets a fresh copy of the whole buffer on every delta,
                        // not just the new piece.
                        deltaState.value = textBuffer.toString()
                        return
                    }
                    return
                }
                if (event is ToolCallStart) {
                    return
                }
                if (event is CodeDelta) {
                    if (matchesState(activeSessionState, sessionId)) {
                        // Shows the code so far inside a markdown fence tagged with the session's
                        // language. With language "kotlin" and accumulated "fun a()" it reads
                        // generatingCode, a blank line, a kotlin fence line, "fun a()" and a
                        // closing fence. Only the screen text changes; streamText.element is left
                        // alone, so the fallback text is unaffected.
                        streamTextState.value = Strings.generatingCode + "\n\n```" + coding.language + "\n" + event.accumulated + "\n```"
                        return
                    }
                    return
                }
                if (event is ToolResultEvent) {
                    val result = event.result
                    // Successful tool results change nothing. A failure replaces the visible
                    // stream text only when this session is on screen.
                    if (!result.success && matchesState(activeSessionState, sessionId)) {
                        // A failed "generate_image" call gets the picture emoji and the localized
                        // image-failure label. Any other tool gets a warning sign followed by its
                        // tool name, and both end with the tool's result text.
                        streamTextState.value = if (result.toolName == "generate_image") {
                            "\uD83D\uDDBC\uFE0F " + Strings.imageGenerationFailed + ": " + result.result
                        } else {
                            "\u26A0\uFE0F " + result.toolName + ": " + result.result
                        }
                        return
                    }
                    return
                }
                if (event is FileCreatedEvent) {
                    if (matchesState(activeSessionState, sessionId)) {
                        // The file list is reloaded from the repository for the whole session, not
                        // built from the event.
                        filesState.value = fileRepository.getFiles(sessionId)
                        return
                    }
                    return
                }
                if (event is HtmlComplete) {
                    // A later HtmlComplete overwrites an earlier one, so only the last HTML
                    // becomes the code block when FinalResult is handled.
                    htmlRef.element = event.html
                    return
                }
                if (event is ImageGenerating) {
                    if (matchesState(activeSessionState, sessionId)) {
                        // The image prompt is carried in the status so the screen can show what is
                        // being generated.
                        statusState.value = ChatStateGeneratingImage(event.prompt)
                        return
                    }
                    return
                }
                if (event is ImageGenerated) {
                    return
                }
                // Anything that is neither FinalResult nor ErrorState arrives here. ErrorState is
                // handled below; every other leftover type is dropped.
                if (event !is FinalResult) {
                    if (event is ErrorState) {
                        // The pending marker is cleared only if it still names this session, and
                        // whether or not the session is on screen.
                        if (pendingSessionState.value == sessionId) {
                            pendingSessionState.value = null
                        }
                        // The error is saved as an assistant message so it stays in the history.
                        // The returned session may be null, as resultState's type allows.
                        val savedSession = chatRepository.addMessage(
                            sessionId,
                            AiCodingMessage(role = MessageRole2.ASSISTANT, content = Strings.errorPrefix + ": " + event.message)
                        )
                        if (matchesState(activeSessionState, sessionId)) {
                            resultState.value = savedSession
                            statusState.value = ChatStateCompleted
                            streamTextState.value = ""
                            deltaState.value = ""
                        }
                        // The service is unbound only when a run is marked active and a connection
                        // is held. The flags are reset only if unbindService does not throw, so
                        // after a failure runningState stays true and the next final result or
                        // error tries again.
                        if (runningState.value && serviceState.value != null) {
                            try {
                                context.unbindService(serviceState.value!!)
                                runningState.value = false
                                serviceState.value = null
                            } catch (e: Exception) {
                                AppLogger.e("AiCodingScreen", "Error unbinding service", e)
                            }
                        }
                        return
                    }
                    return
                }
                // A blank final text falls back to the last accumulated stream text.
                var finalText = if (event.text.isBlank()) streamText.element else event.text
                val thinking = textBuffer.toString()
                var codeBlocks: List<CodeBlock> = emptyList()
                // At most one code block is built, from the last HTML seen, using the session's
                // language and file name.
                if (htmlRef.element != null) {
                    codeBlocks = listOf(CodeBlock(coding.language, coding.fileName, htmlRef.element!!))
                }
                // Chooses the stored text. Blank text with a code block becomes codeGenerated;
                // blank text with no code becomes the diagnostic. For example, text "" plus stream
                // "" plus htmlRef null gives the diagnostic.
                if (finalText.isBlank()) {
                    if (codeBlocks.isNotEmpty()) {
                        finalText = Strings.codeGenerated
                    } else {
                        // Diagnostic text shown when the model returned nothing usable
                        finalText = StringBuilder()
                            .append(Strings.aiNoValidResponse).append("\n\n")
                            .append(Strings.debugInfo).append('\n')
                            .append(
                                "\u2022 " + Strings.textContent + ": " +
                                    (if (event.text.isBlank()) Strings.emptyText else "'" + event.text.take(100) + "...'")
                            ).append('\n')
                            .append(
                                "\u2022 " + Strings.streamContent + ": " +
                                    (if (streamText.element.isBlank()) Strings.emptyText else "'" + streamText.element.take(100) + "...'")
                            ).append("\n\n")
                            .append(Strings.possibleReasons).append('\n')
                            .append(Strings.apiFormatIncompatible).append('\n')
                            .append(Strings.modelNotSupported).append('\n')
                            .append(Strings.apiKeyQuotaInsufficient).append("\n\n")
                            .append(Strings.suggestionChangeModel).append('\n')
                            .toString()
                    }
                }
                // Thinking is saved only when the buffer holds non-blank text; otherwise the field
                // is null.
                val message = AiCodingMessage(
                    role = MessageRole2.ASSISTANT,
                    content = finalText,
                    thinking = if (thinking.isNotBlank()) thinking else null,
                    codeBlocks = codeBlocks
                )
                // The message is saved first because its id links the code blocks saved next, and
                // the returned session's size feeds the checkpoint label.
                val savedSession = chatRepository.addMessage(sessionId, message)
                if (matchesState(activeSessionState, sessionId)) {
                    resultState.value = savedSession
                }
                if (codeBlocks.isNotEmpty()) {
                    // Along with the code, this passes modelConfig's content and up to the last
                    // three messages of conversation, joined by newlines. With fewer messages,
                    // takeLast returns all of them.
                    chatRepository.saveCodeBlocks(
                        sessionId,
                        message.id,
                        modelConfig.content,
                        codeBlocks,
                        conversation.messages.takeLast(3).joinToString("\n") { it.content }
                    )
                }
                // %d in the label becomes half the saved message count, using integer division.
                // Seven messages give 3, and a null session gives 0.
                chatRepository.createCheckpoint(
                    sessionId,
                    Strings.conversationCheckpoint.replace("%d", ((savedSession?.messages?.size ?: 0) / 2).toString())
                )
                // This is cleared after saving, the same way the error path does it.
                if (pendingSessionState.value == sessionId) {
                    pendingSessionState.value = null
                }
                // Streaming text and thinking are emptied and the status is set to completed only
                // for the visible session. A background session's leftover text stays in the
                // shared holders.
                if (matchesState(activeSessionState, sessionId)) {
                    streamTextState.value = ""
                    deltaState.value = ""
                    statusState.value = ChatStateCompleted
                }
                // Same unbind rule as the error path: the flags are reset only on success.
                if (runningState.value && serviceState.value != null) {
                    try {
                        context.unbindService(serviceState.value!!)
                        runningState.value = false
                        serviceState.value = null
                    } catch (e: Exception) {
                        AppLogger.e("AiCodingScreen", "Error unbinding service", e)
                    }
                }
            }
            else -> {
                val logger = AppLogger
                // Every event is logged with its class name and session id, including events for
                // background sessions.
                logger.d("AiHtmlCodingScreen", "Received event: " + event::class.simpleName + " for session: " + sessionId)
                if (event is CompletionEvent) {
                    // Same rule as variant 0: only the status at ordinal 1 matches, and only for
                    // the visible session.
                    if (matchesValue(activeSessionState, sessionId) && event.status.ordinal == 1) {
                        statusState.value = ChatStateIdle
                        return
                    }
                    return
                }
                if (event is TextDelta) {
                    // Stored before the visibility check so the fallback text is kept for
                    // background sessions too.
                    streamText.element = event.accumulated
                    if (matchesValue(activeSessionState, sessionId)) {
                        streamTextState.value = event.accumulated
                        return
                    }
                    return
                }
                if (event is ThinkingDelta) {
                    val delta = event.delta
                    textBuffer.append(delta)
                    if (matchesValue(activeSessionState, sessionId)) {
                        deltaState.value = textBuffer.toString()
                        return
                    }
                    return
                }
                if (event is ToolCallStart) {
                    // Tool starts are only logged; no state changes.
                    logger.d("AiHtmlCodingScreen", "Tool call started: " + event.toolName)
                    return
                }
                if (event is CodeDelta) {
                    if (matchesValue(activeSessionState, sessionId)) {
                        // Unlike variant 0, the fence is always tagged html, whatever the
                        // session's coding type.
                        streamTextState.value = Strings.generatingCode + "\n\n```html\n" + event.accumulated + "\n```"
                        return
                    }
                    return
                }
                if (event is ToolResultEvent) {
                    val result = event.result
                    // Every tool result is logged, but only failures reach the screen, under the
                    // same emoji rules as variant 0.
                    logger.d("AiHtmlCodingScreen", "Tool executed: " + result.toolName + ", success=" + result.success)
                    if (!result.success && matchesValue(activeSessionState, sessionId)) {
                        streamTextState.value = if (result.toolName == "generate_image") {
                            "\uD83D\uDDBC\uFE0F " + Strings.imageGenerationFailed + ": " + result.result
                        } else {
                            "\u26A0\uFE0F " + result.toolName + ": " + result.result
                        }
                        return
                    }
                    return
                }
                if (event is FileCreatedEvent) {
                    // The logged name and version come from the event, while the list shown is
                    // refetched from the repository.
                    logger.d("AiHtmlCodingScreen", "File created: " + event.file.name + ", version=" + event.file.version)
                    if (matchesValue(activeSessionState, sessionId)) {
                        filesState.value = fileRepository.getFiles(sessionId)
                        return
                    }
                    return
                }
                if (event is HtmlComplete) {
                    // The last HTML wins, and its length is logged.
                    htmlRef.element = event.html
                    logger.d("AiHtmlCodingScreen", "HTML complete, length=" + event.html.length)
                    return
                }
                if (event is ImageGenerating) {
                    if (matchesValue(activeSessionState, sessionId)) {
                        statusState.value = ChatStateGeneratingImage(event.prompt)
                        return
                    }
                    return
                }
                if (event is ImageGenerated) {
                    // A generated image is only logged; the screen is not changed.
                    logger.d("AiHtmlCodingScreen", "Image generated for: " + event.prompt)
                    return
                }
                if (event !is FinalResult) {
                    if (event is ErrorState) {
                        if (pendingSessionState.value == sessionId) {
                            pendingSessionState.value = null
                        }
                        val savedSession = chatRepository.addMessage(
                            sessionId,
                            AiCodingMessage(role = MessageRole2.ASSISTANT, content = Strings.errorPrefix + ": " + event.message)
                        )
                        // The visible session gets the saved history, completed status and emptied
                        // text. A background session's error is only logged as a warning.
                        if (matchesValue(activeSessionState, sessionId)) {
                            resultState.value = savedSession
                            statusState.value = ChatStateCompleted
                            streamTextState.value = ""
                            deltaState.value = ""
                        } else {
                            logger.w("AiHtmlCodingScreen", "Background session " + sessionId + " error: " + event.message)
                        }
                        if (runningState.value && serviceState.value != null) {
                            try {
                                context.unbindService(serviceState.value!!)
                                runningState.value = false
                                serviceState.value = null
                                // This is logged only when unbinding succeeded; otherwise the
                                // catch logs the exception and the flags stay set.
                                AppLogger.d("AiHtmlCodingScreen", "Service unbound after error")
                            } catch (e: Exception) {
                                AppLogger.e("AiHtmlCodingScreen", "Error unbinding service", e)
                            }
                        }
                        return
                    }
                    return
                }
                // Falls back to the stream text, just as variant 0 does.
                var finalText = if (event.text.isBlank()) streamText.element else event.text
                val thinking = textBuffer.toString()
                var codeBlocks: List<CodeBlock> = emptyList()
                val html = htmlRef.element
                if (html != null) {
                    // The code block always uses html and index.html here, not the coding type's
                    // values.
                    codeBlocks = listOf(CodeBlock("html", "index.html", html))
                }
                // Same choice as variant 0, but the diagnostic below also reports thinking and
                // HTML.
                if (finalText.isBlank()) {
                    if (codeBlocks.isNotEmpty()) {
                        finalText = Strings.codeGenerated
                    } else {
                        // Diagnostic text shown when the model returned nothing usable
                        val builder = StringBuilder()
                            .append(Strings.aiNoValidResponse).append("\n\n")
                            .append(Strings.debugInfo).append('\n')
                            .append(
                                "\u2022 " + Strings.textContent + ": " +
                                    (if (event.text.isBlank()) Strings.emptyText else "'" + event.text.take(100) + "...'")
                            ).append('\n')
                            .append(
                                "\u2022 " + Strings.streamContent + ": " +
                                    (if (streamText.element.isBlank()) Strings.emptyText else "'" + streamText.element.take(100) + "...'")
                            ).append('\n')
                            .append(
                                "\u2022 " + Strings.thinkingContent + ": " +
                                    (if (thinking.isBlank()) Strings.emptyText else "'" + thinking.take(100) + "...'")
                            ).append('\n')
                        // This step is reached only when htmlRef held null at the code-block step
                        // a few lines up, so the HTML line normally shows emptyText rather than a
                        // length.
                        val currentHtml = htmlRef.element
                        finalText = builder
                            .append(
                                "\u2022 " + Strings.htmlCode + ": " +
                                    (if (currentHtml == null) Strings.emptyText else "${currentHtml.length} ${Strings.characters}")
                            )
                            .append("\n\n").append(Strings.possibleReasons)
                            .append('\n').append(Strings.apiFormatIncompatible)
                            .append('\n').append(Strings.modelNotSupported)
                            .append('\n').append(Strings.apiKeyQuotaInsufficient)
                            .append("\n\n").append(Strings.suggestionChangeModel)
                            .append('\n').toString()
                        // The full diagnostic is also written to the log as a warning.
                        logger.w("AiHtmlCodingScreen", finalText)
                    }
                }
                val message = AiCodingMessage(
                    role = MessageRole2.ASSISTANT,
                    content = finalText,
                    thinking = if (thinking.isNotBlank()) thinking else null,
                    codeBlocks = codeBlocks
                )
                // Saved first so message.id and the new message count are available for the code
                // blocks and the checkpoint.
                val savedSession = chatRepository.addMessage(sessionId, message)
                if (matchesValue(activeSessionState, sessionId)) {
                    resultState.value = savedSession
                }
                if (codeBlocks.isNotEmpty()) {
                    // Same arguments as variant 0: modelConfig's content and up to three trailing
                    // conversation messages, joined by newlines.
                    chatRepository.saveCodeBlocks(
                        sessionId,
                        message.id,
                        modelConfig.content,
                        codeBlocks,
                        conversation.messages.takeLast(3).joinToString("\n") { it.content }
                    )
                }
                // Integer half of the saved message count, for example 10 messages gives 5 and a
                // null session gives 0.
                chatRepository.createCheckpoint(
                    sessionId,
                    Strings.conversationCheckpoint.replace("%d", ((savedSession?.messages?.size ?: 0) / 2).toString())
                )
                // The pending marker is cleared only when it still points at this session.
                if (pendingSessionState.value == sessionId) {
                    pendingSessionState.value = null
                }
                // Only the visible session's screen is reset to completed.
                if (matchesValue(activeSessionState, sessionId)) {
                    streamTextState.value = ""
                    deltaState.value = ""
                    statusState.value = ChatStateCompleted
                }
                // The flags are reset only when unbinding does not throw.
                if (runningState.value && serviceState.value != null) {
                    try {
                        context.unbindService(serviceState.value!!)
                        runningState.value = false
                        serviceState.value = null
                        // This is logged only after a successful unbind at completion.
                        AppLogger.d("AiHtmlCodingScreen", "Service unbound after completion")
                    } catch (e: Exception) {
                        AppLogger.e("AiHtmlCodingScreen", "Error unbinding service", e)
                    }
                }
            }
        }
    }

    /**
     * Flow collection calls emit one event at a time, so events reach handleEvent in stream order.
     * That order matters, because FinalResult reads what earlier deltas stored.
     */
    override suspend fun emit(value: ChatEvent) {
        handleEvent(value)
    }
}

/** Whether the screen shows this session (the visible-state check of both variants). */
private fun matchesState(state: MutableState<String?>, sessionId: String): Boolean = state.value == sessionId

/**
 * Same check as matchesState, used by the HTML variant. A null active session never matches,
 * because sessionId is non-null.
 */
private fun matchesValue(state: MutableState<String?>, sessionId: String): Boolean = state.value == sessionId
