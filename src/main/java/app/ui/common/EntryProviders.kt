package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.state.SavedStateHolder

/** A back stack entry's providers. */
object EntryProviders {
    /** Runs [content] with [holder] as the entry's saved state (the stand-in keeps the holder with its owner). */
    @JvmStatic
    @Composable
    fun provideSaveableState(holder: SavedStateHolder, content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}
