package theme

import androidx.compose.runtime.Composer

/** The themed screen's content (`app.ui.compose3.ModuleContentLambda` 17): runs [content] inside the theme; [flag] is held (the caller's dark flag; guess). */
@Suppress("unused")
class ThemedContentLambda(private val content: i1.c_2, private val flag: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}
