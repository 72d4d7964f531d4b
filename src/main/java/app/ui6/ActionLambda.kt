/*
 * Bundles many small UI click callbacks into one no-argument function. The variant fixed at
 * construction picks a branch of invoke, and args and item carry what that branch needs: usually a
 * handler plus the value it is applied to, or a MutableState flag. Branches forward values to
 * handlers, toggle Compose state, update a notifications holder, start a login or a project build
 * in a coroutine, or launch another app. Nothing is kept between calls except what the captured
 * states hold.
 */
package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.community3.AuthLoginAction
import com.brimevo.ui.viewmodel.FormState.Error as AuthLoginFailure
import app.ui3.ActionEntry
import app.community2.ActionTarget
import app.community2.AppStoreItem
import app.navigation.NavAction
import androidx.compose.ui.platform.UriHandler as NavigationTarget
import app.functional.SwitchedLambda
import app.ai.agent.AiCodingSession
import app.ai.agent.CodeLibraryItem
import app.ai.agent.CodingType
import com.brimevo.data.model.AiFeature
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ModelCapability
import com.brimevo.data.model.SavedModel
import com.brimevo.ui.viewmodel.AuthViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Both args and item are typed Any? and cast inside each branch, so a mismatched pairing fails
 * with ClassCastException only when invoke runs, not at construction. Any variant below 0 or above
 * 29 reaches the app-launch branch at the end.
 */
class ActionLambda(private val variant: Int,
    private val args: Any?,
    private val item: Any?) : () -> Unit {
    /**
     * Variant 29: the Node.js project screen's import or build button: [runner] (the importer, or the builder) runs
     * on the picked source in [scope]; the submit callback, name and icon states are held only.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(scope: kotlinx.coroutines.CoroutineScope, runner: Any, sourceState: MutableState<*>, onSubmit: Any?,
        nameState: MutableState<*>, outputState: MutableState<*>) : this(29, scope to runner, sourceState)

    override fun invoke() {
        when (variant) {
            0 -> (args as ItemActionHandler2).invoke((item as AiCodingSession).id)
            // Variants 1, 4, 5 and 6 run the wrapped callback and then clear the flag, while
            // variants 18 to 20 clear the flag first and then run the callback.
            1 -> {
                (args as ActionLambda).invoke()
                (item as MutableState<Boolean>).value = false
            }
            2 -> {
                (args as (CodingType) -> Unit).invoke(item as CodingType)
            }
            3 -> {
                (args as (String) -> Unit).invoke(item as String)
            }
            4 -> {
                (args as ShieldsActionLambda).invoke()
                (item as MutableState<Boolean>).value = false
            }
            5 -> {
                (args as ShieldsActionLambda).invoke()
                (item as MutableState<Boolean>).value = false
            }
            6 -> {
                (args as ShieldsActionLambda).invoke()
                (item as MutableState<Boolean>).value = false
            }
            7 -> {
                (args as (CodeLibraryItem) -> Unit).invoke(item as CodeLibraryItem)
            }
            8 -> {
                (args as SessionIdHandler).invoke((item as AiCodingSession).id)
            }
            9 -> {
                (args as StoreItemClickHandler).invoke((item as AiCodingSession).id)
            }
            10 -> {
                (args as CheckpointPromptHandler).invoke(item as String)
            }
            // A call made while the flag is true only clears it. The navigation action runs only
            // on a call made while the flag is already false.
            11 -> {
                val m = item as MutableState<Boolean>
                if (m.value) {
                    m.value = false
                } else {
                    (args as NavAction).invoke()
                }
            }
            // The provider is read from the state at click time rather than at construction, so
            // the keyUrl of the latest selection is opened.
            12 -> {
                (args as NavigationTarget).openUri(
                    (item as MutableState<AiProvider>).value.keyUrl
                )
            }
            13 -> {
                (item as MutableState<Any?>).value = args
            }
            14 -> {
                (args as (ApiKeyConfig) -> Unit).invoke(item as ApiKeyConfig)
            }
            15 -> {
                (args as ModelCallbackLambda).invoke(item as ApiKeyConfig)
            }
            16 -> {
                (args as SwitchedLambda).invoke(item as ApiKeyConfig)
            }
            17 -> {
                // Collects every AiFeature whose defaultCapabilities include this capability; if
                // none do, the callback receives an empty set.
                val m = item as ModelCapability
                val p =
                    AiFeature.entries
                        .filter { it.defaultCapabilities.contains(m) }
                        .toSet()
                (args as (Set<AiFeature>) -> Unit).invoke(p)
            }
            18 -> {
                (item as MutableState<Boolean>).value = false
                (args as ActionLambda).invoke()
            }
            19 -> {
                (item as MutableState<Boolean>).value = false
                (args as ActionLambda).invoke()
            }
            20 -> {
                (item as MutableState<Boolean>).value = false
                (args as ActionLambda).invoke()
            }
            21 -> {
                (args as (SavedModel) -> Unit).invoke(item as SavedModel)
            }
            22 -> {
                (args as ModelCallbackLambda).invoke(item as SavedModel)
            }
            23 -> {
                (args as ModelCallbackLambda).invoke(item as SavedModel)
            }
            24 -> {
                (item as MutableState<Any?>).value = args
            }
            25 -> {
                val vh = args as ActionTarget?
                if (vh == null) return
                val m = item as MutableState<AppStoreItem>
                val appId = m.value.id
                // The app id is removed from the notifications flow through update, and then the
                // notification with id appId + 50000 is cancelled, so app id 12 cancels
                // notification 50012.
                vh.notifications.update { it - appId }
                val notificationManager = vh.notificationManager
                notificationManager.cancel(appId + 50000)
            }
            26 -> {
                // A null message returns early; a null holder skips handle without error.
                val message: String = args as String? ?: return
                val holder = item as ActionTarget?
                holder?.handle(message)
            }
            27 -> {
                val entries = args as ArrayList<ActionEntry>
                val holder = item as ActionTarget
                // Each entry is dismissed by its id in list order; an empty list does nothing.
                for (entry in entries) {
                    holder.dismiss(entry.id)
                }
            }
            28 -> {
                val vh = args as AuthViewModel
                val email = item as String
                // A blank email, including one made only of spaces, sets an error state that asks
                // for the email and starts no login.
                if (email.isBlank()) {
                    vh.emailLoginState.value = AuthLoginFailure("请输入邮箱")
                    return
                }
                vh.viewModelScope.launch(block = AuthLoginAction(vh, email, 1))
            }
            29 -> {
                val (scope, runner) = args as Pair<kotlinx.coroutines.CoroutineScope, Any>
                // The picked source is read at click time. A null value returns without launching
                // anything, and any other value becomes the path through toString.
                val path = (item as MutableState<*>).value?.toString() ?: return
                scope.launch {
                    // A BuildController runner imports the dist at the path; any other runner is
                    // cast to NodeProjectBuilder and builds it.
                    if (runner is app.project.BuildController) runner.importDist(path)
                    else (runner as com.brimevo.core.linux.NodeProjectBuilder).build(path)
                }
            }
            else -> {
                val context = args as Context
                val packageName: String = (item as BrowserItem).packageName
                try {
                    // A null intent, as for a package with no launcher activity, starts nothing.
                    // Exceptions from the lookup or from startActivity are caught and ignored.
                    val intent = context.getPackageManager().getLaunchIntentForPackage(packageName)
                    if (intent != null) {
                        context.startActivity(intent)
                    }
                } catch (_: Exception) {

                }
            }
        }
    }
}
