// Stand-in for Jetpack Compose (androidx.compose.runtime): state holders. A write that changes the value (by its
// policy) schedules one recomposition of every root on the main looper (see androidx.compose.ui.platform.Screen);
// reads are not tracked and nothing is skipped.
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

/**
 * A state that can be written. Declared covariant (as the compiled form, which erases it, treats it): a
 * MutableState<Boolean> passes where a MutableState<Any?> (minified a1.g1_2's view) is expected.
 */
interface MutableState<out T> : State<T> {
    override var value: @UnsafeVariance T
    operator fun component1(): T
    operator fun component2(): (@UnsafeVariance T) -> Unit
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = a1.y0_2.w as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

private object ReferentialPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

private object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

/** The one state class: holds a value; a changing write recomposes the roots. */
open class ParcelableSnapshotMutableState<T>(
    initial: Any?,
    private val policy: SnapshotMutationPolicy<Any?> = a1.y0_2.w
) : a1.g1_2 {
    private var current: Any? = initial

    override var value: Any?
        get() = current
        set(v) {
            if (policy.equivalent(current, v)) return
            current = v
            androidx.compose.ui.platform.Screen.invalidate()
        }

    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
    override fun toString() = "MutableState(value=$current)"
}

interface IntState : State<Int> {
    val intValue: Int
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
}

open class ParcelableSnapshotMutableIntState(initial: Int) : MutableIntState {
    private var current = initial
    override var intValue: Int
        get() = current
        set(v) {
            if (v == current) return
            current = v
            androidx.compose.ui.platform.Screen.invalidate()
        }
    override var value: Int
        get() = intValue
        set(v) { intValue = v }
    override fun component1(): Int = intValue
    override fun component2(): (Int) -> Unit = { intValue = it }
    /** minified getIntValue / setIntValue */
    fun d(): Int = intValue
    fun e(v: Int) { intValue = v }
}

interface LongState : State<Long> {
    val longValue: Long
}

interface MutableLongState : LongState, MutableState<Long> {
    override var longValue: Long
}

open class ParcelableSnapshotMutableLongState(initial: Long) : MutableLongState {
    private var current = initial
    override var longValue: Long
        get() = current
        set(v) {
            if (v == current) return
            current = v
            androidx.compose.ui.platform.Screen.invalidate()
        }
    override var value: Long
        get() = longValue
        set(v) { longValue = v }
    override fun component1(): Long = longValue
    override fun component2(): (Long) -> Unit = { longValue = it }
    /** minified setLongValue */
    fun e(v: Long) { longValue = v }
    /** minified getLongValue */
    fun d(): Long = longValue
}

interface FloatState : State<Float> {
    val floatValue: Float
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
}

open class ParcelableSnapshotMutableFloatState(initial: Float) : MutableFloatState {
    private var current = initial
    override var floatValue: Float
        get() = current
        set(v) {
            if (v == current) return
            current = v
            androidx.compose.ui.platform.Screen.invalidate()
        }
    override var value: Float
        get() = floatValue
        set(v) { floatValue = v }
    override fun component1(): Float = floatValue
    override fun component2(): (Float) -> Unit = { floatValue = it }
    /** minified setFloatValue */
    fun e(v: Float) { floatValue = v }
    /** minified getFloatValue */
    fun d(): Float = floatValue
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    ParcelableSnapshotMutableState<T>(value, policy as SnapshotMutationPolicy<Any?>) as MutableState<T>

fun mutableIntStateOf(value: Int): MutableIntState = ParcelableSnapshotMutableIntState(value)
fun mutableLongStateOf(value: Long): MutableLongState = ParcelableSnapshotMutableLongState(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = ParcelableSnapshotMutableFloatState(value)

fun <T> mutableStateListOf(vararg elements: T): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList<T>().also { it.addAll(elements) }

/** A state computed anew on every read. */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}
operator fun LongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue
operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) {
    longValue = value
}
operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue
operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) {
    floatValue = value
}

/** Keeps the latest [newValue] in a remembered state. */
@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> {
    val state = remember { mutableStateOf(newValue) }
    state.value = newValue
    return state
}
