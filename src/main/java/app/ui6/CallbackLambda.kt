/*
 * Packs many zero-argument callbacks into one Function0 class. Each instance carries an integer
 * kind plus two untyped captures, and invoke switches on kind to cast first and second to the
 * types that branch expects before running its action. A kind paired with the wrong captures fails
 * with ClassCastException only when invoked, not when built. Kinds 0 through 28 are matched
 * explicitly; any other kind falls to the last branch, which treats first as a
 * WebViewScreenInitializer and second as a TeamItem.
 */
package app.ui6

import app.events.AppStatItem
import android.content.Context
import android.content.Intent
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModuleTemplate
import com.brimevo.core.extension.ModuleUiType
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.OrientationMode
import com.brimevo.data.model.UserAgentMode
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.webview.WebViewActivity
import app.billing2.PriceRepository
import app.billing2.TaskRunner
import app.ui.screen.WebViewScreenInitializer
import app.community2.DeviceInfo
import app.community2.TeamItem
import app.community2.TeamMemberItem
import app.community2.TeamSearchItem
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.navigation.EditAppNavigation
import app.navigation.RouteArgAction
import app.community3.EditState

class CallbackLambda : Lambda<Unit>, Function0<Unit> {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) : super(0) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind 17, whose branch calls onSelect with app. It is the same as CallbackLambda(17,
     * onSelect, app).
     */
    constructor(onSelect: (WebApp) -> Unit, app: WebApp) : super(0) {
        kind = 17
        first = onSelect
        second = app
    }

    override fun invoke() {
        when (kind) {
            // Reads the url of the EditState held in second and passes it through xf.k_2.t0 and
            // toString. It then starts WebViewActivity with that string under the "url" extra;
            // when the string is empty, no activity is started.
            0 -> {
                val editState = second as a1.x2_2
                val url = xf.k_2.t0((editState.value as EditState).url).toString()
                if (url.length > 0) {
                    val flags = WebViewActivity.FLAGS
                    val context = first as Context
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", url)
                    context.startActivity(intent)
                }
            }

            1 -> (first as (Any?) -> Any?).invoke(second as OrientationMode)
            2 -> (first as MainViewModelUpdater).invoke(
                (second as ConfigChange).updater
            )

            // Passes a copy of the WebViewConfig with userAgentMode set to CUSTOM, leaving the
            // instance in second untouched.
            3 -> (first as MainViewModelUpdater)
                .invoke(
                    (second as WebViewConfig).copy(userAgentMode = UserAgentMode.CUSTOM)
                )

            4 -> {
                (second as a1.g1_2).value = qf.a_2.b1((first as GalleryItem).id)
            }

            5 -> {
                (second as a1.g1_2).value = first as DeviceInfo
            }

            // The flag is cleared before the RouteArgAction is called with null, so it stays false
            // even if the action throws.
            6 -> {
                (second as a1.g1_2).value = false
                (first as RouteArgAction).invoke(null)
            }

            7 -> (first as RouteArgAction).invoke(
                (second as ExtensionModule).id
            )

            // Kinds 8 to 13 share one shape: hide the dialog through setDialogVisible(…, false),
            // or by writing false in kind 10, then run the captured action. Kind 8 runs another
            // CallbackLambda, so callbacks can nest.
            8 -> {
                ExtensionComposables.setDialogVisible(second as a1.g1_2, false)
                (first as CallbackLambda).invoke()
            }

            9 -> {
                ExtensionComposables.setDialogVisible(second as a1.g1_2, false)
                (first as ExtensionInstallAction).invoke()
            }

            10 -> {
                (second as a1.g1_2).value = false
                (first as ExtensionInstallAction).invoke()
            }

            11 -> {
                AppHomeComposables.setDialogVisible(second as a1.g1_2, false)
                (first as LaunchAppAction).invoke()
            }

            12 -> {
                AppHomeComposables.setDialogVisible(second as a1.g1_2, false)
                (first as () -> Any?).invoke()
            }

            13 -> {
                AppHomeComposables.setDialogVisible(second as a1.g1_2, false)
                (first as LaunchAppAction).invoke()
            }

            14 -> (first as RouteArgAction).invoke(second as WebApp)
            15 -> {
                (second as a1.g1_2).value = first as WebApp
            }

            16 -> (first as EditAppNavigation).invoke(second as WebApp)
            17 -> (first as (Any?) -> Any?).invoke(second as WebApp)
            18 -> {
                (second as a1.g1_2).value = false
                (first as CreateActionItem).onClick.invoke()
            }

            19 -> (first as (Any?) -> Any?).invoke(
                second as ModuleTemplate
            )

            20 -> {
                (second as a1.g1_2).value = first as ModuleUiType
            }

            21 -> {
                (second as a1.g1_2).value = first as AppStatItem
            }

            // Starts a coroutine on the eg.c_2 scope in first and runs TaskRunner(1, repository)
            // inside it, so invoke returns without waiting for that work.
            22 -> (first as eg.c_2).launch { TaskRunner(1, second as PriceRepository).run() }

            // first receives an empty string before second is called.
            23 -> {
                (first as (Any?) -> Any?).invoke("")
                (second as () -> Any?).invoke()
            }

            24 -> (first as (Any?) -> Any?)
                .invoke(second as TeamSearchItem)

            25 -> {
                val onResult =
                    first as a1.y1_2

                val value =
                    (second as a1.g1_2).value as String
                // Passes the text unchanged unless xf.k_2.M reports true for it, in which case
                // null is passed instead.
                onResult.invoke(
                    if (!xf.k_2.M(value)) {
                        value
                    } else {
                        null
                    }
                )
            }

            26 -> (first as (Any?) -> Any?)
                .invoke(
                    (second as TeamMemberItem).id
                )

            // Kinds 27, 28 and the fallback all pass a TeamItem id, each to a differently typed
            // receiver held in first.
            27 -> (first as androidx.navigation.p_2)
                .invoke((second as TeamItem).id)

            28 -> (first as (Any?) -> Any?).invoke(
                (second as TeamItem).id
            )

            else -> (first as WebViewScreenInitializer).invoke(
                (second as TeamItem).id
            )
        }
    }
}
