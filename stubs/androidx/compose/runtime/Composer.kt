// Stand-in for Jetpack Compose (androidx.compose.runtime): the Composer interface and its slot/group model.
// No Compose compiler plugin: @Composable is a plain annotation and a composable a plain function. One composer
// implementation (a1.r) serves compiled-form code (explicit composer calls, minified or real names) and source-form
// code (which reaches it through currentComposer, set while a root composes).
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
annotation class Stable

@Retention(AnnotationRetention.BINARY)
annotation class Immutable

@Retention(AnnotationRetention.BINARY)
annotation class ReadOnlyComposable

/** The composer shared by every kind of caller; the one implementation is [a1.r]. */
interface Composer {
    /** Always true in the stand-in: every pass builds its nodes anew (no skipping), slots keep remembered values. */
    val inserting: Boolean
    /** Always false: no skipping, every body runs on every recomposition. */
    val skipping: Boolean
    val compoundKeyHash: Int
    val currentCompositionLocalMap: CompositionLocalMap

    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun skipToGroupEnd()

    /** The next remembered slot of the current group, or [Empty] when it has none yet. */
    fun rememberedValue(): Any?
    /** Sets the slot last read by [rememberedValue] (or a new one). */
    fun updateRememberedValue(value: Any?)

    fun changed(value: Any?): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Float): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Double): Boolean
    fun changedInstance(value: Any?): Boolean

    fun startReusableNode()
    fun startNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun endNode()
    fun <V, T> apply(value: V, block: T.(V) -> Unit)

    fun <T> consume(key: CompositionLocal<T>): T

    companion object {
        /** The "empty slot" sentinel (minified a1.m_2.a is the same object). */
        @JvmField
        val Empty: Any = object : Any() {
            override fun toString() = "Empty"
        }
    }
}

/** The composer of the root composing now (set by [a1.r] while a pass runs). */
val currentComposer: Composer
    get() = a1.r.current ?: error("no composition is running")

/** The restart hook of a restart group: the stand-in recomposes the whole root, so the block is kept only. */
interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

interface RecomposeScope {
    fun invalidate()
}

/** Called by the compiled form's restart lambdas; the stand-in keeps the flags as they come (bit 0 forced). */
fun updateChangedFlags(flags: Int): Int = flags

/** A parent composition (unused by the stand-in: every root stands alone). */
abstract class CompositionContext
