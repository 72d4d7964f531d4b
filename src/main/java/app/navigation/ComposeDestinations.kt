/*
 * Composes one navigation destination, chosen by the screenIndex fixed at construction, each time
 * the navigation host calls invoke with the animation scope, back stack entry and composer. Each
 * branch wraps the same navController in NavAction, NavAction2, RouteArgAction or another callback
 * class, each with an integer tag that selects that wrapper's behaviour, and hands these to one
 * screen. Some branches first read appId, moduleId, userId or postId from the back stack entry's
 * arguments bundle. Branches 15, 16, 18 through 21 and the default also resolve a CloudViewModel
 * or CommunityViewModel through Koin from the current ViewModelStoreOwner before drawing.
 */
package app.navigation

import actionicons.CommunityIconsAndScreens
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.ui.screen2.ComposeUiLambda as ControllerAction
import app.agent.ui.AgentPanels
import app.agent.ui.AgentScreens
import app.agent.ui.AgentToolViews
import app.agent.ui.ComposeHelpers
import app.builder.BuilderScreens
import app.cloud.CloudScreens
import app.cloudui.CloudPanels
import app.community.ui.CommunityScreenParts
import app.community.ui2.CommunityUi
import app.community.ui2.DownloadIconHolder
import app.community.ui3.CommunityComponents
import app.extras.ExtraScreens
import app.functional.SwitchedLambda
import app.ui.compose3.ComposeSlotLambda4 as ControllerHandler
import app.misc.MiscScreens
import app.pages.PageScreens
import app.pages.PageViews
import app.ui4.AppScreenUtils
import app.views.ActionScreens
import com.brimevo.ui.viewmodel.CloudViewModel
import com.brimevo.ui.viewmodel.CommunityViewModel
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/** Compose-based navigation destinations, one screen per index */
class ComposeDestinations(
    private val navController: androidx.navigation.b0_2,
    private val screenIndex: Int
) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Each call composes exactly one screen; the trailing integer given to every screen is a
     * constant fixed per branch.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Indexes 0 to 21 have their own branches, and any other value, negatives included,
        // reaches else and shows the post route; tags can repeat across branches, for example
        // NavAction tag 21 serves both 0 and 14.
        when (screenIndex) {
            0 -> AgentScreens.AgentScreen(NavAction(navController, 21), composer, 0)
            1 -> {
                // With no arguments bundle appId falls back to 0L, and Bundle.getLong also yields
                // 0 for a missing key.
                val arguments = backStackEntry.arguments
                CloudScreens.AppDetailScreen(
                    arguments?.getLong("appId") ?: 0L,
                    NavAction(navController, 3),
                    composer,
                    0
                )
            }
            2 -> PageScreens.PageScreen(NavAction(navController, 4), composer, 0)
            3 -> PageViews.PageView(NavAction(navController, 5), composer, 0)
            // This screen takes three callbacks: NavAction tags 6 and 7 around a ControllerAction
            // tagged 9.
            4 -> ActionScreens.ActionScreen(
                NavAction(navController, 6),
                ControllerAction(navController, 9),
                NavAction(navController, 7),
                composer,
                0
            )
            // NavAction tag 10 and ControllerHandler tag 10 are different classes, so the shared
            // number does not make them the same callback.
            5 -> BuilderScreens.BuilderScreen(
                NavAction(navController, 9),
                ControllerHandler(navController, 10),
                NavAction(navController, 10),
                composer,
                0
            )
            6 -> ExtraScreens.ExtraScreen(NavAction(navController, 11), composer, 0)
            7 -> MiscScreens.MiscScreen(NavAction(navController, 12), composer, 0)
            // Unlike the other branches, PageContent is constructed and invoked directly, and the
            // composer is not passed to it.
            8 -> app.ui6.PageContent(NavAction(navController, 13), 0).invoke()
            9 -> com.google.android.gms.internal.play_billing.a0_2.k(NavAction(navController, 14), composer, 0)
            10 -> AppScreenUtils.invokeOrAlterError(NavAction(navController, 15), composer, 0)
            // The middle callback is a RouteArgAction, tag 0, the first of that wrapper's tags in
            // this method.
            11 -> AgentPanels.PanelScreen(
                NavAction(navController, 16),
                RouteArgAction(navController, 0),
                NavAction(navController, 17),
                composer,
                0
            )
            // With a null module id the shared screen is drawn without a module, and here the flag
            // is 6 where index 13 passes 0.
            12 -> ComposeHelpers.invokeMainWithCallback(null, NavAction(navController, 18), composer, 6)
            13 -> {
                // Index 13 reads moduleId as a String, giving null when the bundle or key is
                // absent, while index 18 reads it as an Int.
                val arguments = backStackEntry.arguments
                ComposeHelpers.invokeMainWithCallback(
                    arguments?.getString("moduleId"),
                    NavAction(navController, 19),
                    composer,
                    0
                )
            }
            14 -> CommunityIconsAndScreens.CommunityHomeScreen(
                NavAction(navController, 20),
                RouteArgAction(navController, 1),
                NavAction(navController, 21),
                composer,
                0
            )
            15 -> {
                // The cast needs the concrete a1.r composer; any other Composer implementation
                // throws ClassCastException here.
                val composerImpl = composer as a1.r
                // Resolve the view model from Koin for the current ViewModelStoreOwner
                composerImpl.W(-1614864554)
                // With no ViewModelStoreOwner in the composition, this destination throws
                // IllegalStateException instead of rendering.
                val owner = t5.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = defaultExtras(owner, composerImpl, 8)
                val koinScope = currentKoinScope(composerImpl, 0)
                // Because the owner's ViewModelStore holds the result, with null qualifier and
                // key, later recompositions get the same CloudViewModel instance back.
                val viewModel = resolveViewModel(
                    CloudViewModel::class, owner.viewModelStore, null, extras, null, koinScope, null
                )
                // Every view-model lookup in this method is preceded by W(-1614864554) and
                // followed by p(false); keep the two calls paired in that order.
                composerImpl.p(false)
                CloudPanels.CloudPanel(viewModel, NavAction2(navController, 0), composerImpl, 8)
            }
            // Same lookup as index 15, but draws CloudScreen with NavAction2 tag 1.
            16 -> {
                val composerImpl = composer as a1.r
                composerImpl.W(-1614864554)
                val owner = t5.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = defaultExtras(owner, composerImpl, 8)
                val koinScope = currentKoinScope(composerImpl, 0)
                val viewModel = resolveViewModel(
                    CloudViewModel::class, owner.viewModelStore, null, extras, null, koinScope, null
                )
                composerImpl.p(false)
                CloudScreens.CloudScreen(viewModel, NavAction2(navController, 1), composerImpl, 8)
            }
            // Needs no view model or route argument, only NavAction2 tag 2.
            17 -> BuilderScreens.BuilderPage(NavAction2(navController, 2), composer, 0)
            18 -> {
                val arguments = backStackEntry.arguments
                // A missing bundle or key gives moduleId 0, since Bundle.getInt returns 0 for an
                // absent key.
                val moduleId = arguments?.getInt("moduleId") ?: 0
                val composerImpl = composer as a1.r
                composerImpl.W(-1614864554)
                val owner = t5.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = defaultExtras(owner, composerImpl, 8)
                val koinScope = currentKoinScope(composerImpl, 0)
                val viewModel = resolveViewModel(
                    CommunityViewModel::class, owner.viewModelStore, null, extras, null, koinScope, null
                )
                composerImpl.p(false)
                // The current Android Context is read from LocalContext and later goes to
                // SwitchedLambda together with the coroutine scope.
                val context = composerImpl.k(LocalContext) as Context
                // Remembered coroutine scope, created on first composition
                val remembered = composerImpl.L()
                // The value from L() is compared with a1.m_2.a: on a match f_2.v builds a new
                // holder from the composer, otherwise the returned value is used, and field r of
                // the a1.a0_2 holder is the scope.
                val coroutineScope = ((if (remembered === a1.m_2.a)
                    com.android.billingclient.api.f_2.v(a1.e_2.B(composerImpl), composerImpl)
                else
                    remembered) as a1.a0_2).r
                // Besides two navigation callbacks, the screen gets SwitchedLambda tag 21 built
                // from the scope, controller and context, and flag 64 where most branches pass 0
                // or 8.
                DownloadIconHolder.showDownloadScreen(
                    moduleId,
                    viewModel,
                    NavAction2(navController, 3),
                    RouteArgAction(navController, 2),
                    SwitchedLambda(coroutineScope, navController, context, 21),
                    composerImpl,
                    64
                )
            }
            19 -> {
                val arguments = backStackEntry.arguments
                // userId falls back to 0 when the bundle or the key is missing.
                val userId = arguments?.getInt("userId") ?: 0
                val composerImpl = composer as a1.r
                composerImpl.W(-1614864554)
                val owner = t5.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = defaultExtras(owner, composerImpl, 8)
                val koinScope = currentKoinScope(composerImpl, 0)
                val viewModel = resolveViewModel(
                    CommunityViewModel::class, owner.viewModelStore, null, extras, null, koinScope, null
                )
                composerImpl.p(false)
                // Three RouteArgAction wrappers, tags 3, 4 and 5, give this screen separate
                // callbacks that take a route argument.
                CommunityScreenParts.CommunityScreen(
                    userId,
                    viewModel,
                    NavAction2(navController, 4),
                    RouteArgAction(navController, 3),
                    RouteArgAction(navController, 4),
                    RouteArgAction(navController, 5),
                    composerImpl,
                    64
                )
            }
            // No route argument is read here; only the CommunityViewModel lookup precedes the
            // screen.
            20 -> {
                val composerImpl = composer as a1.r
                composerImpl.W(-1614864554)
                val owner = t5.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = defaultExtras(owner, composerImpl, 8)
                val koinScope = currentKoinScope(composerImpl, 0)
                val viewModel = resolveViewModel(
                    CommunityViewModel::class, owner.viewModelStore, null, extras, null, koinScope, null
                )
                composerImpl.p(false)
                CommunityUi.renderCommunityScreen(
                    viewModel,
                    NavAction2(navController, 5),
                    RouteArgAction(navController, 6),
                    composerImpl,
                    8
                )
            }
            // Across branches the NavAction2 and RouteArgAction tags rise in order, so this branch
            // uses NavAction2 6 and RouteArgAction 7 and 8.
            21 -> {
                val composerImpl = composer as a1.r
                composerImpl.W(-1614864554)
                val owner = t5.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = defaultExtras(owner, composerImpl, 8)
                val koinScope = currentKoinScope(composerImpl, 0)
                val viewModel = resolveViewModel(
                    CommunityViewModel::class, owner.viewModelStore, null, extras, null, koinScope, null
                )
                composerImpl.p(false)
                CommunityIconsAndScreens.CommunityScreen(
                    viewModel,
                    NavAction2(navController, 6),
                    RouteArgAction(navController, 7),
                    RouteArgAction(navController, 8),
                    composerImpl,
                    8
                )
            }
            else -> {
                // Reached for indexes above 21 and below 0; postId falls back to 0 when absent.
                val arguments = backStackEntry.arguments
                val postId = arguments?.getInt("postId") ?: 0
                val composerImpl = composer as a1.r
                composerImpl.W(-1614864554)
                val owner = t5.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = defaultExtras(owner, composerImpl, 8)
                val koinScope = currentKoinScope(composerImpl, 0)
                val viewModel = resolveViewModel(
                    CommunityViewModel::class, owner.viewModelStore, null, extras, null, koinScope, null
                )
                composerImpl.p(false)
                CommunityComponents.CommunityRoute(
                    postId,
                    viewModel,
                    NavAction2(navController, 7),
                    RouteArgAction(navController, 9),
                    composerImpl,
                    64
                )
            }
        }
    }
}
