/*
 * Bundles the arguments of a WebViewContent call so they can be handed around as one two-argument
 * composable lambda. The arguments are a web app id, an optional url and config JSON, an item
 * list, a six-parameter dialog callback, and five listener or handler objects. Invoking it
 * forwards them, in constructor order except changed, to WebViewContent.
 */
package app.console

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import widgets.WebViewEventHandler

/** Recomposition entry that re-runs [WebViewContent] (WebViewScreen.kt) with the captured arguments. */
class ConsoleScreenContent(
    private val webAppId: Long,
    private val url: String?,
    private val configJson: String?,
    private val items: List<*>,
    private val dialogLayout: (String, String?, String?, Float, Int, Boolean) -> Unit,
    private val screenBg: ToggleListener,
    private val bgmController: WebViewListener,
    private val screenContent: WebViewListener,
    private val backgroundAiTaskBar: WebViewEventHandler,
    private val endChrome: ToggleListener,
    changed: Int
) : Lambda<Unit>(
        2
    ),
    Function2<
        Composer,
        Int,
        Unit
    > {
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        // Re-invokes WebViewContent with the same ten captured arguments.
        WebViewContent(
            webAppId,
            url,
            configJson,
            items,
            dialogLayout,
            screenBg,
            bgmController,
            screenContent,
            backgroundAiTaskBar,
            endChrome,
        )
    }
}
