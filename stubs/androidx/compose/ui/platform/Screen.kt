// Stand-in for Jetpack Compose's test/semantics side: the screen harness. The run and the tests use exactly this.
//
//   Screen.text()               the current screen as indented text, one line a node:
//                               kind, "text" or value="...", label/placeholder, on/off, [click, type, toggle, dismiss]
//   Screen.click("OK")          clicks the node showing the text "OK" (its own handler or the nearest clickable
//                               ancestor's, or a box's laid over it; a switch or checkbox beside the text toggles)
//   Screen.longClick("Work")    long-presses the node showing the text (its long click or its nearest ancestor's)
//   Screen.toggle("Wi-Fi")      toggles the switch / checkbox showing the text or nearest beside it
//   Screen.type("Name", "abc")  types into the field whose label or placeholder is "Name" (its onValueChange("abc"))
//   Screen.back()               dismisses the topmost dialog (or menu, sheet), else presses back on the activity (BackHandlers first)
//   Screen.settle()             recomposes now whatever a state write made dirty (each action above does it too)
//   Screen.root()               the current root node (androidx.compose.ui.node.LayoutNode)
//
// The current screen is the newest root (ComposeView, or setContent on an activity) whose activity still runs.
// A state write (Screen.invalidate) posts one recomposition of every root on the main looper.
package androidx.compose.ui.platform

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.node.LayoutNode

object Screen {
    private val roots = ArrayList<ComposeView>()
    private var posted = false

    /** What a view's line shows beyond its class, where the host sets it (the run: a WebView's URL and last script). */
    @JvmStatic
    var viewText: ((android.view.View) -> String?)? = null

    internal fun register(view: ComposeView) {
        roots.remove(view)
        roots.removeAll { !alive(it) }
        roots.add(view)
        // A pass posted before a looper reset (the previous test's) never runs: a new root posts afresh.
        posted = false
    }

    internal fun unregister(view: ComposeView) {
        roots.remove(view)
    }

    /** Marks every root for recomposition and posts one pass on the main looper. */
    @JvmStatic
    fun invalidate() {
        val main = Looper.getMainLooper()
        if (Looper.myLooper() != main) {
            // A write from another thread: mark and recompose on the main looper.
            Handler(main).post { invalidate() }
            return
        }
        for (r in roots) r.dirty = true
        if (posted) return
        posted = true
        Handler(main).post {
            posted = false
            settle()
        }
    }

    /** Recomposes the dirty roots until none is dirty (at most 20 passes). */
    @JvmStatic
    fun settle() {
        var passed = false
        repeat(20) {
            val dirty = roots.filter { it.dirty }
            if (dirty.isEmpty()) return@repeat
            for (r in dirty) r.recompose()
            passed = true
        }
        if (passed && passWaiters.isNotEmpty()) {
            val waiting = ArrayList(passWaiters)
            passWaiters.clear()
            for (w in waiting) if (w.isActive) w.resumeWith(Result.success(Unit))
        }
    }

    private val passWaiters = ArrayList<kotlinx.coroutines.CancellableContinuation<Unit>>()

    /** Suspends until the next recomposition pass (snapshotFlow checks its block after each). */
    suspend fun awaitPass() = kotlinx.coroutines.suspendCancellableCoroutine<Unit> { passWaiters.add(it) }

    private fun alive(view: ComposeView): Boolean {
        val activity = view.context as? Activity ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }

    /** The root node of the current screen. */
    @JvmStatic
    fun root(): LayoutNode {
        settle()
        return (roots.lastOrNull { alive(it) } ?: error("nothing is on the screen")).rootNode
    }

    private fun view(): ComposeView = roots.lastOrNull { alive(it) } ?: error("nothing is on the screen")

    /** The current screen as indented text. */
    @JvmStatic
    fun text(): String {
        val sb = StringBuilder()
        for (c in root().children) c.print("", sb)
        return sb.toString()
    }

    private fun all(node: LayoutNode, out: MutableList<Pair<LayoutNode, List<LayoutNode>>>, path: List<LayoutNode>) {
        out.add(node to path)
        for (c in node.children) all(c, out, path + node)
    }

    private fun nodes(): List<Pair<LayoutNode, List<LayoutNode>>> {
        val out = ArrayList<Pair<LayoutNode, List<LayoutNode>>>()
        all(root(), out, emptyList())
        return out
    }

    /**
     * Clicks the node showing [text] (the [nth] such node, from 0; from the end when negative: -1 is the last), else the
     * button beside it; fails when no such node or nothing there can be clicked.
     */
    @JvmStatic
    @JvmOverloads
    fun click(text: String, nth: Int = 0) {
        val matches = nodes().filter { (n, _) -> n.text == text || n.value == text }.let { if (nth < 0) it.takeLast(-nth) else it.drop(nth) }
        if (matches.isEmpty()) error("no node shows \"$text\"\n${text()}")
        for ((node, path) in matches) {
            val chain = (path + node).reversed()
            val target = chain.withIndex().firstNotNullOfOrNull { (i, n) ->
                listOfNotNull(overlay(chain.getOrNull(i + 1), n), n).firstOrNull { it.clickHandler != null && it.enabled }
            }
            if (target != null) {
                target.clickHandler!!.invoke()
                settle()
                return
            }
            for (holder in chain) {
                val toggle = holder.children.firstOrNull { it.onCheckedChange != null && it.enabled }
                if (toggle != null) {
                    toggle.onCheckedChange!!.invoke(!(toggle.checked ?: false))
                    settle()
                    return
                }
            }
        }
        // Nothing to tap over the text: the button beside it (a row's icon button with no label of its own).
        for ((_, path) in matches) {
            val button = path.lastOrNull()?.children?.firstOrNull { it.kind == "Button" && it.clickHandler != null && it.enabled } ?: continue
            button.clickHandler!!.invoke()
            settle()
            return
        }
        error("nothing showing \"$text\" can be clicked\n${text()}")
    }

    /** The box laid over [child] in [parent] (after it, matchParentSize: drawn on top, it takes the taps on it). */
    private fun overlay(parent: LayoutNode?, child: LayoutNode): LayoutNode? = parent?.children?.let { it.drop(it.indexOf(child) + 1) }
        ?.firstOrNull { n -> n.modifier.elements.any { it is RecordedModifier && it.name == "matchParentSize" } }

    /** Long-presses the node showing [text]: its long click, a box's laid over it, or its nearest ancestor's. */
    @JvmStatic
    fun longClick(text: String) {
        for ((node, path) in nodes().filter { (n, _) -> n.text == text || n.value == text }) {
            val chain = (path + node).reversed()
            val handler = chain.withIndex().firstNotNullOfOrNull { (i, n) ->
                listOfNotNull(overlay(chain.getOrNull(i + 1), n), n).firstNotNullOfOrNull { m ->
                    m.modifier.elements.filterIsInstance<RecordedModifier>().lastOrNull { it.name == "longClick" }?.args?.first() as (() -> Any?)?
                }
            } ?: continue
            handler()
            settle()
            return
        }
        error("nothing showing \"$text\" can be long-pressed\n${text()}")
    }

    /** Toggles the switch, checkbox or radio button showing [text] or nearest beside it. */
    @JvmStatic
    fun toggle(text: String) {
        for ((node, path) in nodes().filter { (n, _) -> n.text == text || n.value == text }) {
            for (holder in (path + node).reversed()) {
                val toggle = (listOf(holder) + holder.children).firstOrNull { it.onCheckedChange != null && it.enabled } ?: continue
                toggle.onCheckedChange!!.invoke(!(toggle.checked ?: false))
                settle()
                return
            }
        }
        error("nothing showing \"$text\" can be toggled\n${text()}")
    }

    /** Types [value] into the field whose label or placeholder is [field] (replacing what it holds). */
    @JvmStatic
    fun type(field: String, value: String) {
        val node = nodes().map { it.first }.firstOrNull {
            it.onValueChange != null && (it.slotText("label") == field || it.slotText("placeholder") == field)
        } ?: error("no field labelled \"$field\"\n${text()}")
        node.onValueChange!!.invoke(value)
        settle()
    }

    /** Dismisses the topmost dialog, else presses back on the current activity. */
    @JvmStatic
    fun back() {
        val dialog = nodes().map { it.first }.lastOrNull { (it.kind == "Dialog" || it.kind == "Menu" || it.kind == "Sheet") && it.onDismiss != null }
        if (dialog != null) {
            dialog.onDismiss!!.invoke()
        } else {
            val activity = view().context as? ComponentActivity ?: error("the screen has no activity")
            activity.onBackPressedDispatcher.onBackPressed()
        }
        settle()
    }
}
