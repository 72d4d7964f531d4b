/*
 * Wraps the collection of an AI generation service's streaming events as a suspend function of a
 * coroutine scope, so it can be handed to a launcher as a block. Each public constructor fixes a
 * case index, 0 or 1, which the private constructor stores with the service, session data and
 * Compose states. When invoked, it makes fresh buffers, builds one AiSessionEventCollector that
 * receives those buffers and every state, and collects the service's events into it. Case 1 also
 * writes a debug log first.
 */
package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingMessage
import app.ai.agent.AiCodingSession
import app.ai.agent.AiCodingMessage as AiCodingSessionHandle
import app.ai.agent.ProjectStorage
import android.content.ServiceConnection
import app.ai.agent.MenuEntry
import com.brimevo.core.ai.AiGenerationService
import com.brimevo.core.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Collects streaming events from [AiGenerationService].
 *
 * The two public constructors select two collector variants; only the second one logs on start.
 */
class AiHtmlEventCollector private constructor(
    private val caseIndex: Int,
    private val service: AiGenerationService,
    private val session: AiCodingSession,
    private val menuEntry: MenuEntry,
    private val sessionId: String,
    private val message: ProjectStorage,
    private val sessionRef: AiCodingSessionHandle,
    private val context: Context,
    private val htmlState: MutableState<String?>,
    private val previewState: MutableState<Any>,
    private val draftState: MutableState<String>,
    private val busyState: MutableState<String>,
    private val errorState: MutableState<List<*>>,
    private val progressState: MutableState<AiCodingSession?>,
    private val toastState: MutableState<String?>,
    private val statusState: MutableState<Boolean>,
    private val cursorState: MutableState<ServiceConnection?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Selects case 0, which collects without logging; its parameters begin with the service, so
     * the two public constructors are told apart by argument order.
     */
    constructor(
        service: AiGenerationService,
        session: AiCodingSession,
        menuEntry: MenuEntry,
        sessionId: String,
        message: ProjectStorage,
        sessionRef: AiCodingSessionHandle,
        context: Context,
        htmlState: MutableState<String?>,
        previewState: MutableState<Any>,
        draftState: MutableState<String>,
        busyState: MutableState<String>,
        errorState: MutableState<List<*>>,
        progressState: MutableState<AiCodingSession?>,
        toastState: MutableState<String?>,
        statusState: MutableState<Boolean>,
        cursorState: MutableState<ServiceConnection?>
    ) : this(
        0, service, session, menuEntry, sessionId, message, sessionRef, context,
        htmlState, previewState, draftState, busyState, errorState, progressState,
        toastState, statusState, cursorState
    )

    /**
     * Selects case 1, which logs before collecting; it takes sessionId first and session sixth, so
     * callers must keep this order.
     */
    constructor(
        sessionId: String,
        service: AiGenerationService,
        menuEntry: MenuEntry,
        message: ProjectStorage,
        sessionRef: AiCodingSessionHandle,
        session: AiCodingSession,
        context: Context,
        htmlState: MutableState<String?>,
        previewState: MutableState<Any>,
        draftState: MutableState<String>,
        busyState: MutableState<String>,
        errorState: MutableState<List<*>>,
        progressState: MutableState<AiCodingSession?>,
        toastState: MutableState<String?>,
        statusState: MutableState<Boolean>,
        cursorState: MutableState<ServiceConnection?>
    ) : this(
        1, service, session, menuEntry, sessionId, message, sessionRef, context,
        htmlState, previewState, draftState, busyState, errorState, progressState,
        toastState, statusState, cursorState
    )

    /**
     * Suspends for as long as the collect call does; the buffers are created on each invocation,
     * so two runs do not share streamed text.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val streamed  = StringBuilder()
        // Mutable holders let the collector replace the pending and accumulated text while the
        // same references stay shared across all events; pending starts as null.
        val pending = Ref.ObjectRef<String?>()
        val text = Ref.ObjectRef<String>()
        text.element = ""
        when (caseIndex) {
            // Both branches pass the same data; only the argument order of the collector
            // constructor and the log line differ.
            0 -> service.events.collect(
                AiSessionEventCollector(
                    text, streamed, session, menuEntry, sessionId, pending, message, sessionRef, context,
                    htmlState, previewState, draftState, busyState, errorState, progressState,
                    toastState, statusState, cursorState
                )
            )
            else -> {
                AppLogger.d("AiHtmlCodingScreen", "Started event collector for session: $sessionId")
                service.events.collect(
                    AiSessionEventCollector(
                        sessionId, text, streamed, menuEntry, pending, message, sessionRef, session, context,
                        htmlState, previewState, draftState, busyState, errorState, progressState,
                        toastState, statusState, cursorState
                    )
                )
            }
        }
    }

    companion object {

        /**
         * Both companion checks compare the state's current string with value by equality, so they
         * give the same result for the same inputs.
         */
        @JvmStatic
        fun matchesState(state: MutableState<String>, value: String): Boolean {
            return state.value == value
        }

        @JvmStatic
        fun matchesValue(state: MutableState<String>, value: String): Boolean {
            return state.value == value
        }
    }
}
