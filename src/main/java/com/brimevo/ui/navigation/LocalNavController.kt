package com.brimevo.ui.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/** The controller of the app's NavHost (AppNavigation), for the screens it shows without capturing it: the tab host. */
val LocalNavController = staticCompositionLocalOf<NavHostController> { error("no NavHost") }
