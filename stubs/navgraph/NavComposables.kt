// Stand-in for navigation-compose's compiled NavGraphBuilder.composable (the route table's form): adds a destination
// whose content is a compiled composable lambda taking (AnimatedContentScope, NavBackStackEntry, Composer, changed).
package navgraph

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object NavComposables {
    @Suppress("UNCHECKED_CAST")
    fun composable(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, flags: Int) {
        builder.composable(route, arguments ?: emptyList()) { entry ->
            // A ComposableLambda is every FunctionN at once, and Kotlin's `as Function4` takes its first arity (2).
            if (content is ComposableLambda) content.invoke(this, entry, currentComposer, 0)
            else (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, entry, currentComposer, 0)
        }
    }
}
