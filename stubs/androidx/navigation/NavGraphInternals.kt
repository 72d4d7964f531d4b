// Stand-in for androidx.navigation internals under their minified names, over the stand-in's route-only
// navigation: w_2 = NavDestination (w = its id, the route's hash; s = its parent graph, none in a flat host),
// y_2 = NavGraph (the host's destinations and start route), k_2 = NavBackStackEntry (k_2.kt; s = its destination),
// f0_2 = NavOptionsBuilder (a = anim builder with enter b / exit c, d = pop-up-to id, e = save state), the back
// queue (r = last). app.nav.NavGraphUtils finds a graph's start destination.
package androidx.navigation

typealias w_2 = NavDestination

/** Minified `destination` of a back stack entry (k_2, in its own file). */
val NavBackStackEntry.s: NavDestination get() = destination

class y_2(@JvmField val destinations: List<NavDestination>, @JvmField val startRoute: String) : NavDestination(null)

class BackQueue(private val entries: List<NavBackStackEntry>) {
    fun r(): NavBackStackEntry? = entries.lastOrNull()
}

class f0_2 {
    class Anim {
        @JvmField
        var b: Int = -1

        @JvmField
        var c: Int = -1
    }

    @JvmField
    val a = Anim()

    @JvmField
    var d: Int = -1

    @JvmField
    var e: Boolean = false
}
