/*
 * Navigation whose route depends on the argument passed at call time. Most indices cast the
 * argument to Number and truncate it with toInt, so a null or non-numeric argument throws.
 */
package app.navigation

import androidx.navigation.NavController
import com.brimevo.data.model.WebApp

/**
 * Parameterized navigation: (Any?) -> Unit, uses passed argument for route construction
 */
class RouteArgAction(private val navController: NavController, private val index: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                // A null moduleId opens the bare module_editor route with no id segment.
                val moduleId = arg as String?
                if (moduleId != null) navController.navigate("module_editor/$moduleId")
                else navController.navigate("module_editor")
            }
            1 -> navController.navigateUp()
            // Indices 2, 5, 8, 9 and 11 build the route with Routes.routeForId, and 3, 6 and 12
            // use routeForCode.
            2 -> navController.navigate(Routes.routeForId((arg as Number).toInt()))
            3 -> navController.navigate(Routes.routeForCode((arg as Number).toInt()))
            // For example, index 4 with argument 12.9 truncates to 12 and opens community_post/12.
            4 -> navController.navigate("community_post/${(arg as Number).toInt()}")
            5 -> navController.navigate(Routes.routeForId((arg as Number).toInt()))
            // The favorites' row of a store module opens the module; a notification about a post opens the post.
            6 -> navController.navigate(Routes.routeForCode((arg as Number).toInt()))
            // Index 7, and any index not listed, also opens community_post.
            7 -> navController.navigate("community_post/${(arg as Number).toInt()}")
            8 -> navController.navigate(Routes.routeForId((arg as Number).toInt()))
            9 -> navController.navigate(Routes.routeForId((arg as Number).toInt()))
            // Index 10 instead needs a WebApp and opens its preview by id.
            10-> navController.navigate("preview/${(arg as WebApp).id}")
            11 -> navController.navigate(Routes.routeForId((arg as Number).toInt()))
            12 -> navController.navigate(Routes.routeForCode((arg as Number).toInt()))
            else-> navController.navigate("community_post/${(arg as Number).toInt()}")
        }
    }

}
