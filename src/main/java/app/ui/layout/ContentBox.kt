package app.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A box over [modifier] holding a screen's body. */
@Composable
fun ContentBox(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier = modifier) { content() }
}

/** Compiled form: [content] is a composable lambda called with the composer and flags. */
fun ContentBox(modifier: Modifier, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    ContentBox(modifier) { (content as Function2<Any?, Any?, Any?>).invoke(composer, 0) }
}
