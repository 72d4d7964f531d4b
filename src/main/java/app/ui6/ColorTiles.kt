package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.components.ColorCards

/** Tiles drawn in a packed colour (`SwitchLambda2` kind 2 restarts them). */
object ColorTiles {
    /** A tile on the packed colour [color], as [ColorCards.ColorCard]: a tap runs [onClick], [content] inside. */
    @JvmStatic
    @Composable
    fun ColorTile(color: Long, onClick: () -> Unit, content: Function4<*, *, *, *, *>, composer: Composer?, changed: Int, defaults: Int) {
        ColorCards.ColorCard(color, onClick, content, composer, changed, defaults)
    }
}
