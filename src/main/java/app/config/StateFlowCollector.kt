/*
 * Handles a press on a pressable node. When the node is enabled and has an interaction source, it
 * runs EditStateUpdaterBody in coroutineScope with the press scope, the offset, the source and the
 * node. Both kinds follow the same steps. Kind 0 requires a PressableState and other kinds a
 * ParticleProperty, so a node of the wrong type throws ClassCastException.
 */
package app.config

import kotlinx.coroutines.coroutineScope

class PressHandler(val node: WebViewState, val kind: Int) : suspend (androidx.compose.foundation.gestures.PressGestureScope, s1.d_2) -> Unit {

    override suspend fun invoke(p1: androidx.compose.foundation.gestures.PressGestureScope, p2: s1.d_2) {
        val authState = p1
        val offset = p2.a
        when (kind) {
            0 -> {
                val tabManager: WebViewState = node as PressableState
                if (tabManager.enabled) {
                    val navigationStateHolder = tabManager.interactionSource
                    if (navigationStateHolder != null) {
                        // coroutineScope suspends invoke until the body and every coroutine it
                        // launches have finished.
                        coroutineScope(EditStateUpdaterBody(authState, offset, navigationStateHolder, tabManager, null))
                    }
                }
            }
            else -> {
                val tabManager: WebViewState = node as ParticleProperty
                if (tabManager.enabled) {
                    val navigationStateHolder = tabManager.interactionSource
                    if (navigationStateHolder != null) {
                        coroutineScope(EditStateUpdaterBody(authState, offset, navigationStateHolder, tabManager, null))
                    }
                }
            }
        }
    }
}
