/*
 * Runs one of four behaviours fixed by the constructor used: invalidating ScopeState entries with
 * the selected one last, switching the selected tab index after an optional pop to "tab_host",
 * conditionally drawing a target with a paint, and filling a lazy scope from an items list plus
 * one trailing entry. Each constructor writes its arguments into the shared first, second and
 * third slots and flag, and invoke casts them back by kind, so the slot layout and kind must stay
 * paired.
 */
package tabgrid

import android.util.Log
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import screens.GridComposables
import screens.GridItemContent
import app.ui6.ListItemLambda

/** Single-argument lambda shared by several call sites; [kind] selects the behaviour. */
class TabSelectionLambda private constructor(
    val kind: Int,
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val third: Any?,
) : (Any?) -> Any? {

    /**
     * Kind 3: firstState, secondState and items fill the first three slots.
     */
    constructor(items: a1.g1_2, flag: Boolean, firstState: a1.g1_2, secondState: a1.g1_2) :
        this(3, firstState, flag, secondState, items)

    /**
     * Kind 0: the entries, the selected ScopeState and a state go to first, second and third.
     */
    constructor(entries: ArrayList<*>, selected: ScopeState?, flag: Boolean, state: a1.g1_2) :
        this(0, entries, flag, selected, state)

    constructor(condition: () -> Any?, flag: Boolean, target: t1.h_2, paint: t1.n_2) :
        this(2, condition, flag, target, paint)

    /**
     * Kind 1: navController, selectedIndex and previousIndex fill the slots, and popToTabHost
     * becomes flag.
     */
    constructor(
        popToTabHost: Boolean,
        navController: androidx.navigation.b0_2,
        selectedIndex: a1.d1_2,
        previousIndex: a1.d1_2,
    ) : this(1, navController, popToTabHost, selectedIndex, previousIndex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Calls invalidate with the receiver and flag on every entry not identical to
            // selected, then on selected last; a selected value absent from entries is still
            // invalidated, and a null one is skipped.
            0 -> {
                val receiver = value as i2.s0
                val entries = first as ArrayList<*>
                val selected = second as ScopeState?
                val size = entries.size
                var i = 0
                while (i < size) {
                    val entry = entries[i] as ScopeState
                    if (entry !== selected) {
                        entry.invalidate(receiver, flag)
                    }
                    i++
                }
                selected?.invalidate(receiver, flag)
                (third as a1.g1_2).value
            }
            // Pops navigation first when flag is set, then moves the selection: previousIndex
            // receives the old selected value before selected takes the index, so selected 2 and
            // argument 0 leave previousIndex 2 and selected 0.
            1 -> {
                val index = (value as Number).toInt()
                val selectedIndex = second as a1.d1_2
                if (flag) {
                    // Pops the back stack up to the "tab_host" route.
                    val navController = first as androidx.navigation.b0_2
                    val backStack = navController.g
                    val popped: Boolean
                    if (!backStack.isEmpty()) {
                        val poppedNavigators = ArrayList<Any?>()
                        val iterator = backStack.listIterator(backStack.f())
                        var found: Any? = null
                        var matches = false
                        // Walks the back stack backwards from position backStack.f(). An entry
                        // matches when destination.x equals "tab_host", or when
                        // destination.k("tab_host") returns a result whose r is this destination
                        // and, with both bundles non-null, every key of its s bundle is in the
                        // entry's arguments with an equal value read through that argument's type.
                        do {
                            if (!iterator.hasPrevious()) {
                                found = null
                                break
                            }
                            found = iterator.previous()
                            val entry = found as androidx.navigation.k_2
                            val destination = entry.s
                            val arguments = entry.a()
                            matches = run match@{
                                if (destination.x == "tab_host") {
                                    return@match true
                                }
                                val deepLinkMatch = destination.k("tab_host")
                                if (deepLinkMatch != null && destination == deepLinkMatch.r) {
                                    val matchingArgs = deepLinkMatch.s
                                    if (arguments != null && matchingArgs != null) {
                                        for (key in matchingArgs.keySet()) {
                                            if (!arguments.containsKey(key)) {
                                                return@match false
                                            }
                                            val navArgument = deepLinkMatch.r.v[key] as androidx.navigation.g_2?
                                            val type = navArgument?.a
                                            val matchingValue = if (type != null) type.a(key, matchingArgs) else null
                                            val argumentValue = if (type != null) type.a(key, arguments) else null
                                            if (matchingValue != argumentValue) {
                                                return@match false
                                            }
                                        }
                                        return@match true
                                    }
                                }
                                false
                            }
                            // Each entry passed over before the match adds
                            // navController.v.b(entry.s.r) to poppedNavigators; the matching entry
                            // itself is not added.
                            if (!matches) {
                                poppedNavigators.add(navController.v.b(entry.s.r))
                            }
                        } while (!matches)
                        val entry = found as androidx.navigation.k_2?
                        val destination = entry?.s
                        // If no entry matched, found is null, so nothing is popped and only a log
                        // line is written; navController.b() runs only after a successful pop.
                        popped = if (destination != null) {
                            navController.c(poppedNavigators, destination, false, false)
                        } else {
                            Log.i(
                                "NavController",
                                "Ignoring popBackStack to route tab_host as it was not found on the current back stack",
                            )
                            false
                        }
                    } else {
                        popped = false
                    }
                    if (popped) {
                        navController.b()
                    }
                }
                val previousIndex = third as ParcelableSnapshotMutableIntState
                val state = selectedIndex as ParcelableSnapshotMutableIntState
                val current = state.intValue
                previousIndex.intValue = current
                state.intValue = index
            }
            // drawScope.a() runs on every call, but the target is drawn only when condition
            // returns true.
            2 -> {
                val paint = third as t1.n_2
                val target = second as t1.h_2
                val drawScope = value as k2.f0_2
                drawScope.a()
                val canvasScope = drawScope.r
                if ((first as () -> Any?).invoke() as Boolean) {
                    // With flag set, drawContext.x().f() and F(-1, 1, center) run before drawing,
                    // and the finally block passes the previously saved size to a1.c_2.D even if
                    // drawing throws.
                    if (flag) {
                        val center = canvasScope.a0()
                        val drawContext = canvasScope.s
                        val previousSize = drawContext.D()
                        drawContext.x().f()
                        try {
                            (drawContext.s as i0.v_2).F(-1.0f, 1.0f, center)
                            t0.a_2.h(drawScope, target, paint, 46)
                        } finally {
                            a1.c_2.D(drawContext, previousSize)
                        }
                    } else {
                        t0.a_2.h(drawScope, target, paint, 46)
                    }
                }
            }
            else -> {
                // Re-reads the items list from third on each call and registers one entry per
                // item, with ListItemLambda key and content type functions and GridItemContent as
                // the content. It then appends one more entry of count 1 to scope.c, so even an
                // empty list still gets that trailing entry.
                val scope = value as i0.i_2
                val items = (third as a1.g1_2).value as List<*>
                val firstState = first as a1.g1_2
                val secondState = second as a1.g1_2
                val size = items.size
                val itemKey = ListItemLambda(items, 25)
                val itemContentType = ListItemLambda(items, 26)
                val itemContent = GridItemContent(items, flag, firstState, secondState)
                scope.o(size, itemKey, itemContentType, i1.c_2(itemContent, true, 699646206))
                GridComposables.singletonContent
                val intervals = scope.c
                val span = i0.g_2.s
                val trailingContentType = i0.n_2(1, 3)
                val trailingContent = i1.c_2(i0.h_2(4), true, -34608120)
                intervals.c(1, i0.f_2(null, span, trailingContentType, trailingContent))
            }
        }
        // Every kind returns Unit, including kind 0 after it reads the third state's value.
        return Unit
    }
}
