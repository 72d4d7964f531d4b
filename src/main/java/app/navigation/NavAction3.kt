/*
 * Three fixed routes by index: 0 opens activation_code, 1 opens teams, 2 opens subscription, and
 * any other index goes back.
 */
package app.navigation

import androidx.navigation.NavController

class NavAction3(private val navController: NavController, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> navController.navigate("activation_code")
            1 -> navController.navigate("teams")
            2 -> navController.navigate("subscription")
            else-> navController.navigateUp()
        }
    }

}
