package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Cards drawn in a packed colour (`SwitchLambda2` kind 0 restarts them). */
object ColorCards {
    /**
     * A column on the packed colour [color]; a tap runs [onClick]; [content] is given the column's scope,
     * the colour, the composer and the flags.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun ColorCard(color: Long, onClick: () -> Unit, content: Function4<*, *, *, *, *>, composer: Composer?, changed: Int, defaults: Int) {
        Column(modifier = Modifier.background(Color(color)).clickable(onClick = onClick)) {
            (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, color, currentComposer, 0)
        }
    }
}
