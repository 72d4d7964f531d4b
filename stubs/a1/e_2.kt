// Stand-in for Jetpack Compose runtime helpers (minified a1.e_2, the runtime's top-level functions as the compiled form
// calls them): a0 = Updater.set, e0 = updateChangedFlags, Q = mutableStateOf(value, policy), O = mutableIntStateOf,
// N = mutableFloatStateOf, f = LaunchedEffect(key), h = LaunchedEffect(key1, key2), d = DisposableEffect(key),
// j = SideEffect, B = createCompositionCoroutineScope (a new main-dispatcher scope), W = rememberUpdatedState, b0 = derivedStateOf, a = CompositionLocalProvider(value, content), x = collectAsState(flow, initial), J = a context's monotonicFrameClock.
package a1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import kotlinx.coroutines.CoroutineScope

object e_2 {
    @JvmStatic
    fun <T> a0(composer: Composer, value: T, block: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, block as Any?.(T) -> Unit)
    }

    @JvmStatic
    fun e0(flags: Int): Int = flags

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Q(value: Any?, policy: SnapshotMutationPolicy<*>): ParcelableSnapshotMutableState<Any?> =
        ParcelableSnapshotMutableState(value, policy as SnapshotMutationPolicy<Any?>)

    @JvmStatic
    fun O(value: Int): ParcelableSnapshotMutableIntState = ParcelableSnapshotMutableIntState(value)

    /** The context's frame clock (monotonicFrameClock). */
    @JvmStatic
    fun J(context: kotlin.coroutines.CoroutineContext): androidx.compose.runtime.MonotonicFrameClock = context.monotonicFrameClock

    @JvmStatic
    fun N(value: Float): ParcelableSnapshotMutableFloatState = ParcelableSnapshotMutableFloatState(value)

    private fun remembered(composer: Composer, keys: Array<Any?>, make: () -> Any) {
        var invalid = false
        for (k in keys) invalid = composer.changed(k) or invalid
        val old = composer.rememberedValue()
        if (invalid || old === Composer.Empty) composer.updateRememberedValue(make())
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(composer: Composer, key: Any?, block: Function2<*, *, *>) {
        composer.startReplaceGroup(0x4c61)
        remembered(composer, arrayOf(key)) { LaunchedEffectImpl(block as suspend CoroutineScope.() -> Unit) }
        composer.endReplaceGroup()
    }

    /** [f] for a block written as a class of the suspend function type. */
    @JvmStatic
    @JvmName("fSuspend")
    fun f(composer: Composer, key: Any?, block: suspend (CoroutineScope) -> Unit) = f(composer, key, block as Function2<*, *, *>)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) {
        composer.startReplaceGroup(0x4c62)
        remembered(composer, arrayOf(key1, key2)) { LaunchedEffectImpl(block as suspend CoroutineScope.() -> Unit) }
        composer.endReplaceGroup()
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(key: Any?, effect: Function1<*, *>, composer: Composer) {
        composer.startReplaceGroup(0x4469)
        remembered(composer, arrayOf(key)) {
            DisposableEffectImpl(effect as DisposableEffectScope.() -> DisposableEffectResult)
        }
        composer.endReplaceGroup()
    }

    /** collectAsState(flow, initial, context, composer, changed, defaults): the flow's latest value, collected while composed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun x(flow: kotlinx.coroutines.flow.Flow<*>, initial: Any?, context: Any?, composer: Composer, changed: Int, defaults: Int): State<Any?> {
        composer.startReplaceGroup(0x4341)
        var invalid = composer.changed(flow)
        var state = composer.rememberedValue()
        if (invalid || state === Composer.Empty) {
            state = ParcelableSnapshotMutableState<Any?>(initial)
            composer.updateRememberedValue(state)
        }
        val holder = state as ParcelableSnapshotMutableState<Any?>
        remembered(composer, arrayOf(flow)) {
            LaunchedEffectImpl { (flow as kotlinx.coroutines.flow.Flow<Any?>).collect { holder.value = it } }
        }
        composer.endReplaceGroup()
        return holder
    }

    @JvmStatic
    fun j(effect: () -> Unit, composer: Composer) = effect()

    @JvmStatic
    fun W(value: Any?, composer: Composer): State<Any?> {
        composer.startReplaceGroup(0x5557)
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = ParcelableSnapshotMutableState<Any?>(value)
            composer.updateRememberedValue(state)
        }
        (state as ParcelableSnapshotMutableState<*>).value = value
        composer.endReplaceGroup()
        return state
    }

    @JvmStatic
    fun b0(calculation: () -> Any?): State<Any?> = androidx.compose.runtime.derivedStateOf(calculation)

    /** b(values..., content) = CompositionLocalProvider over several values. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(values: Array<out ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val impl = composer as r
        impl.startProviders(values)
        try {
            (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
        } finally {
            impl.endProviders()
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val impl = composer as r
        impl.startProviders(arrayOf(value))
        try {
            (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
        } finally {
            impl.endProviders()
        }
    }

    /** createCompositionCoroutineScope: a new scope on the main dispatcher (a1.a0_2 holds and cancels it). */
    @JvmStatic
    fun B(composer: Composer): kotlinx.coroutines.CoroutineScope =
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Main)
}
