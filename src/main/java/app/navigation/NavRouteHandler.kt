package app.navigation

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.b0_2
import app.ui6.AppStatsScreen
import app.ui6.GalleryAppEditorScreen
import app.ui6.FrontendAppScreen
import app.ui6.GoAppScreen
import app.ui6.HtmlAppScreen
import app.ui6.WordPressSettingsScreenKt
import app.ui6.NodeJsAppScreen
import app.ui6.PhpAppScreen
import app.ui6.PythonAppScreen
import app.ui6.MediaAppEditorScreen
import app.ui6.WebAppEditorScreen
import com.brimevo.data.model.AppType
import com.brimevo.data.model.GoAppConfig
import com.brimevo.data.model.NodeJsConfig
import com.brimevo.data.model.PhpAppConfig
import com.brimevo.data.model.PythonAppConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WordPressConfig
import com.brimevo.ui.viewmodel.MainViewModel
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Route contents of the app editors and project screens, one screen per [kind]. As a route's
 * content it is called with (AnimatedContentScope, NavBackStackEntry, Composer, Int). Kind 29 is
 * the project screens' create button instead, called with (name, config, icon Uri?, theme): it
 * saves a new app of the config's type and goes back, as [AppCreationHandler] does for an edit.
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
            1 -> NodeJsAppScreen(viewModel, null, NavAction(navController, 0), callback(NavRouteHandler(viewModel, navController, 29)), (p2 as NavBackStackEntry).arguments?.getString("importDir"))
            19 -> appId(p2).let { NodeJsAppScreen(viewModel, it, NavAction(navController, 0), callback(AppCreationHandler(viewModel, it, navController, 6))) }
            7 -> GoAppScreen(viewModel, null, NavAction(navController, 0), callback(NavRouteHandler(viewModel, navController, 29)), importDir(p2))
            10 -> appId(p2).let { GoAppScreen(viewModel, it, NavAction(navController, 0), callback(AppCreationHandler(viewModel, it, navController, 2))) }
            24 -> {
                val arguments = (p2 as NavBackStackEntry).arguments
                HtmlAppScreen(viewModel, null, arguments?.getString("importDir"), arguments?.getString("projectName"), NavAction(navController, 0))
            }
            17 -> HtmlAppScreen(viewModel, appId(p2), null, null, NavAction(navController, 0))
            26 -> FrontendAppScreen(viewModel, null, NavAction(navController, 0), NavAction(navController, 1), importDir(p2))
            18 -> FrontendAppScreen(viewModel, appId(p2), NavAction(navController, 0), NavAction(navController, 1))
            28 -> WordPressSettingsScreenKt.WordPressSettingsScreen(NavAction2(navController, 0), NavRouteHandler(viewModel, navController, 29), importDir(p2), p3 as Composer, 0)
            29 -> createApp(p1 as String, p2!!, p3 as Uri?)
            3 -> PhpAppScreen(viewModel, null, NavAction(navController, 0), callback(NavRouteHandler(viewModel, navController, 29)), importDir(p2))
            8 -> appId(p2).let { PhpAppScreen(viewModel, it, NavAction(navController, 0), callback(AppCreationHandler(viewModel, it, navController, 0))) }
            5 -> PythonAppScreen(viewModel, null, NavAction(navController, 0), callback(NavRouteHandler(viewModel, navController, 29)), importDir(p2))
            9 -> appId(p2).let { PythonAppScreen(viewModel, it, NavAction(navController, 0), callback(AppCreationHandler(viewModel, it, navController, 1))) }
            else -> {}
        }
        return Unit
    }

    /** Saves a new app named [name] of [config]'s type, with the picked icon copied in; goes back at once. */
    private fun createApp(name: String, config: Any, iconUri: Uri?) {
        val app = WebApp(name = name, url = "", appType = AppType.WORDPRESS)
        val typed = when (config) {
            is WordPressConfig -> app.copy(wordpressConfig = config)
            is PhpAppConfig -> app.copy(appType = AppType.PHP_APP, phpAppConfig = config)
            is NodeJsConfig -> app.copy(appType = AppType.NODEJS_APP, nodejsConfig = config)
            is PythonAppConfig -> app.copy(appType = AppType.PYTHON_APP, pythonAppConfig = config)
            else -> app.copy(appType = AppType.GO_APP, goAppConfig = config as GoAppConfig)
        }
        viewModel.viewModelScope.launch { viewModel.saveApp(typed.copy(iconPath = iconUri?.let(viewModel::saveIcon))) }
        navController.navigateUp()
    }

    /** A create or edit handler as the project screens take it (a Kotlin function of four arguments). */
    @Suppress("UNCHECKED_CAST")
    private fun callback(handler: Function4<Any?, Any?, Any?, Any?, Any?>) = handler as (Any?, Any?, Any?, Any?) -> Any?

    /** The route's {appId}; 0 when the entry carries none. */
    private fun appId(entry: Any?): Long = (entry as NavBackStackEntry).arguments?.getLong("appId") ?: 0L

    /** The AI coding export's project folder (a WordPress site's archive), handed to a create screen. */
    private fun importDir(entry: Any?): String? = (entry as NavBackStackEntry).arguments?.getString("importDir")
}
