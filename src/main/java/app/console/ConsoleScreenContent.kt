package app.console

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.web.BackgroundAiTaskBar
import kotlin.jvm.internal.Lambda

/** Recomposition entry that re-runs [WebViewScreen] with the captured arguments. */
class ConsoleScreenContent(
    private val webAppId: Long,
    private val url: String,
    private val configJson: String,
    private val items: List<*>,
    private val dialogLayout: Function<Unit>,
    private val screenBg: ScreenBg,
    private val bgmController: ScreenContent,
    private val screenContent: ScreenContent,
    private val backgroundAiTaskBar: BackgroundAiTaskBar,
    private val endChrome: ScreenBg,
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
        // Re-invokes WebViewScreen with the same ten captured arguments. The changed mask is a
        // fixed constant whose lowest bit is set, so this re-run is forced instead of reusing
        // earlier skip information.
        WebViewScreen(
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
            p0,
            updateChangedFlags(0b001_0000_0000_0001),
        )
    }
}
