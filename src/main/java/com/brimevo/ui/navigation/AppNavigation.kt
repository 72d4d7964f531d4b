package com.brimevo.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.functional.SwitchedLambda
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * The app's navigation: a NavHost that starts at the tab host; its routes are the route table
 * (`SwitchedLambda` kind 22), with the main and account view models from Koin.
 */
@Composable
fun AppNavigation() {
    val navController = rememberNavController()
    val mainViewModel = activityViewModel(MainViewModel::class)
    val authViewModel = activityViewModel(AuthViewModel::class)
    CompositionLocalProvider(LocalNavController provides navController) {
        NavHost(navController, startDestination = "tab_host") {
            SwitchedLambda(mainViewModel, navController, authViewModel, 22).invoke(this)
        }
    }
}
