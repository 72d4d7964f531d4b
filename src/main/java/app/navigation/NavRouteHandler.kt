package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.b0_2
import app.ui6.AppStatsScreen
import app.ui6.GalleryAppEditorScreen
import app.ui6.FrontendAppScreen
import app.ui6.GoAppScreen
import app.ui6.HtmlAppScreen
import app.ui6.WordPressAppScreen
import app.ui6.NodeJsAppScreen
import app.ui6.PhpAppScreen
import app.ui6.PythonAppScreen
import app.ui6.MediaAppEditorScreen
import app.ui6.WebAppEditorScreen
import com.brimevo.ui.viewmodel.MainViewModel
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Route contents of the app editors and project screens, one screen per [kind]. As a route's
 * content it is called with (AnimatedContentScope, NavBackStackEntry, Composer, Int).
 */
class NavRouteHandler(
    private val viewModel: MainViewModel,
    private val navController: b0_2,
    private val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /** The route table passes the controller first for some kinds; both orders build the same handler. */
    constructor(navController: b0_2, viewModel: MainViewModel, kind: Int) : this(viewModel, navController, kind)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            11 -> AppStatsScreen(viewModel, NavAction(navController, 0))
            16 -> WebAppEditorScreen(viewModel, null, NavAction(navController, 0))
            12, 13 -> WebAppEditorScreen(viewModel, appId(p2), NavAction(navController, 0))
            20 -> MediaAppEditorScreen(viewModel, null, NavAction(navController, 0), MediaPickerCallback(viewModel, navController)::invoke)
            14 -> {
                val appId = appId(p2)
                MediaAppEditorScreen(viewModel, appId, NavAction(navController, 0), AppMediaPickerCallback(viewModel, appId, navController)::invoke)
            }
            22 -> GalleryAppEditorScreen(viewModel, null, NavAction(navController, 0))
            15 -> GalleryAppEditorScreen(viewModel, appId(p2), NavAction(navController, 0))
            1 -> NodeJsAppScreen(viewModel, null, NavAction(navController, 0), (p2 as NavBackStackEntry).arguments?.getString("importDir"))
            19 -> NodeJsAppScreen(viewModel, appId(p2), NavAction(navController, 0), null)
            7 -> GoAppScreen(viewModel, null, NavAction(navController, 0))
            10 -> GoAppScreen(viewModel, appId(p2), NavAction(navController, 0))
            24 -> {
                val arguments = (p2 as NavBackStackEntry).arguments
                HtmlAppScreen(viewModel, null, arguments?.getString("importDir"), arguments?.getString("projectName"), NavAction(navController, 0))
            }
            17 -> HtmlAppScreen(viewModel, appId(p2), null, null, NavAction(navController, 0))
            26 -> FrontendAppScreen(viewModel, null, NavAction(navController, 0), NavAction(navController, 1))
            18 -> FrontendAppScreen(viewModel, appId(p2), NavAction(navController, 0), NavAction(navController, 1))
            28 -> WordPressAppScreen(viewModel, NavAction(navController, 0))
            3 -> PhpAppScreen(viewModel, null, NavAction(navController, 0))
            8 -> PhpAppScreen(viewModel, appId(p2), NavAction(navController, 0))
            5 -> PythonAppScreen(viewModel, null, NavAction(navController, 0))
            9 -> PythonAppScreen(viewModel, appId(p2), NavAction(navController, 0))
            else -> {}
        }
        return Unit
    }

    /** The route's {appId}; 0 when the entry carries none. */
    private fun appId(entry: Any?): Long = (entry as NavBackStackEntry).arguments?.getLong("appId") ?: 0L
}
