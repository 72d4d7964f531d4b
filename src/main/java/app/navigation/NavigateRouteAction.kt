/*
 * Maps a menu position to a deferred navigation action; nothing navigates until the returned
 * lambda is invoked.
 */
package app.navigation

import androidx.navigation.NavController

/**
 * Indices 0 to 10 each open one fixed route, and any other index, negatives included, yields
 * navigateUp.
 */
fun NavController.navigateRouteAction(index: Int): () -> Unit =
    when (index) {
        0 -> { { navigate("stats") } }
        1 -> { { navigate("about") } }
        2 -> { { navigate("ai_coding") } }
        3 -> { { navigate("ai_settings") } }
        4 -> { { navigate("browser_kernel") } }
        5 -> { { navigate("hosts_adblock") } }
        6 -> { { navigate("app_modifier") } }
        7 -> { { navigate("extension_modules") } }
        8 -> { { navigate("linux_environment") } }
        9 -> { { navigate("runtime_deps") } }
        10 -> { { navigate("port_manager") } }
        else -> { { navigateUp() } }
    }
