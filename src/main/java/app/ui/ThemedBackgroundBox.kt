package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** A box on the theme's background colour holding a screen's content. */
@Composable
fun ThemedBackgroundBox(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier = modifier.background(MaterialTheme.colorScheme.background), content = content)
}

/** The same box in compiled form (`PlanPagesContent`): [content] is a composable lambda over the box scope. */
@Composable
fun ThemedBackgroundBox(modifier: Modifier, content: ComposableLambda, composer: Composer?, changed: Int) =
    ThemedBackgroundBox(modifier) { content.invoke(this, currentComposer, 0) }
