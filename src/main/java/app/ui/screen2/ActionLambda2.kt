/*
 * Bundles many small screen callbacks into one zero-argument function object. The private
 * constructor stores a case number and three untyped slots, and invoke switches on the case to
 * cast the slots and run one action. The secondary constructors either fix the case number or
 * reorder their arguments into arg1, arg2 and arg3, so which slot holds which value depends on the
 * constructor used. Most cases read or write Compose state, pass a value to a captured callback,
 * or launch a coroutine in a view model's scope. A cast throws ClassCastException if a slot holds
 * a type other than the one its case expects.
 */
package app.ui.screen2

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import l4.e_2 as CredentialManagerCallback
import androidx.lifecycle.viewModelScope
import app.ai.agent.AppSettings
import app.ai.agent.CodingType
import app.ai.agent.SessionConfig
import app.ai.agent.StyleReference
import app.ai.agent.StyleTemplate
import app.ai.agent.TutorialChapter
import app.community3.AuthLoginAction
import app.auth.CredentialsUrl
import app.community3.LoginFailure
import app.community2.DeviceInfo
import app.pwa.PwaAnalysisResult
import app.pwa.PwaDismiss
import app.ui.helpers.UiHelpers
import app.ui6.CoroutineTask
import app.ui6.PreviewLaunchCoroutine
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiFeature
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiFormat
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ApkArchitecture
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.SavedModel
import com.brimevo.data.model.ScriptRunTime
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.ui.viewmodel.CloudViewModel
import com.brimevo.ui.viewmodel.MainViewModel
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda used by screen actions. [caseId] selects the body.
 */
class ActionLambda2 private constructor(
    val caseId: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Puts the state into arg2 and leaves arg1 and arg3 in place. MutableState<*> is more specific
     * than Any?, so Kotlin picks this overload over the four-argument one below whenever the first
     * argument is statically a MutableState. That state then lands in arg2, not arg1.
     */
    constructor(state: MutableState<*>, arg1: Any?, arg3: Any?, caseId: Int) : this(caseId, arg1, state, arg3)

    /**
     * Returns Unit for every case except 3, which returns whatever d returns on its target. Each
     * case assumes the slot layout its constructor sets up, and a mismatch throws at the cast.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = arg2 as MutableState<String>
                // Blank or whitespace-only input is ignored. Otherwise the untrimmed text is
                // appended as a new rule: rules ["a"] with text "b" gives a copy with ["a", "b"],
                // and then the field is emptied. The callback sees the text as it was read before
                // the clear.
                if (state.value.isNotBlank()) {
                    @Suppress("UNCHECKED_CAST")
                    val callback = arg1 as (SessionConfig) -> Unit
                    val config = arg3 as SessionConfig
                    callback(config.copy(rules = config.rules + state.value))
                    state.value = ""
                }
                Unit
            }
        
            // Hands the model to the callback first, then sets the arg2 flag to false.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = arg1 as (SavedModel) -> Unit
                val model = arg3 as SavedModel
                callback(model)
                @Suppress("UNCHECKED_CAST")
                val state = arg2 as MutableState<Boolean>
                state.value = false
                Unit
            }
        
            2 -> {
                val range = arg3 as AnnotatedString.Range<*>
                val link = range.item as LinkAnnotation
                val uriHandler = arg2 as UriHandler
                // Only URL links are opened, and other LinkAnnotation kinds fall through. If
                // openUri throws IllegalArgumentException, it is caught and the click has no
                // effect.
                if (link is LinkAnnotation.Url) {
                    try {
                        uriHandler.openUri(link.url)
                    } catch (e: IllegalArgumentException) {
                    }
                }
                Unit
            }
        
            3 -> {
                // The !! throws NullPointerException when b is null.
                val target = (arg1 as jg.k_2).b!!
                val list = (arg3 as jg.q_2).a()
                target.d((arg2 as jg.a_2).h.d, list)
            }
        
            4 -> {
                // Logs the sign-out failure, then gives the executor a p_2 built from 8, the
                // callback and the exception, instead of running anything inline.
                val e = arg1 as Exception
                android.util.Log.w("PlayServicesImpl", "During clear credential sign out failed with $e")
                val executor = arg3 as java.util.concurrent.Executor
                val callback = arg2 as CredentialManagerCallback
                executor.execute(androidx.appcompat.app.p_2(8, callback, e))
                Unit
            }
        
            5 -> {
                val executor = arg1 as java.util.concurrent.Executor
                val callback = arg3 as CredentialManagerCallback
                // Same hand-off as case 4, but built from 9 and the arg2 value, and without
                // logging.
                executor.execute(androidx.appcompat.app.p_2(9, callback, arg2))
                Unit
            }
        
            6 -> {
                val context = arg1 as android.content.Context
                val label = arg3 as String
                val text = arg2 as String
                // Copies the text from arg2 to the system clipboard under the label from arg3. It
                // then shows a toast made from the label and the copied string.
                val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText(label, text))
                UiHelpers.showToast(label, " ", Strings.copied, context, 0)
                Unit
            }
        
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val state = arg2 as MutableState<Boolean>
                val model = arg1 as CloudViewModel
                @Suppress("UNCHECKED_CAST")
                val secret = arg3 as MutableState<String>
                // Closes the dialog and resets the view model before submitting. The code is read
                // from the arg3 state at click time.
                state.value = false
                model.reset()
                model.submitCode(secret.value)
                Unit
            }
        
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val state = arg2 as MutableState<CodingType?>
                val value = state.value
                // A selection is passed on only when one is present. The arg1 callback runs every
                // time, even when nothing was chosen.
                if (value != null) {
                    @Suppress("UNCHECKED_CAST")
                    val callback = arg3 as (CodingType) -> Unit
                    callback(value)
                }
                @Suppress("UNCHECKED_CAST")
                val callback = arg1 as () -> Unit
                callback()
                Unit
            }
        
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = arg1 as (String?) -> Unit
                // Toggle: passes the template id unless it equals the selected id in arg2, in
                // which case it passes null. So clicking the already selected template clears the
                // selection.
                val tem = arg3 as StyleTemplate
                val template = arg2 as String?
                callback(if (tem.id != template) tem.id else null)
                Unit
            }
        
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = arg1 as (String?) -> Unit
                // Same toggle as case 9, applied to a style reference id.
                val ref = arg3 as StyleReference
                val template = arg2 as String?
                callback(if (ref.id != template) ref.id else null)
                Unit
            }
        
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val state = arg2 as MutableState<String>
                val offset = arg1 as TutorialChapter
                val snap = arg3 as MutableIntState
                // Stores the chapter's title and resets the int state to 0.
                state.value = offset.title
                snap.intValue = 0
                Unit
            }
        
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val state = arg2 as MutableState<AppSettings?>
                val value = state.value
                // Nothing happens when the settings are null. Otherwise PreviewLaunchCoroutine is
                // started in the given scope with the context and settings, and invoke returns
                // without waiting for it.
                if (value != null) {
                    val consumer = arg1 as CoroutineScope
                    val context = arg3 as android.content.Context
                    consumer.launch(block = PreviewLaunchCoroutine(context, value, null, 1) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
        
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val value = arg2 as MutableState<Any?>
                @Suppress("UNCHECKED_CAST")
                val state = arg3 as MutableState<Boolean>
                // Cases 13 to 15 share one pattern: store the chosen value from arg1 in the arg2
                // state, then clear the arg3 flag. The target states are typed as Any?, so the
                // value's type is not checked against the state.
                value.value = arg1 as ApiFormat
                state.value = false
                Unit
            }
        
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val state = arg2 as MutableState<Any?>
                @Suppress("UNCHECKED_CAST")
                val script = arg3 as MutableState<Boolean>
                state.value = arg1 as AiProvider
                script.value = false
                Unit
            }
        
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val state = arg2 as MutableState<Any?>
                @Suppress("UNCHECKED_CAST")
                val value = arg3 as MutableState<Boolean>
                state.value = arg1 as ApiKeyConfig
                value.value = false
                Unit
            }
        
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val state = arg1 as State<List<Any?>>
                // With an empty list nothing changes. Otherwise the arg2 selection is cleared and
                // the visibility flag is set.
                if (state.value.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val state2 = arg2 as MutableState<Any?>
                    @Suppress("UNCHECKED_CAST")
                    val visible = arg3 as MutableState<Boolean>
                    state2.value = null
                    visible.value = true
                }
                Unit
            }
        
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val set = arg1 as Set<AiFeature>
                val feature = arg3 as AiFeature
                // Builds a new set rather than changing the given one. For example, {A, B} toggled
                // with B gives {A}, and {A} toggled with B gives {A, B}.
                val tem: Set<AiFeature> = if (set.contains(feature)) set - feature else set + feature
                @Suppress("UNCHECKED_CAST")
                val callback = arg2 as (Set<AiFeature>) -> Unit
                callback(tem)
                Unit
            }
        
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val state = arg2 as MutableState<String>
                // Same add-and-clear flow as case 0, but the text is appended to the list from
                // arg3. Here state and bind are the same arg2 object.
                if (state.value.isNotBlank()) {
                    @Suppress("UNCHECKED_CAST")
                    val callback = arg1 as (List<Any?>) -> Unit
                    @Suppress("UNCHECKED_CAST")
                    val content = arg3 as List<Any?>
                    @Suppress("UNCHECKED_CAST")
                    val bind = arg2 as MutableState<String>
                    callback(content + bind.value)
                    state.value = ""
                }
                Unit
            }
        
            19 -> {
                p0.w_2.b(arg1 as r1.h_2)
                val model = arg3 as AuthViewModel
                @Suppress("UNCHECKED_CAST")
                val snap = arg2 as MutableState<String>
                val value = snap.value
                // A blank email stores a LoginFailure with a fixed message instead of launching
                // the login. Any other value is passed untrimmed to AuthLoginAction, launched in
                // viewModelScope, so it is cancelled only when the view model is cleared.
                if (value.isBlank()) {
                    model.tokenRefreshState.value = LoginFailure("请输入邮箱")
                } else {
                    model.viewModelScope.launch(block = AuthLoginAction(model, value, 2))
                }
                Unit
            }
        
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = arg1 as (ApkExportConfig) -> Unit
                val state = arg3 as ApkExportConfig
                val export = arg2 as ApkArchitecture
                // Replaces only the architecture in a copy of the config and leaves the given
                // config unchanged.
                callback(state.copy(architecture = export))
                Unit
            }
        
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val state = arg2 as MutableState<Boolean>
                val model = arg1 as MainViewModel
                val creds = arg3 as CredentialsUrl
                val url = creds.url
                // The dialog closes even when the URL is blank. The coroutine is launched only for
                // a non-blank URL.
                state.value = false
                if (url.isNotBlank()) {
                    model.viewModelScope.launch(block = p0.b_2(model, url, null, 29) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
        
            22 -> {
                val model = arg1 as MainViewModel
                val pwa = arg3 as PwaAnalysisResult
                // Launches the task first, then closes the dialog and sets pwaState to PwaDismiss
                // without waiting for the task.
                model.viewModelScope.launch(block = CoroutineTask(pwa, model, null, 14))
                @Suppress("UNCHECKED_CAST")
                val state = arg2 as MutableState<Boolean>
                state.value = false
                val pwaState = model.pwaState
                pwaState.value = PwaDismiss
                Unit
            }
        
            23 -> {
                val runtime = arg1 as ScriptRunTime
                @Suppress("UNCHECKED_CAST")
                val runTime = arg2 as MutableState<ScriptRunTime>
                @Suppress("UNCHECKED_CAST")
                val state = arg3 as MutableState<Boolean>
                // Stores the picked runtime, then clears the picker flag.
                runTime.value = runtime
                state.value = false
                Unit
            }
        
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val state = arg2 as MutableState<String>
                if (state.value.isNotBlank()) {
                    @Suppress("UNCHECKED_CAST")
                    val callback = arg1 as (List<Any?>) -> Unit
                    val url = arg3 as CredentialsUrl
                    // Appends the untrimmed text to urlList as a new list and clears the field.
                    // Blank text is ignored.
                    callback(url.urlList + state.value)
                    state.value = ""
                }
                Unit
            }
        
            25 -> {
                val item = arg1 as GalleryItem
                @Suppress("UNCHECKED_CAST")
                val state = arg2 as MutableState<List<GalleryItem>>
                @Suppress("UNCHECKED_CAST")
                val value = arg3 as MutableState<Any?>
                // Any exception while deleting the file or its thumbnail is ignored, and the entry
                // is still removed. A null thumbnailPath skips the second delete.
                try {
                    File(item.path).delete()
                } catch (e: Exception) {
                }
                val thumbnailPath = item.thumbnailPath
                if (thumbnailPath != null) {
                    try {
                        File(thumbnailPath).delete()
                    } catch (e: Exception) {
                    }
                }
                // Filtering by id drops every entry that shares the item's id, then clears the
                // arg3 selection.
                state.value = state.value.filter { it.id != item.id }
                value.value = null
                Unit
            }
        
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val state = arg2 as MutableState<AppType>
                if (state.value == AppType.IMAGE) {
                    @Suppress("UNCHECKED_CAST")
                    val device = arg1 as ActivityResultLauncher<String>
                    device.launch("image/*")
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val device = arg3 as ActivityResultLauncher<String>
                    device.launch("video/*")
                }
                Unit
            }
        
            27 -> {
                val state = arg1 as MutableFloatState
                val value = arg3 as MutableFloatState
                val slot = arg2 as MutableFloatState
                // Resets all three float states to 1.0.
                state.floatValue = 1.0f
                value.floatValue = 1.0f
                slot.floatValue = 1.0f
                Unit
            }
        
            28 -> {
                val model = arg1 as CloudViewModel
                val deviceId = arg3 as DeviceInfo
                val id = deviceId.id
                // Starts the coroutine with the device id, then clears the arg2 selection without
                // waiting for it.
                model.viewModelScope.launch(block = androidx.compose.foundation.lazy.layout.i1_2(model, id, null, 4))
                @Suppress("UNCHECKED_CAST")
                val state = arg2 as MutableState<Any?>
                state.value = null
                Unit
            }
        
            else -> {
                // Default branch for every other case number. It passes arg2 unless arg2 equals
                // arg3, in which case it passes null. For example, with arg3 = X, a click on X
                // gives null and a click on Y gives Y.
                @Suppress("UNCHECKED_CAST")
                val callback = arg1 as (ModuleCategory?) -> Unit
                val tem = arg3 as ModuleCategory?
                val category = arg2 as ModuleCategory?
                callback(if (tem != category) category else null)
                Unit
            }
        }
    }

    /**
     * Case 12: the scope goes to arg1, the state to arg2 and the context to arg3.
     */
    constructor(state: MutableState<*>, scope: CoroutineScope, context: android.content.Context) : this(12, scope, state, context)

    /**
     * Takes its arguments in arg1, arg3, arg2 order and stores each in its matching slot.
     */
    constructor(arg1: Any?, arg3: Any?, arg2: Any?, caseId: Int) : this(caseId, arg1, arg2, arg3)

    /**
     * Case 20: the architecture goes to arg2 and the config to arg3.
     */
    constructor(callback: (ApkExportConfig) -> Unit, config: ApkExportConfig, architecture: ApkArchitecture) : this(20, callback, architecture, config)

    /**
     * Case 0: the text state goes to arg2 and the config to arg3.
     */
    constructor(callback: (SessionConfig) -> Unit, config: SessionConfig, state: MutableState<*>) : this(0, callback, state, config)

    /**
     * Case 10: the selected id goes to arg2 and the reference to arg3.
     */
    constructor(callback: (String?) -> Unit, reference: StyleReference, selectedId: String?) : this(10, callback, selectedId, reference)

    /**
     * Case 9: the selected id goes to arg2 and the template to arg3.
     */
    constructor(callback: (String?) -> Unit, template: StyleTemplate, selectedId: String?) : this(9, callback, selectedId, template)
}
