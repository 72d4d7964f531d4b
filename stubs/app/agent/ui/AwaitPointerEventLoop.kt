// Stand-in for Jetpack Compose ui's PointerInputScope.awaitPointerEventScope in the call form the project's code uses
// (the scope as first argument).
package app.agent.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun <R> awaitPointerEventLoop(scope: PointerInputScope, block: suspend (AwaitPointerEventScope) -> R): R =
    scope.awaitPointerEventScope { block(this) }
