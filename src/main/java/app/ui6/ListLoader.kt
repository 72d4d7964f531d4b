/*
 * Runs one of three effect bodies, chosen by caseIndex, that read Compose state, call
 * ProjectStorage and write the result back into state. Bodies 0 and 2 load the selected
 * AiCodingSession's items into outputState when enabledFlag holds true. Body 1 loads a session for
 * a CodingType and stores it in selectionState and outputState. invoke builds a fresh instance
 * through create with the same caseIndex and runs its body in one invokeSuspend call.
 */
package app.ui6

import a1.g1_2
import af.q_2
import app.ai.agent.AiCodingSession
import app.ai.agent.CodingType
import app.ai.agent.ProjectStorage
import kotlin.coroutines.Continuation as e_2
import gf.i_2
import kotlin.jvm.functions.Function2 as p_2
import kotlinx.coroutines.CoroutineScope as y_2

/** Coroutine bodies of three effects; [caseIndex] selects which one runs. */
internal class ListLoader(
    private val enabledFlag: androidx.compose.runtime.MutableState<Any?>,
    private val selectionState: androidx.compose.runtime.MutableState<Any?>,
    private val repository: ProjectStorage,
    private val outputState: androidx.compose.runtime.MutableState<Any?>,
    completion: e_2<*>?,
    private val caseIndex: Int
) : i_2(2, completion as e_2<Any?>?), p_2<Any?, Any?, Any?> {
    private var tempState: androidx.compose.runtime.MutableState<Any?>? = null
    private var label = 0

    /**
     * Takes repository first and fixes caseIndex to 1; create rebuilds body 1 with this argument
     * order so the primary constructor still gets its own.
     */
    constructor(
        repository: ProjectStorage,
        enabledFlag: androidx.compose.runtime.MutableState<Any?>,
        selectionState: androidx.compose.runtime.MutableState<Any?>,
        outputState: androidx.compose.runtime.MutableState<Any?>,
        completion: e_2<*>?
    ) : this(enabledFlag, selectionState, repository, outputState, completion, 1)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: e_2<*>): e_2<Unit> =
        when (caseIndex) {
            0 -> ListLoader(enabledFlag, selectionState, repository, outputState, completion, 0)
            1 -> ListLoader(
                repository,
                enabledFlag,
                selectionState,
                outputState,
                completion
            )

            else -> ListLoader(enabledFlag, selectionState, repository, outputState, completion, 2)
        } as e_2<Unit>

    /**
     * Casts p1 to a CoroutineScope and p2 to a Continuation, so any other type throws;
     * invokeSuspend never reads the result passed in.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as y_2
        val continuation = p2 as e_2<*>
        return when (caseIndex) {
            0 -> (create(coroutineScope, continuation) as ListLoader).invokeSuspend(Result.success(q_2.a))
            1 -> (create(coroutineScope, continuation) as ListLoader).invokeSuspend(Result.success(q_2.a))
            else -> (create(coroutineScope, continuation) as ListLoader).invokeSuspend(Result.success(q_2.a))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                // Throws if enabledFlag holds null or a non-Boolean; when it is false or no
                // session is selected, outputState keeps its old value.
                if (enabledFlag.value as Boolean) {
                    val aiCodingSession = selectionState.value as AiCodingSession?
                    if (aiCodingSession != null) {
                        tempState = outputState
                        outputState.value = repository.loadItems(aiCodingSession.id)
                    }
                }
            }

            1 -> {
                // In this body enabledFlag must hold a CodingType, not a Boolean; the session is
                // read back from selectionState after the write, so both holders end up equal,
                // null included.
                val type = enabledFlag.value as CodingType
                tempState = selectionState
                selectionState.value = repository.loadSession(type)
                val session = selectionState.value as AiCodingSession?
                outputState.value = session
            }

            else -> {
                if (enabledFlag.value as Boolean) {
                    val projectId = selectionState.value as AiCodingSession?
                    if (projectId != null) {
                        tempState = outputState
                        outputState.value = repository.loadItems(projectId.id)
                    }
                }
            }
        }
        return q_2.a
    }
}
