/*
 * Maps an index to one navigation step on the captured controller. Most indices go back, and so
 * does any index outside 0 to 28. A few indices open fixed routes: linux_environment, ai_settings,
 * ai_module_developer, device_management, activation_code and subscription.
 */
package app.navigation

import androidx.navigation.NavController

/**
 * Navigation callback picked by index: goes back or opens a fixed route.
 */
internal class NavAction(private val navController: NavController, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> navController.navigateUp()
            1 -> navController.navigate("linux_environment")
            2 -> navController.navigateUp()
            3 -> navController.navigateUp()
            4 -> navController.navigateUp()
            5 -> navController.navigateUp()
            6 -> navController.navigateUp()
            // Indices 7, 10 and 21 all open ai_settings.
            7 -> navController.navigate("ai_settings")
            8 -> navController.navigateUp()
            9 -> navController.navigateUp()
            10 -> navController.navigate("ai_settings")
            11 -> navController.navigateUp()
            12 -> navController.navigateUp()
            13 -> navController.navigateUp()
            14 -> navController.navigateUp()
            15 -> navController.navigateUp()
            16 -> navController.navigateUp()
            // Index 17 is the only index that opens the module developer screen.
            17 -> navController.navigate("ai_module_developer")
            18 -> navController.navigateUp()
            19 -> navController.navigateUp()
            20 -> navController.navigateUp()
            21 -> navController.navigate("ai_settings")
            // Indices 22 to 25 go back. ComposableScreens hands these to the auth and account
            // screens.
            22 -> navController.navigateUp()
            23 -> navController.navigateUp()
            24 -> navController.navigateUp()
            25 -> navController.navigateUp()
            // Indices 26 to 28 give the account screen its device management, activation code and
            // subscription links.
            26 -> navController.navigate("device_management")
            27 -> navController.navigate("activation_code")
            28 -> navController.navigate("subscription")
            else -> navController.navigateUp()
        }
    }

}
