/*
 * Turns a selected WebApp into navigation to its edit screen. Index 0 always opens the generic
 * edit_app route. Any other index routes by the app's type.
 */
package app.navigation

import androidx.navigation.NavController
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * ViewModel-dependent callback with type-specific routing
 */
class EditAppNavigation(private val viewModel: MainViewModel, private val navController: NavController, private val index: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val vm = viewModel; val nav = navController
        when (index) {
            // A null argument or one that is not a WebApp makes the cast throw before anything is
            // navigated.
            0 -> { val webApp = arg as WebApp; vm.setEditingApp(webApp); nav.navigate("edit_app/${webApp.id}") }
            else -> { val app = arg as WebApp; when (app.appType) {
                // Only the WEB and WORDPRESS branches store the app in the view model before
                // navigating. The other branches pass just the id in the route.
                AppType.WEB -> { vm.setEditingApp(app); nav.navigate("edit_web_app/${app.id}") }
                // Image and video apps share one media edit route.
                AppType.IMAGE, AppType.VIDEO -> { nav.navigate("edit_media_app/${app.id}") }
                AppType.GALLERY -> { nav.navigate("edit_gallery_app/${app.id}") }
                AppType.HTML -> { nav.navigate("edit_html_app/${app.id}") }
                AppType.FRONTEND -> { nav.navigate("edit_frontend_app/${app.id}") }
                AppType.NODEJS_APP -> { nav.navigate("edit_nodejs_app/${app.id}") }
                // WordPress apps reuse the generic edit_app route, the same one index 0 uses.
                AppType.WORDPRESS -> { vm.setEditingApp(app); nav.navigate("edit_app/${app.id}") }
                AppType.PHP_APP -> { nav.navigate("edit_php_app/${app.id}") }
                AppType.PYTHON_APP -> { nav.navigate("edit_python_app/${app.id}") }
                // Any app type not listed falls to the empty branch and nothing happens.
                AppType.GO_APP -> { nav.navigate("edit_go_app/${app.id}") }
                else -> {}
            } }
        }
    }

}
