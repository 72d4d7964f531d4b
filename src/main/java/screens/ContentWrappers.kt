package screens

import androidx.compose.runtime.Composer

/** Wrappers around a content slot, called in restart form. */
object ContentWrappers {
    /** [content] (composer, changed) composed as it is (`ComposableRenderer` kind 0). */
    @JvmStatic
    fun AnnotatedContent(content: Function2<*, *, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Any?) -> Any?)(composer, changed)
    }
}
