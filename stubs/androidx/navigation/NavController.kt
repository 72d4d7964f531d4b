// Stand-in for androidx.navigation as navigation-compose uses it (part of the Compose stand-in): a real back stack of
// entries; routes may hold {args} in the path and ?name={name} query args; navigate / navigateUp / popBackStack
// change the stack, and a stack change recomposes (the NavHost shows the top entry).
package androidx.navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf

/** A destination: its route pattern and its arguments' definitions. */
open class NavDestination(val route: String?, internal val arguments: List<NamedNavArgument> = emptyList()) {
    /** Minified `id`: the route's hash. */
    val w: Int get() = route.hashCode()

    /** Minified `parent`: the stand-in's destinations sit in one flat graph, so none. */
    val s: NavDestination? get() = null

    internal var content: Any? = null

    fun setContent(content: Any?) {
        this.content = content
    }

    /** What the NavHost composes for an entry of this destination. */
    fun contentForHost(): Any? = content

    private val path = route?.substringBefore('?') ?: ""
    private val queryNames = route?.substringAfter('?', "")?.split('&')?.filter { it.isNotEmpty() }?.map { it.substringBefore('=') }
        ?: emptyList()

    /** The arguments of [target] when it matches this destination's route, else null. */
    internal fun match(target: String): Bundle? {
        val targetPath = target.substringBefore('?')
        val pattern = path.split('/')
        val parts = targetPath.split('/')
        if (pattern.size != parts.size) return null
        val values = LinkedHashMap<String, String?>()
        for (i in pattern.indices) {
            val p = pattern[i]
            if (p.startsWith('{') && p.endsWith('}')) values[p.substring(1, p.length - 1)] = Uri.decode(parts[i])
            else if (p != parts[i]) return null
        }
        val query = target.substringAfter('?', "")
        for (pair in query.split('&').filter { it.isNotEmpty() }) {
            val name = pair.substringBefore('=')
            if (name in queryNames) values[name] = Uri.decode(pair.substringAfter('=', ""))
        }
        val bundle = Bundle()
        for (arg in arguments) {
            val text = values[arg.name]
            val type = arg.argument.type
            when {
                text != null -> type.put(bundle, arg.name, type.parseValue(text))
                arg.argument.defaultValue != null || arg.argument.isNullable -> type.put(bundle, arg.name, arg.argument.defaultValue)
            }
        }
        for ((name, text) in values) if (!bundle.containsKey(name)) bundle.putString(name, text)
        return bundle
    }
}

/** One entry of the back stack: its destination and the arguments it was opened with. */
class NavBackStackEntry internal constructor(val destination: NavDestination, val arguments: Bundle?, val id: String) {
    /** y = the entry's lifecycle (minified): keeps its observers (a = add, c = remove); the stand-in sends no events. */
    @JvmField val y = EntryLifecycle()

    class EntryLifecycle {
        val observers = ArrayList<androidx.lifecycle.LifecycleObserver>()
        fun a(observer: androidx.lifecycle.LifecycleObserver) { observers.add(observer) }
        fun c(observer: androidx.lifecycle.LifecycleObserver) { observers.remove(observer) }
    }
}

open class NavController(val context: Context) {
    /**
     * The owner whose lifecycle the controller follows (setLifecycleOwner) and the observer it keeps registered there.
     * The stand-in's entries have no lifecycles of their own, so the observer only receives the events.
     */
    var lifecycleOwner: androidx.lifecycle.LifecycleOwner? = null
    val lifecycleObserver: androidx.lifecycle.LifecycleObserver = androidx.lifecycle.LifecycleEventObserver { _, _ -> }
    private val destinations = ArrayList<NavDestination>()
    private val stack = mutableStateOf<List<NavBackStackEntry>>(emptyList())
    private var nextId = 0

    /** The entries, bottom first. */
    val currentBackStack: List<NavBackStackEntry> get() = stack.value
    val currentBackStackEntry: NavBackStackEntry? get() = stack.value.lastOrNull()
    val previousBackStackEntry: NavBackStackEntry? get() = stack.value.dropLast(1).lastOrNull()
    val currentDestination: NavDestination? get() = currentBackStackEntry?.destination

    /** Minified `graph` as a nullable read: the NavHost's destinations and start route, null before a NavHost sets them. */
    var c: y_2? = null
        private set

    /** Minified back queue: the entries, bottom first (`r()` = the top one). */
    val g: BackQueue get() = BackQueue(stack.value)

    /** Sets the destinations a NavHost built and, on the first time, opens the start destination. */
    fun setGraphFromHost(graph: List<NavDestination>, startDestination: String) {
        destinations.clear()
        destinations.addAll(graph)
        c = y_2(graph, startDestination)
        if (stack.value.isEmpty()) stack.value = listOf(entryFor(startDestination))
    }

    private fun entryFor(route: String): NavBackStackEntry {
        for (d in destinations) {
            val args = d.match(route) ?: continue
            return NavBackStackEntry(d, args, "entry-" + nextId++)
        }
        throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph")
    }

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit = {}) {
        val options = NavOptionsBuilder().apply(builder)
        var list = stack.value
        options.popUpToRoute?.let { target ->
            val index = list.indexOfLast { it.destination.route == target }
            if (index >= 0) list = list.subList(0, if (options.popUpToInclusive) index else index + 1)
        }
        if (options.launchSingleTop && list.lastOrNull()?.destination?.route == entryFor(route).destination.route) {
            stack.value = list
            return
        }
        stack.value = list + entryFor(route)
    }

    fun popBackStack(): Boolean {
        if (stack.value.isEmpty()) return false
        stack.value = stack.value.dropLast(1)
        return true
    }

    fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean = false): Boolean {
        val index = stack.value.indexOfLast { it.destination.route == route }
        if (index < 0) return false
        stack.value = stack.value.subList(0, if (inclusive) index else index + 1)
        return true
    }

    /** Pops the top entry unless it is the only one. */
    fun navigateUp(): Boolean {
        if (stack.value.size <= 1) return false
        return popBackStack()
    }

    /** Minified `popBackStack()`. */
    fun j(): Boolean = popBackStack()

    /** Minified `context`. */
    val a: Context get() = context
}

open class NavHostController(context: Context) : NavController(context) {
    companion object {
        /** Minified `navigate(route)` as the compiled form calls it. */
        @JvmStatic
        fun i(controller: NavController, route: String) = controller.navigate(route)
    }
}

class NavOptionsBuilder {
    var launchSingleTop: Boolean = false
    internal var popUpToRoute: String? = null
    internal var popUpToInclusive = false

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToRoute = route
        popUpToInclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }
}

class PopUpToBuilder {
    var inclusive: Boolean = false
    var saveState: Boolean = false
}

/** The destinations a NavHost's builder adds. */
class NavGraphBuilder(val startDestination: String, val route: String?) {
    internal val destinations = ArrayList<NavDestination>()

    fun addDestination(destination: NavDestination) {
        destinations.add(destination)
    }
}
