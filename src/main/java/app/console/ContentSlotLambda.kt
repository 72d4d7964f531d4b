/*
 * Compose content lambda whose three captures are untyped and cast only when it runs, so a capture
 * of the wrong type fails with a ClassCastException at invocation. Mode 0 reads the first capture
 * as a Boolean state. When it is true, it passes a WebViewNavigationAction and
 * ToggleIcons.activeContent to x0.w3_2.j; otherwise it passes a ScreenDialog and
 * ToggleIcons.inactiveContent. Every other mode hands the three captures to l2.g1_2.a.
 */
package app.console

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidComposeView
import app.ui.compose3.ScreenDialog
import app.ui.compose3.WebViewNavigationAction
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda.
 *   mode 0: icon button whose action and icon depend on a Boolean state
 *   mode 1: renders the given content for an AndroidComposeView
 */
internal class ContentSlotLambda(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // The cast runs before the skip check, so even a skipped call needs the third
                // capture to be a Context.
                val context = third as Context
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((first as MutableState<Boolean>).value) {
                    // The two branches use different group keys, so flipping the Boolean replaces
                    // the slot's content instead of reusing the other branch's.
                    composer.startReplaceableGroup(1116953702)
                    x0.w3_2.j(
                        WebViewNavigationAction(second as MutableState<WebView?>, context),
                        null, false, null, ToggleIcons.activeContent, composer, 196608, 30,
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1117698818)
                    x0.w3_2.j(
                        ScreenDialog(context, 6),
                        null, false, null, ToggleIcons.inactiveContent, composer, 196608, 30,
                    )
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    l2.g1_2.a(
                        first as AndroidComposeView,
                        second as l2.v0,
                        third as Function2<Composer, Int, Unit>,
                        composer,
                        0,
                    )
                }
            }
        }
    }
}
