/*
 * Defines the horizontal slide-and-fade transitions for a navigation host and the builders that
 * type its route arguments. Forward moves pair enterFromEnd with exitToEnd. Pops pair
 * popEnterFromStart with popExitToStart, whose offsets swap the forward ones so a back move
 * retraces the forward motion. Each offset lambda receives the content's full width in pixels and
 * returns where the slide starts or ends.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType

internal val slideFractionThird: (Int) -> Int =
    { it / 3 }

/**
 * Starts one third of the width along the positive axis, e.g. 300 px for a 900 px screen, and
 * slides to zero over 300 ms. Integer division gives 33 for a 100 px screen.
 */
internal val enterFromEnd:
        AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    {
        slideInHorizontally(
            initialOffsetX = slideFractionThird,
            animationSpec = tween(300, easing = FastOutSlowInEasing)
        ) + fadeIn(tween(300))
    }

/**
 * Kotlin reads -it / 5 as (-it) / 5 and truncates toward zero, so 900 px gives -180 and 902 px
 * also gives -180.
 */
internal val exitFractionNegFive: (Int) -> Int =
    { -it / 5 }

/**
 * The fade-out runs 250 ms against a 300 ms slide, so the outgoing screen is already invisible for
 * the last 50 ms of its movement.
 */
internal val exitToEnd:
        AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    {
        slideOutHorizontally(
            targetOffsetX = exitFractionNegFive,
            animationSpec = tween(300, easing = FastOutSlowInEasing)
        ) + fadeOut(tween(250))
    }

/**
 * Equals the forward exit target, so a screen returning on pop starts from where exitToEnd left
 * it.
 */
internal val popEnterFraction: (Int) -> Int =
    { -it / 5 }

internal val popEnterFromStart:
        AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    {
        slideInHorizontally(
            initialOffsetX = popEnterFraction,
            animationSpec = tween(300, easing = FastOutSlowInEasing)
        ) + fadeIn(tween(300))
    }

internal val popExitFractionThird: (Int) -> Int =
    { it / 3 }

internal val popExitToStart:
        AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    {
        slideOutHorizontally(
            targetOffsetX = popExitFractionThird,
            animationSpec = tween(300, easing = FastOutSlowInEasing)
        ) + fadeOut(tween(250))
    }

/**
 * Each builder only assigns a NavType: app IDs parse as Long, module detail, user and post IDs as
 * Int, and the module editor ID as String.
 */
object NavHostTransitions {
    val phpAppIdArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.LongType
    }

    val pythonAppIdArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.LongType
    }

    val goAppIdArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.LongType
    }

    val appIdArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.LongType
    }

    val webAppIdArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.LongType
    }

    val mediaAppIdArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.LongType
    }

    val galleryAppIdArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.LongType
    }

    val htmlAppIdArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.LongType
    }

    val frontendAppIdArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.LongType
    }

    val nodejsAppIdArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.LongType
    }

    val previewAppIdArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.LongType
    }

    val moduleEditorIdArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.StringType
    }

    val moduleDetailIdArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.IntType
    }

    val userIdArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.IntType
    }

    /**
     * Nullable with a null default, so a route may omit this argument and the destination then
     * receives null; projectNameArgument follows the same rule.
     */
    val importDirArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.StringType; nullable = true; defaultValue = null
    }

    val postIdArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.IntType
    }

    val projectNameArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.StringType; nullable = true; defaultValue = null
    }
}
