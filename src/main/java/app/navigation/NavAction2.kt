/*
 * Index-picked navigation callback. Indices 0 to 9 and 11 go back, and each index from 12 up opens
 * a route, most of them create_* screens. Unlike NavAction, any index above 28 or below 0 opens
 * device_management instead of going back.
 */
package app.navigation

import androidx.navigation.NavController

/**
 * Navigation host capturing NavController: () -> Unit
 */
class NavAction2(private val navController: NavController, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> navController.navigateUp()
            1 -> navController.navigateUp()
            2 -> navController.navigateUp()
            3 -> navController.navigateUp()
            4 -> navController.navigateUp()
            5 -> navController.navigateUp()
            6 -> navController.navigateUp()
            7 -> navController.navigateUp()
            8 -> navController.navigateUp()
            9 -> navController.navigateUp()
            // Indices 10 and 18 both open linux_environment.
            10 -> navController.navigate("linux_environment")
            11 -> navController.navigateUp()
            // Index 12 opens create_go_app, while the other create routes sit at 19 to 26.
            12 -> navController.navigate("create_go_app")
            13 -> navController.navigate("app_modifier")
            14 -> navController.navigate("ai_settings")
            15 -> navController.navigate("ai_coding")
            16 -> navController.navigate("ai_html_coding")
            17 -> navController.navigate("extension_modules")
            18 -> navController.navigate("linux_environment")
            // Indices 19 to 26 open the create screens for media, gallery, HTML, frontend,
            // Node.js, WordPress, PHP and Python apps, in that order.
            19 -> navController.navigate("create_media_app")
            20 -> navController.navigate("create_gallery_app")
            21 -> navController.navigate("create_html_app")
            22 -> navController.navigate("create_frontend_app")
            23 -> navController.navigate("create_nodejs_app")
            24 -> navController.navigate("create_wordpress_app")
            25 -> navController.navigate("create_php_app")
            26 -> navController.navigate("create_python_app")
            // Index 27 opens notifications and 28 opens favorites; every later index opens
            // device_management.
            27 -> navController.navigate("notifications")
            28 -> navController.navigate("favorites")
            else -> navController.navigate("device_management")
        }
    }

}
