package com.brimevo.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import navhost.NavComposableSingletons

/**
 * The app's navigation: a NavHost that starts at the tab host. The route table (`SwitchedLambda` kind 22) joins its
 * builder when it compiles; until then the tab host is its one route.
 */
@Composable
fun AppNavigation() {
    val navController = rememberNavController()
    CompositionLocalProvider(LocalNavController provides navController) {
        NavHost(navController, startDestination = "tab_host") {
            composable("tab_host") { NavComposableSingletons.tabHost.invoke(this, it, currentComposer, 0) }
        }
    }
}
