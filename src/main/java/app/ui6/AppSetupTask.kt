/*
 * Holds the captured state for one of several setup-screen click actions and runs it when invoked
 * with no arguments. Each constructor stores a fixed kind code (the last one takes the caller's
 * code) and spreads its arguments over the same ten untyped fields. invoke then switches on that
 * code and casts the fields back to the types that constructor stored, so the casts only hold when
 * the kind matches the constructor that filled the fields. Most branches read Compose state, build
 * a value or a list from it, and then either call a callback or launch a coroutine object on the
 * stored scope.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import app.community2.CloudApiClient
import cloud.CloudStore
import app.community2.PostMediaInput
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiFormat
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.GoAppConfig
import app.community.ui4.PendingMedia
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as Scope
import data.EditRepository
import androidx.compose.foundation.lazy.LazyListState as ListState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import screens.SaveEditCoroutine
import app.ui.compose3.stringNotify
import app.ui.compose3.ProjectExportCoroutine

/**
 * Click handler shared by several setup screens. [kind] selects the action that [invoke] runs
 * and how the captured values are read.
 */
@Suppress("UNCHECKED_CAST")
class AppSetupTask : Lambda<Any?>, Function0<Any?> {
    /**
     * Selects the branch of invoke. The constructors set 0, 1, 4, 5 and 6, while the last
     * constructor takes the code from its caller; 2 and 3 have their own branches, and any value
     * outside 0 to 5 falls to the default branch, as 6 does.
     */
    @JvmField val kind: Int
    /**
     * For kind 0 this is the editing flag. Other kinds reuse the field for a provider, a project
     * id or text, and each branch casts it accordingly.
     */
    @JvmField val mainState: MutableState<*>
    /**
     * Holds a CoroutineScope for kinds 0, 2, 3, 5 and the default branch, the ApiKeyConfig being
     * edited (possibly null) for kind 1, and the creation callback for kind 4.
     */
    @JvmField val owner: Any?
    @JvmField val handler: Any?
    @JvmField val source: Any?
    @JvmField val auxState: MutableState<*>
    @JvmField val inputState: MutableState<*>
    @JvmField val valueState: MutableState<*>
    @JvmField val captured: Any?
    @JvmField val capturedExtra: Any?

    constructor(
        editingState: MutableState<*>,
        scope: CoroutineScope,
        repository: EditRepository,
        context: Context,
        auxState: MutableState<*>,
        inputState: MutableState<*>,
        valueState: MutableState<*>,
        draftState: MutableState<*>,
        extraState: MutableState<*>,
    ) : super(0) {
        // For kind 0 the scope, repository and context go into owner, handler and source, and the
        // draft and extra states go into captured and capturedExtra.
        kind = 0
        mainState = editingState
        owner = scope
        handler = repository
        source = context
        this.auxState = auxState
        this.inputState = inputState
        this.valueState = valueState
        captured = draftState
        capturedExtra = extraState
    }

    /**
     * Returns Unit on every path. Work that needs suspension is handed to launch on the stored
     * scope, so invoke returns before any saving, submitting, exporting or importing finishes.
     */
    override fun invoke(): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                // Cast without a null check, so this state must hold a non-null Boolean.
                if (mainState.value as Boolean) {
                    // Already editing: save in the background.
                    (owner as CoroutineScope).launch(block =
                        SaveEditCoroutine(
                            handler as EditRepository,
                            source as Context,
                            auxState,
                            inputState,
                            valueState,
                            captured as MutableState<*>,
                            mainState,
                            capturedExtra as MutableState<*>,
                            null
                        )
                    )
                } else {
                    // Start editing with the current value.
                    val value = (captured as MutableState<*>).value as String?
                    (valueState as MutableState<String>).value = value ?: ""
                    (mainState as MutableState<Boolean>).value = true
                }
                return unit
            }
            1 -> {
                // The extra string state for this kind sits in source and captured holds another
                // string state, so all four optional fields are read the same way below.
                val sourceState = source as MutableState<*>
                val capturedState = captured as MutableState<*>
                // A null config means a new entry, and its id then comes from the call on the next
                // line; an existing config keeps its own id.
                val config = owner as ApiKeyConfig?
                val id = config?.id ?: com.android.billingclient.api.f_2.A("toString(...)")
                val provider = mainState.value as AiProvider
                val apiKey = auxState.value as String
                // Blank optional fields become null rather than empty strings. For example, "  "
                // yields null, while " x " is stored untrimmed.
                val inputOrNull =
                    if (!(inputState.value as String).isBlank()) inputState.value as String else null
                val valueOrNull =
                    if (!(valueState.value as String).isBlank()) valueState.value as String else null
                val capturedOrNull =
                    if (!(capturedState.value as String).isBlank()) capturedState.value as String else null
                // The format is taken as it is and cast without a null check, unlike the optional
                // string fields.
                val format = (capturedExtra as MutableState<*>).value as ApiFormat
                val sourceOrNull =
                    if (!(sourceState.value as String).isBlank()) sourceState.value as String else null
                val newConfig = ApiKeyConfig(
                    id, provider, apiKey, inputOrNull, valueOrNull, capturedOrNull, format, sourceOrNull
                )
                (handler as Function1<ApiKeyConfig, Any?>).invoke(newConfig)
                return unit
            }
            2 -> {
                // Splits the text into lines, drops the blank ones and trims the rest. For
                // example, "a", a blank line and " b " give ["a", "b"].
                val lines: Iterable<*> = (mainState.value as String).lines()
                val nonBlank = ArrayList<Any?>()
                for (line in lines) {
                    if (!(line as String).isBlank()) {
                        nonBlank.add(line)
                    }
                }
                val trimmed = ArrayList<String>(nonBlank.size)
                var index = 0
                val size = nonBlank.size
                while (index < size) {
                    val line = nonBlank[index]
                    index++
                    trimmed.add((line as String).trim().toString())
                }
                // If no line is left, nothing happens, so auxState is only set to true when a
                // batch is actually launched.
                if (!trimmed.isEmpty()) {
                    (auxState as MutableState<Boolean>).value = true
                    // The same scope both launches the coroutine and is passed into it.
                    val scope = owner as CoroutineScope
                    (scope).launch(block =
                        BatchSubmitCoroutine(
                            handler as CloudApiClient,
                            source as CloudStore,
                            trimmed,
                            scope,
                            inputState,
                            valueState,
                            captured as MutableState<*>,
                            capturedExtra as MutableState<*>,
                            auxState,
                            mainState,
                            null,
                            0
                        )
                    )
                }
                return unit
            }
            // Sets mainState to true and clears auxState before the export coroutine is launched.
            3 -> {
                (mainState as MutableState<Boolean>).value = true
                (auxState as MutableState<Any?>).value = null
                (owner as Scope).launch(block =
                    ProjectExportCoroutine(
                        handler as CloudApiClient,
                        source as CloudStore,
                        inputState,
                        valueState,
                        captured as MutableState<*>,
                        capturedExtra as MutableState<*>,
                        auxState,
                        mainState,
                        null,
                        2
                    )
                )
                return unit
            }
            4 -> {
                // Nothing happens while no project id is set.
                val projectId = mainState.value as String?
                if (projectId != null) {
                    val onCreate = owner as Function4<String, GoAppConfig, Uri?, String, Any?>
                    val envState = captured as MutableState<*>
                    val staticDirState = capturedExtra as MutableState<*>
                    val flagState = handler as MutableState<*>
                    val iconState = source as MutableState<*>
                    val title = auxState.value as String
                    // A blank name falls back to "Go Service". The name state is read twice in a
                    // row, so the app name and the service name get the same value.
                    val appName = if ((title).isBlank()) "Go Service" else title
                    val titleAgain = auxState.value as String
                    val serviceName = if ((titleAgain).isBlank()) "Go Service" else titleAgain
                    // A null framework is replaced by "raw".
                    val framework = inputState.value as String?
                    val frameworkOrRaw = framework ?: "raw"
                    val binaryName = valueState.value as String
                    val envVars = envState.value as Map<String, String>
                    val staticDir = staticDirState.value as String
                    // An empty binary name selects building from source. For example, "" gives
                    // true and "server" gives false; a name made only of spaces counts as
                    // non-empty here.
                    val buildFromSource = (valueState.value as String).length == 0
                    val flag = flagState.value as Boolean
                    // The fourth argument is a fixed string, and the icon Uri may be null.
                    onCreate.invoke(
                        appName,
                        GoAppConfig(
                            projectId,
                            serviceName,
                            frameworkOrRaw,
                            binaryName,
                            envVars = envVars,
                            staticDir = staticDir,
                            buildFromSource = buildFromSource,
                            autoStart = flag
                        ),
                        iconState.value as Uri?,
                        "AURORA"
                    )
                }
                return unit
            }
            5 -> {
                // Only non-blank text starts an import; blank text does nothing and shows no
                // message.
                if (!(mainState.value as String).isBlank()) {
                    (owner as CoroutineScope).launch {
                        // The helper receives auxState, valueState and the counter twice each,
                        // once cast and once as stored. importHosts then gets the blocker, context
                        // and snackbar.
                        ImportHostsCoroutine(
                            null, null, 0,
                            auxState as MutableState<Any?>,
                            auxState,
                            inputState as MutableState<Any?>,
                            mainState as MutableState<String>,
                            valueState as MutableState<Any?>,
                            valueState,
                            handler as MutableIntState,
                            handler
                        ).importHosts(captured as AdBlocker, source as Context, capturedExtra as SnackbarHostState)
                    }
                }
                return unit
            }
            else -> {
                // Reached for kind 6 and for any code the other branches do not match.
                val scope = owner as CoroutineScope
                if (!(mainState.value as String).isBlank()) {
                    // With non-blank text but an empty selection set, only a snackbar message is
                    // launched and no media list is built.
                    if ((auxState.value as Set<*>).isEmpty()) {
                        (scope).launch(block = stringNotify(capturedExtra as SnackbarHostState, 16)
                        )
                    } else {
                        // Only media that finished uploading is attached.
                        val media = inputState.value as List<*>
                        // Filtering and then mapping keeps the original order. For media A
                        // (uploaded), B (not uploaded) and C (uploaded), the inputs hold A's and
                        // C's URLs.
                        val uploaded = ArrayList<Any?>()
                        for (item in media) {
                            if ((item as PendingMedia).uploadedUrl != null) {
                                uploaded.add(item)
                            }
                        }
                        val inputs = ArrayList<PostMediaInput>(uploaded.size)
                        var index = 0
                        val size = uploaded.size
                        while (index < size) {
                            val item = uploaded[index]
                            index++
                            val url = (item as PendingMedia).uploadedUrl
                            inputs.add(PostMediaInput(urlGithub = url))
                        }
                        (scope).launch(block =
                            ProjectExportCoroutine(
                                handler as CloudApiClient,
                                inputs,
                                source as ListState,
                                capturedExtra as SnackbarHostState,
                                valueState,
                                mainState,
                                auxState,
                                captured as MutableState<*>,
                                null,
                                5
                            )
                        )
                    }
                }
                return unit
            }
        }
    }

    /**
     * Kind 4 keeps the flag and icon states in handler and source, so here those fields hold
     * states rather than a client or a context.
     */
    constructor(
        projectIdState: MutableState<*>,
        onCreate: Function4<*, *, *, *, *>,
        nameState: MutableState<*>,
        frameworkState: MutableState<*>,
        binaryState: MutableState<*>,
        envState: MutableState<*>,
        staticDirState: MutableState<*>,
        flagState: MutableState<*>,
        iconState: MutableState<*>,
    ) : super(0) {
        kind = 4
        mainState = projectIdState
        owner = onCreate
        auxState = nameState
        inputState = frameworkState
        valueState = binaryState
        captured = envState
        capturedExtra = staticDirState
        handler = flagState
        source = iconState
    }

    /**
     * Kind 1 stores the possibly null config in owner and the save callback in handler, and
     * mainState holds the provider.
     */
    constructor(
        config: ApiKeyConfig?,
        onSave: Function1<*, *>,
        providerState: MutableState<*>,
        apiKeyState: MutableState<*>,
        inputState: MutableState<*>,
        valueState: MutableState<*>,
        capturedState: MutableState<*>,
        formatState: MutableState<*>,
        sourceState: MutableState<*>,
    ) : super(0) {
        kind = 1
        owner = config
        handler = onSave
        mainState = providerState
        auxState = apiKeyState
        this.inputState = inputState
        this.valueState = valueState
        captured = capturedState
        capturedExtra = formatState
        source = sourceState
    }

    /**
     * Kind 6 is handled by the default branch. The text state is mainState, the selection set is
     * auxState and the media list is inputState.
     */
    constructor(
        scope: CoroutineScope,
        textState: MutableState<*>,
        selectionState: MutableState<*>,
        snackbar: SnackbarHostState,
        mediaState: MutableState<*>,
        client: CloudApiClient,
        listState: ListState,
        valueState: MutableState<*>,
        capturedState: MutableState<*>,
    ) : super(0) {
        kind = 6
        owner = scope
        mainState = textState
        auxState = selectionState
        capturedExtra = snackbar
        inputState = mediaState
        handler = client
        source = listState
        this.valueState = valueState
        captured = capturedState
    }

    /**
     * Kind 5 stores the blocker in captured and the counter in handler, which matches the casts in
     * the import branch.
     */
    constructor(
        scope: CoroutineScope,
        textState: MutableState<*>,
        blocker: AdBlocker,
        auxState: MutableState<*>,
        inputState: MutableState<*>,
        context: Context,
        snackbar: SnackbarHostState,
        counter: MutableIntState,
        valueState: MutableState<*>,
    ) : super(0) {
        kind = 5
        owner = scope
        mainState = textState
        captured = blocker
        this.auxState = auxState
        this.inputState = inputState
        source = context
        capturedExtra = snackbar
        handler = counter
        this.valueState = valueState
    }

    /**
     * The caller picks the kind. Branches 2 and 3 read this layout of scope, client, store and
     * states.
     */
    constructor(
        scope: Scope,
        mainState: MutableState<*>,
        auxState: MutableState<*>,
        client: CloudApiClient,
        store: CloudStore,
        inputState: MutableState<*>,
        valueState: MutableState<*>,
        capturedState: MutableState<*>,
        extraState: MutableState<*>,
        kind: Int,
    ) : super(0) {
        this.kind = kind
        owner = scope
        this.mainState = mainState
        this.auxState = auxState
        handler = client
        source = store
        this.inputState = inputState
        this.valueState = valueState
        captured = capturedState
        capturedExtra = extraState
    }
}
