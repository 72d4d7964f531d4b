// Stand-in for androidx.lifecycle's Lifecycle members under their minified names, as the compiled form in
// app.ui.compose3 calls them: a(observer) = addObserver, b() = currentState.
package app.ui.compose3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

fun Lifecycle.b(): Lifecycle.State = currentState
