/*
 * Packs many unrelated screen callbacks into one zero-argument function object: four untyped
 * captured values plus an integer selector decide, when it is invoked, which action runs and how
 * each value is cast. The secondary constructors fix the selector and slot order for three of the
 * actions, and every other action must be built through the primary constructor with the right
 * types in the right slots. Most branches write Compose state, call view-model or controller
 * methods, or launch a coroutine on a captured scope, and return Unit. Two branches return other
 * values.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.viewModelScope
import ai.AiApiClient
import app.ai.agent.AiCodingSession
import app.ai.agent.EditorPreset
import app.ai.agent.EditorSettings
import app.ai.agent.ProjectStorage
import app.auth.TokenManager
import app.community2.NotificationItem
import app.community3.CommunityTask
import app.community3.LoginFailure
import app.community3.LoginJob
import app.events.AppStatItem
import app.ui.actions.DispatchLambda
import app.ui6.AppInfo
import app.media.BottomSheetController
import app.music.MusicChannel
import app.navigation.RouteArgAction
import app.project.BuildController
import app.task.LaunchedEffectTask
import app.task.SuspendAction
import app.ui.compose2.AnchorState
import app.agent.ui.ComposeHelpers
import app.ui.compose2.FocusTarget
import app.ui.compose2.ImeSettings
import app.ui.compose2.KeyboardHost
import app.ui.compose2.LanguageSwitchHandler
import androidx.compose.ui.window.PopupLayout as PopupHost
import app.ui.compose2.b0_2 as PopupOptions
import app.ui.compose2.PositionProvider
import app.ui.compose2.SheetAnimateTask
import app.ui.compose2.SheetBackTask
import app.ui.compose2.SheetDialog
import app.ui.compose2.SheetDialogProperties
import app.ui.compose2.TextFieldState
import a0.f_2.TransitionAnimationState as AnimatedFloat
import app.ui.compose3.AnimationConfig
import app.ui.compose3.BgmLrcPlayer
import app.ui.compose3.EditableLrcLine
import app.ui.compose3.ProgressAnimator
import app.ui.compose3.ShowSnackbarTask
import app.ui.compose3.TargetAnimation
import app.ui.screen.ConsoleLogEntry
import app.ui6.BackgroundTask
import app.ui6.SaveManualPageCoroutine
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.TestPage
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.LanguageManager
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.NodeProjectBuilder
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.TranslateLanguage
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.ui.viewmodel.CommunityViewModel
import com.brimevo.ui.webview.WebViewActivity
import com.brimevo.util.FileSizeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * One no-argument callback that runs one of several UI actions, chosen by [selector],
 * on the four captured values.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda3(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val selector: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Slot order is swapped here: the Number passed as third becomes the primary second, which
     * branch 0 reads as the target value, and the AnimatedFloat moves to third. Passing (0f,
     * state, 1f, spec) therefore animates from 0 toward 1.
     */
    constructor(first: Number, second: AnimatedFloat, third: Number, fourth: AnimationConfig) :
            this(first, third, second, fourth, 0)

    /**
     * Maps straight onto branch 25: the callback, two flags, then the counter.
     */
    constructor(first: () -> Unit, second: MutableState<Boolean>, third: MutableState<Boolean>, fourth: MutableIntState) :
            this(first, second, third, fourth, 25)

    /**
     * Maps straight onto branch 8: the settings callback, the current settings, the preset, and
     * the flag cleared after applying.
     */
    constructor(first: (EditorSettings) -> Unit, second: EditorSettings, third: EditorPreset, fourth: MutableState<Boolean>) :
            this(first, second, third, fourth, 8)

    /**
     * Each branch casts its slots to the types it expects, so values built for a different
     * selector fail with a cast exception on invoke. Any selector outside 0 to 28 lands in the
     * else branch.
     */
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                val targetValue = second as Number
                val initialValue = first as Number
                val state = third as AnimatedFloat
                // Restart the animation only when either end value changed
                if (initialValue != state.initialValue || targetValue != state.targetValue) {
                    // Example: the state holds 0 to 1 and the new target is 2. The animation is
                    // rebuilt from 0 to 2, the transition is flagged for refresh, and the finished
                    // flag is cleared so the next frame starts it. Equal ends leave the running
                    // animation untouched.
                    val spec = fourth as AnimationConfig
                    state.initialValue = initialValue
                    state.targetValue = targetValue
                    val converter = state.converter
                    state.animation = TargetAnimation(spec, converter, initialValue, targetValue, null)
                    state.transition.refreshNeeded.value = true
                    state.isFinished = false
                    state.startOnNextFrame = true
                }
                Unit
            }
            1 -> {
                val entry = first as ConsoleLogEntry
                val time = (second as SimpleDateFormat).format(Date(entry.timestamp))
                // trimIndent drops the blank first line made by the leading newline and also the
                // trailing whitespace-only line, so the copied text starts at Level and ends with
                // the message. The unindented Level line keeps the minimum indent at zero, so
                // message lines keep their own indentation.
                val text = ("\nLevel: " + entry.level
                        + "\nTime: " + time
                        + "\nSource: " + entry.source + ":" + entry.lineNumber
                        + "\n\nMessage:\n" + entry.message
                        + "\n                                ").trimIndent()
                (third as ClipboardManager).setText(AnnotatedString(text))

                Toast.makeText(fourth as Context, Strings.copiedFullLog, Toast.LENGTH_SHORT).show()
                Unit
            }
            // Forwards the dismiss callback, popup options and layout direction to the popup host
            // in one call.
            2 -> {
                (first as PopupHost).updateParameters(second as () -> Unit, third as PopupOptions, fourth as LayoutDirection)
                Unit
            }
            3 -> {
                val componentText = second as State<String>
                // Blank component text skips the callback entirely.
                if (!componentText.value.isBlank()) {
                    // The long colour is truncated to Int and masked to its low 24 bits, which
                    // drops alpha: 0xFF3366CC becomes #3366CC.
                    val colorHex = String.format(
                        Locale.getDefault(),
                        "#%06X", (third as MutableLongState).longValue.toInt() and 0xFFFFFF
                    )
                    (first as (String, String, String) -> Unit).invoke(
                        componentText.value, (fourth as MutableState<String>).value, colorHex
                    )
                }
                Unit
            }
            4 -> {
                // Nothing happens until a test page has been injected.
                val injectedTestPage = (first as MutableState<TestPage?>).value
                if (injectedTestPage != null) {
                    val context = second as Context
                    val modules = fourth as ArrayList<ExtensionModule>
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("test_url", injectedTestPage.toDataUrl())
                    // Module ids keep the list's order, and an empty list still sends an empty
                    // extra.
                    val idList = modules.map { it.id }
                    intent.putStringArrayListExtra("test_module_ids", ArrayList(idList))
                    // The third callback runs only after the activity start call returns, and only
                    // on this non-null path.
                    context.startActivity(intent)
                    (third as () -> Unit).invoke()
                }
                Unit
            }
            5 -> {
                val appLanguage = (first as MutableState<AppLanguage?>).value
                // The switch coroutine is launched only when a language has been picked, and the
                // captured manager, language and handler are passed to it.
                if (appLanguage != null) {
                    (second as CoroutineScope).launch(
                        block = SuspendAction(third as LanguageManager, appLanguage, fourth as LanguageSwitchHandler, null, 14)
                    )
                }
                Unit
            }
            6 -> {
                // The new line takes its timestamp from the first slot and starts with empty text.
                val lrcLine = EditableLrcLine((first as MutableLongState).longValue, "")
                val lines = second as MutableState<List<EditableLrcLine>>
                // Appends by building a new list, so the state receives a new value. The selection
                // index is then set to the appended line: for example, three lines become four and
                // the index becomes 3.
                lines.value = lines.value + lrcLine
                BgmLrcPlayer.clearSelection(third as MutableState<*>)
                (fourth as MutableIntState).intValue = lines.value.size - 1
                Unit
            }
            7 -> {
                (first as CoroutineScope).launch(
                    block = SuspendAction(second as MusicChannel, third as MutableState<*>, fourth as MutableState<*>, null, 17)
                )
                Unit
            }
            // Only the preset's font size is applied to a copy of the settings. The copy is handed
            // to the callback, then the flag is cleared.
            8 -> {
                (first as (EditorSettings) -> Unit).invoke(
                    (second as EditorSettings).copy(fontSize = (third as EditorPreset).fontSize)
                )
                (fourth as MutableState<Boolean>).value = false
                Unit
            }
            9 -> {
                // Focus is requested only if the field lacks it, and this happens before the
                // keyboard request.
                if (!(first as TextFieldState).hasFocus()) {
                    (second as FocusTarget).requestFocus()
                }
                val imeAction = (third as ImeSettings).imeAction
                // For any imeAction other than 7 or 8, one Unit is emitted on the host's keyboard
                // request flow. tryEmit does not suspend, and a null flow skips the emit.
                if (imeAction != 7 && imeAction != 8) {
                    val requests: MutableSharedFlow<Unit>? = (fourth as KeyboardHost).keyboardRequests()
                    if (requests != null) {
                        requests.tryEmit(Unit)
                    }
                }
                // This branch returns true instead of Unit.
                true
            }
            // Branches 10 and 11 launch the same save coroutine and differ only in its last
            // integer argument.
            10 -> {
                (first as CoroutineScope).launch(
                    block = SaveManualPageCoroutine(second as ProjectStorage, third as AiCodingSession, fourth as MutableState<*>, null, 0)
                )
                Unit
            }
            11 -> {
                (first as CoroutineScope).launch(
                    block = SaveManualPageCoroutine(second as ProjectStorage, third as AiCodingSession, fourth as MutableState<*>, null, 1)
                )
                Unit
            }
            12 -> {
                val model = first as AiModel
                val selected = third as MutableState<Set<AiModel>>
                // While the toggle state is checked, a tap flips membership: {A, B} tapped with A
                // becomes {B}, and {B} tapped with A becomes {A, B}. Otherwise the set is replaced
                // by this model alone and the fourth text state is emptied.
                if (ComposeHelpers.isChecked(second as MutableState<*>)) {
                    selected.value = if (selected.value.contains(model)) selected.value - model else selected.value + model
                } else {
                    selected.value = setOf(model)
                    (fourth as MutableState<String>).value = ""
                }
                Unit
            }
            13 -> {
                (first as CoroutineScope).launch(
                    block = LaunchedEffectTask(second as AiApiClient, third as ApiKeyConfig, fourth as MutableState<*>, null, 1)
                )
                Unit
            }
            14 -> {
                // The chosen app replaces the current one and the flag closes. The name is filled
                // from the app only when it is blank, so a name the user entered is kept.
                val appInfo = first as AppInfo
                (second as MutableState<AppInfo>).value = appInfo
                (third as MutableState<Boolean>).value = false
                val nameState = fourth as MutableState<String>
                if (nameState.value.isBlank()) {
                    nameState.value = appInfo.name
                }
                Unit
            }
            // Focus is cleared first, then the two text states are passed to login as they read at
            // this moment.
            15 -> {
                (first as FocusManager).clearFocus()
                (second as AuthViewModel).login(
                    (third as MutableState<String>).value,
                    (fourth as MutableState<String>).value
                )
                Unit
            }
            16 -> {
                val authViewModel = first as AuthViewModel
                val email = second as String
                val code = third as String
                val newPassword = fourth as String
                val uiState = authViewModel.resetPasswordState
                // Checks run in order and stop at the first failure: any blank field, then a code
                // length other than six, then a password shorter than six. Example: code 12345
                // with the other fields valid gets the second message. The code check counts
                // characters only.
                if (email.isBlank() || code.isBlank() || newPassword.isBlank()) {
                    uiState.value = LoginFailure("请填写所有字段")
                } else if (code.length != 6) {
                    uiState.value = LoginFailure("验证码为 6 位数字")
                } else if (newPassword.length < 6) {
                    uiState.value = LoginFailure("密码至少 6 位")
                } else {
                    // Only fully valid input reaches the background task, which is launched on the
                    // view model's scope and so is tied to the view model's lifetime rather than
                    // to this callback.
                    authViewModel.viewModelScope.launch(
                        block = { BackgroundTask(authViewModel, email, code, newPassword, null, 6).invoke(this) }
                    )
                }
                Unit
            }
            17 -> {
                // The selected language is passed as the first positional argument of copy, then
                // the flag closes.
                val original = second as TranslateConfig
                (first as (TranslateConfig) -> Unit).invoke(original.copy(third as TranslateLanguage))
                (fourth as MutableState<Boolean>).value = false
                Unit
            }
            // Both states are nulled before the controller is cleared and the builder is reset.
            18 -> {
                (third as MutableState<Any?>).value = null
                (fourth as MutableState<Any?>).value = null
                (first as BuildController).clear()
                (second as NodeProjectBuilder).reset()
                Unit
            }
            // The flag is closed before the file picker launches. When the manager gives no export
            // name, module.wtamod is used.
            19 -> {
                (fourth as MutableState<Boolean>).value = false
                val module = second as ExtensionModule
                val fileName = (first as ExtensionManager).getModuleExportFileName(module.id) ?: "module.wtamod"
                (third as ActivityResultLauncher<String>).launch(fileName)
                Unit
            }
            20 -> {
                val item = first as AppStatItem
                // Any Exception from opening the address shows a snackbar instead of propagating.
                try {
                    FileSizeFormatter.openUrl(second as Context, item.url)
                } catch (ex: Exception) {
                    (third as CoroutineScope).launch(
                        block = ShowSnackbarTask(fourth as SnackbarHostState, null, 11)
                    )
                }
                Unit
            }
            21 -> {
                val authViewModel = first as AuthViewModel
                val currentPassword = (second as MutableState<String>).value
                val newPassword = (third as MutableState<String>).value
                val confirmNewPassword = (fourth as MutableState<String>).value
                val uiState = authViewModel.changePasswordState
                // Checks run in order: blank current or new password, then a mismatch with the
                // confirmation, then a length under six. A blank confirmation fails only through
                // the mismatch check. Example: new password and confirmation both abc gets the
                // length message.
                if (currentPassword.isBlank() || newPassword.isBlank()) {
                    uiState.value = LoginFailure("请填写所有字段")
                } else if (newPassword != confirmNewPassword) {
                    uiState.value = LoginFailure("两次新密码不一致")
                } else if (newPassword.length < 6) {
                    uiState.value = LoginFailure("新密码至少 6 位")
                } else {
                    // Valid input launches the change on the view model's scope with the values
                    // read above.
                    authViewModel.viewModelScope.launch(
                        block = { LoginJob(0, authViewModel, currentPassword, newPassword).run() }
                    )
                }
                Unit
            }
            22 -> {
                (first as CoroutineScope).launch(
                    block = LaunchedEffectTask(second as Context, third as MutableLongState, fourth as MutableState<*>, null, 6)
                )
                Unit
            }
            23 -> {
                val tokenManager = first as TokenManager
                // Reads the stored login flag, which defaults to false when absent. Logged-in
                // users get the third flag set, and everyone else gets a snackbar.
                if (tokenManager.prefs.getBoolean("is_logged_in", false)) {
                    (third as MutableState<Boolean>).value = true
                } else {
                    (second as CoroutineScope).launch(
                        block = ShowSnackbarTask(fourth as SnackbarHostState, null, 14)
                    )
                }
                Unit
            }
            // Closes the third flag, marks notifications open and asks the view model to load
            // them, then launches a snackbar on the captured scope.
            24 -> {
                (third as MutableState<Boolean>).value = false
                val viewModel = first as CommunityViewModel
                viewModel.notificationsOpen.value = true
                viewModel.loadNotifications()
                (second as CoroutineScope).launch(
                    block = ShowSnackbarTask(fourth as SnackbarHostState, null, 15)
                )
                Unit
            }
            25 -> {
                val passwordResetCount = fourth as MutableIntState
                (second as MutableState<Boolean>).value = true
                (third as MutableState<Boolean>).value = true
                // Both flags are set and the counter is incremented by one before the callback
                // runs, so the callback sees the updated values.
                passwordResetCount.intValue = passwordResetCount.intValue + 1
                (first as () -> Unit).invoke()
                Unit
            }
            26 -> {
                val viewModel = first as CommunityViewModel
                val item = second as NotificationItem
                // The notification task is launched for every item, before navigation and
                // independently of it.
                viewModel.viewModelScope.launch(block = CommunityTask(viewModel, item.id, null, 9))
                // Module items route by module id and user items by user id, each only when the id
                // is present. Any other type gets only the task above.
                if (item.type == "module") {
                    val moduleId = item.moduleId
                    if (moduleId != null) {
                        (third as RouteArgAction).invoke(moduleId.toInt())
                    }
                } else if (item.type == "user") {
                    val userId = item.userId
                    if (userId != null) {
                        (fourth as RouteArgAction).invoke(userId.toInt())
                    }
                }
                Unit
            }
            27 -> {
                val coroutineScope = second as CoroutineScope
                val sheetController = first as BottomSheetController
                // From the expanded state, step back to the partially expanded anchor when the sheet has one
                if (sheetController.dragState.currentValueState.value == SheetValue.Expanded) {
                    val anchors = sheetController.dragState.anchors()
                    if (anchors.positions.containsKey(SheetValue.PartiallyExpanded)) {
                        // The two launches run as separate coroutines on the same scope. The early
                        // return skips the hide path and its completion handler.
                        coroutineScope.launch(block = SheetBackTask(third as ProgressAnimator, null, 1))
                        coroutineScope.launch(block = SheetAnimateTask(sheetController, null, 0))
                        return Unit
                    }
                }
                // Otherwise the sheet animation is launched and the fourth callback is wrapped as
                // a completion handler. The handler fires when the job ends, whether it completes,
                // fails or is cancelled.
                val job = coroutineScope.launch(block = SheetAnimateTask(sheetController, null, 1))
                job.invokeOnCompletion(DispatchLambda(4, fourth as () -> Unit))
                Unit
            }
            // Same forwarding as branch 2, but for the sheet dialog.
            28 -> {
                (first as SheetDialog).updateParameters(second as () -> Unit, third as SheetDialogProperties, fourth as LayoutDirection)
                Unit
            }
            else -> {
                // Any other selector builds and returns a new position provider from the anchor
                // state, density and two functions, rather than Unit.
                PositionProvider(first as AnchorState, second as Density, third as (Any?) -> Any?, fourth as (Any?) -> Any?)
            }
        }
    }
}
