/*
 * Bundles three launch actions into one no-argument callable, and the constructor used picks which
 * one it runs. Each constructor records a phase number and stores its arguments in shared untyped
 * fields, sometimes under field names unrelated to the argument, such as the client kept in
 * quality and the item kept in context. invoke branches on that phase, casts the fields back to
 * the types the chosen job expects and starts that job in the stored coroutine scope. The
 * assignments in each constructor and the casts in the matching invoke branch must stay in step,
 * because a mismatch only appears as a ClassCastException when the action runs.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import android.media.MediaPlayer
import app.music.IconWrapper
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProgressAction : Function0<Unit> {
    // Selects which of the three actions this instance runs
    private val phase: Int
    private val scope: CoroutineScope
    /**
     * Holds a String state in phase 0 and a Boolean state in phases 1 and 2, and invoke casts it
     * to match.
     */
    private val isLoading: MutableState<*>
    private val state: MutableState<*>
    private val originalLoading: MutableState<*>
    private val onWebPReady: MutableState<*>
    private val errorMsg: MutableState<*>
    private val currentProgress: MutableState<*>
    /**
     * Typed Any? because phase 2 stores a non-state host object here, while phases 0 and 1 store a
     * state object.
     */
    private val statusMessage: Any?
    private val codeType: MutableState<*>
    private val featureToggles: MutableState<*>
    private val isProcessing: MutableState<*>
    /**
     * Holds a Context in phases 0 and 2 but the store item in phase 1.
     */
    private val context: Any?
    private val quality: Any?

    constructor(
        scope: CoroutineScope,
        isLoading: MutableState<String>,
        state: MutableState<*>,
        originalLoading: MutableState<*>,
        onWebPReady: MutableState<*>,
        errorMsg: MutableState<*>,
        currentProgress: MutableState<*>,
        statusMessage: MutableState<*>,
        codeType: MutableState<*>,
        featureToggles: MutableState<*>,
        isProcessing: MutableState<*>,
        context: Context,
        quality: MutableState<*>
    ) {
        phase = 0
        this.scope = scope
        this.isLoading = isLoading
        this.state = state
        this.originalLoading = originalLoading
        this.onWebPReady = onWebPReady
        this.errorMsg = errorMsg
        this.currentProgress = currentProgress
        this.statusMessage = statusMessage
        this.codeType = codeType
        this.featureToggles = featureToggles
        this.isProcessing = isProcessing
        this.context = context
        this.quality = quality
    }

    /**
     * Phase 1 takes a client and a store item in place of the Context and quality state that phase
     * 0 takes.
     */
    constructor(
        scope: CoroutineScope,
        isLoading: MutableState<Boolean>,
        client: CloudApiClient,
        item: AppStoreItem,
        state: MutableState<*>,
        originalLoading: MutableState<*>,
        onWebPReady: MutableState<*>,
        errorMsg: MutableState<*>,
        currentProgress: MutableState<*>,
        statusMessage: MutableState<*>,
        codeType: MutableState<*>,
        featureToggles: MutableState<*>,
        isProcessing: MutableState<*>
    ) {
        phase = 1
        this.scope = scope
        this.isLoading = isLoading
        // The client and item are parked in quality and context, and branch 1 of invoke reads them
        // back from those same fields.
        this.quality = client
        this.context = item
        this.state = state
        this.originalLoading = originalLoading
        this.onWebPReady = onWebPReady
        this.errorMsg = errorMsg
        this.currentProgress = currentProgress
        this.statusMessage = statusMessage
        this.codeType = codeType
        this.featureToggles = featureToggles
        this.isProcessing = isProcessing
    }

    /**
     * In phase 2 the host object goes into statusMessage, which is why that field is typed Any?
     * rather than MutableState.
     */
    constructor(
        scope: CoroutineScope,
        isLoading: MutableState<Boolean>,
        hostState: x0.d8_2,
        context: Context,
        codeType: a1.e1_2,
        featureToggles: a1.e1_2,
        isProcessing: a1.e1_2,
        quality: a1.e1_2,
        state: MutableState<*>,
        originalLoading: MutableState<*>,
        onWebPReady: MutableState<*>,
        errorMsg: MutableState<*>,
        currentProgress: MutableState<*>
    ) {
        phase = 2
        this.scope = scope
        this.isLoading = isLoading
        this.statusMessage = hostState
        this.context = context
        this.codeType = codeType
        this.featureToggles = featureToggles
        this.isProcessing = isProcessing
        this.quality = quality
        this.state = state
        this.originalLoading = originalLoading
        this.onWebPReady = onWebPReady
        this.errorMsg = errorMsg
        this.currentProgress = currentProgress
    }

    /**
     * Every field is stored with an erased or Any? type, so each branch's casts cannot be checked
     * at compile time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (phase) {
            0 -> {
                // Phase 0 starts a search only when the query text has at least one non-whitespace
                // character, so empty or blank text does nothing.
                if (!(isLoading.value as String).isBlank()) {
                    // The last two arguments are new states created on every run, so their values
                    // never carry over from one search to the next.
                    scope.launch { OnlineMusicSearchTask(state as MutableState<String>, isLoading as MutableState<String>, originalLoading as MutableState<List<IconWrapper>>, onWebPReady as MutableState<Set<String>>, context as Context, errorMsg as MutableState<Boolean>, currentProgress as MutableState<String?>, statusMessage as MutableState<Boolean>, codeType as MutableState<MediaPlayer?>, featureToggles as MutableState<String?>, isProcessing as MutableState<Boolean>, quality as MutableState<Boolean>, mutableStateOf(false), mutableStateOf(null)).search() }
                }
            }
            1 -> {
                (isLoading as MutableState<Boolean>).value = true
                // The loading flag is set to true before the job is launched. The same scope both
                // launches the job and is passed into it.
                scope.launch { ApkBuildAndPreviewAction(quality as CloudApiClient, context as AppStoreItem, state, originalLoading, onWebPReady, errorMsg, scope, currentProgress, statusMessage as MutableState<*>, codeType, featureToggles, isLoading, isProcessing).invoke(this) }
            }
            else -> {
                (isLoading as MutableState<Boolean>).value = false
                // Phase 2 clears the loading flag first, then hands the task object itself to
                // launch as the coroutine body.
                scope.launch(block = AppSetupTask(statusMessage as x0.d8_2, context as Context, codeType as a1.e1_2, featureToggles as a1.e1_2, isProcessing as a1.e1_2, quality as a1.e1_2, state as MutableState<Boolean>, originalLoading as MutableState<Boolean>, onWebPReady as MutableState<Boolean>, errorMsg as MutableState<Boolean>, currentProgress as MutableState<Boolean>))
            }
        }
    }
}
