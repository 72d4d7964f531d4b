// Stand-in for Jetpack Compose (androidx.compose.runtime): remember, key and effects for source-form code.
// Source-form remember {} has no compiler-made group, so each call opens a group keyed by its call site (the
// calculation lambda's class): the value keeps across recompositions; keys that change recompute it.
// Effects run on the main dispatcher (the main looper); a key change or a dropped group cancels/disposes them.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Told when its slot is remembered and when it is dropped. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

private fun siteKey(site: Any): Int = site.javaClass.name.hashCode()

@PublishedApi
internal fun <T> rememberAt(site: Any, keys: Array<out Any?>, calculation: () -> T): T {
    val composer = currentComposer
    composer.startReplaceGroup(siteKey(site))
    var invalid = false
    for (k in keys) invalid = composer.changed(k) or invalid
    var value = composer.rememberedValue()
    if (invalid || value === Composer.Empty) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    composer.endReplaceGroup()
    @Suppress("UNCHECKED_CAST")
    return value as T
}

@Composable
fun <T> remember(calculation: () -> T): T = rememberAt(calculation, emptyArray(), calculation)

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T = rememberAt(calculation, arrayOf(key1), calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    rememberAt(calculation, arrayOf(key1, key2), calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberAt(calculation, arrayOf(key1, key2, key3), calculation)

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberAt(calculation, keys, calculation)

/** Runs [block] in a group keyed by [keys]: when they change, the slots inside are dropped. */
@Composable
fun <T> key(vararg keys: Any?, block: () -> T): T {
    val composer = currentComposer
    composer.startMovableGroup(siteKey(block), keys.toList())
    try {
        return block()
    } finally {
        composer.endMovableGroup()
    }
}

/** The main-dispatcher scope of the stand-in's effects. */
internal fun mainScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/** A remembered coroutine launched on remembering and cancelled when forgotten (LaunchedEffect). */
class LaunchedEffectImpl(private val task: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var job: Job? = null
    override fun onRemembered() {
        job?.cancel()
        job = mainScope().launch { task() }
    }
    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

/** A remembered disposable effect: runs on remembering, disposes when forgotten. */
class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }
    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

interface DisposableEffectResult {
    fun dispose()
}

/** A remembered scope on the main dispatcher, cancelled when forgotten. */
class RememberedScope : RememberObserver {
    val scope = mainScope()
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
}

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberAt(block, keys) { LaunchedEffectImpl(block) }
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberAt(block, arrayOf(key1)) { LaunchedEffectImpl(block) }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberAt(block, arrayOf(key1, key2)) { LaunchedEffectImpl(block) }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberAt(block, arrayOf(key1, key2, key3)) { LaunchedEffectImpl(block) }
}

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberAt(effect, keys) { DisposableEffectImpl(effect) }
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberAt(effect, arrayOf(key1)) { DisposableEffectImpl(effect) }
}

/** Runs [effect] after every pass (the stand-in runs it at once). */
@Composable
fun SideEffect(effect: () -> Unit) = effect()

@Composable
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope =
    rememberAt(getContext, emptyArray()) { RememberedScope() }.scope

/** A flow's latest value, collected on the main dispatcher while this call stays. */
@Composable
fun <T> kotlinx.coroutines.flow.Flow<T>.collectAsState(initial: T, context: CoroutineContext = EmptyCoroutineContext): State<T> {
    val flow = this
    val state = remember(flow) { mutableStateOf(initial) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}

@Composable
fun <T> kotlinx.coroutines.flow.StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)
