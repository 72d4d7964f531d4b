// Stand-in for androidx.navigation's NavGraph.findStartDestination over the stand-in's flat graph.
package app.nav

import androidx.navigation.NavDestination
import androidx.navigation.y_2

object NavGraphUtils {
    @JvmStatic
    fun findStartDestination(graph: y_2): NavDestination =
        graph.destinations.firstOrNull { it.route == graph.startRoute } ?: NavDestination(graph.startRoute)
}
