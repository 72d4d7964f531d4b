// Stand-in for Jetpack Compose (androidx.compose.ui.Modifier): modifiers are recorded, not measured or drawn.
// A modifier is a list of elements; clickable keeps its handler, which the screen harness calls.
package androidx.compose.ui

interface Modifier {
    /** The elements of this modifier, outermost first. */
    val elements: List<Element>

    infix fun then(other: Modifier): Modifier =
        if (other.elements.isEmpty()) this else if (elements.isEmpty()) other else Chain(elements + other.elements)

    /** The minified then (m1.q_2.i). */
    fun i(other: Modifier): Modifier = then(other)

    interface Element : Modifier {
        override val elements: List<Element> get() = listOf(this)
    }

    /** The empty modifier (minified m1.n_2.a). */
    companion object : Modifier {
        override val elements: List<Element> get() = emptyList()
        override fun toString() = "Modifier"
    }

    private class Chain(override val elements: List<Element>) : Modifier
}

/** A recorded layout or drawing modifier: its name and arguments (padding, size, background...). */
data class RecordedModifier(val name: String, val args: List<Any?>) : Modifier.Element

/** A modifier that makes its node clickable: the harness calls [onClick]. */
class ClickableModifier(val enabled: Boolean, val onClick: () -> Unit) : Modifier.Element

/** Records [name] with [args] on this modifier. */
fun Modifier.record(name: String, vararg args: Any?): Modifier = then(RecordedModifier(name, args.toList()))

/** A modifier built on composing (source-form composed {}): built at once in the stand-in. */
fun Modifier.composed(inspectorInfo: Any? = null, factory: Modifier.() -> Modifier): Modifier = then(Modifier.factory())

/** Materializes a modifier for a node: the stand-in keeps it as it is. */
fun androidx.compose.runtime.Composer.materializeModifier(modifier: Modifier): Modifier = modifier
