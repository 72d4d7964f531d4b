/*
 * Supplies one shared composable navigation destination body that ignores its back-stack entry and
 * draws nothing.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object EmptyComposableLambda {
    val instance: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ -> }
}
