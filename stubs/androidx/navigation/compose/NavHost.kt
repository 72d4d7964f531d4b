// Stand-in for navigation-compose (part of the Compose stand-in): NavHost shows the top entry of its controller's back
// stack (each entry composed in a group keyed by the entry, so its remembered state goes when another shows; its
// rememberSaveable values stay while it is on the stack); a back press pops the stack while it holds more than one entry.
package androidx.navigation.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

@Composable
fun rememberNavController(): NavHostController {
    val context = LocalContext.current
    return remember { NavHostController(context) }
}

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<Any> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    addDestination(NavDestination(route, arguments).also { it.setContent(content) })
}

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit
) {
    val graph = NavGraphBuilder(startDestination, route).apply(builder)
    navController.setGraphFromHost(graph.destinations, startDestination)
    val entry = navController.currentBackStackEntry ?: return
    BackHandler(navController.currentBackStack.size > 1) { navController.popBackStack() }
    val saved = remember { HashMap<String, MutableMap<Int, Any?>>() }
    saved.keys.retainAll(navController.currentBackStack.map { it.id }.toSet())
    key(entry.id) {
        CompositionLocalProvider(LocalSaveableValues provides saved.getOrPut(entry.id) { HashMap() }) {
            @Suppress("UNCHECKED_CAST")
            (entry.destination.contentForHost() as AnimatedContentScope.(NavBackStackEntry) -> Unit).invoke(AnimatedContentScope, entry)
        }
    }
}
