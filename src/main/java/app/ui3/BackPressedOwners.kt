/*
 * Finds the back-press dispatcher owner for the current composition by trying three sources in
 * order: the composition local, then the view and its ancestors, then the context chain. The first
 * non-null result wins, and null comes back when none yields an owner. It must run inside a
 * composable, since every source is read from a composition local.
 */
package app.ui3

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

public object BackPressedOwners {
    /**
     * The default factory returns null, so current stays null wherever no provider sets this
     * local.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    public val localOnBackPressedDispatcherOwner =
        compositionLocalOf(defaultFactory = UuidProvider.nullInstanceB as () -> OnBackPressedDispatcherOwner?)

    @JvmStatic
    @Composable
    public fun findOnBackPressedDispatcherOwner(): OnBackPressedDispatcherOwner? {
        val current = localOnBackPressedDispatcherOwner.current
        return current ?: run {
            val localView = LocalView.current
            generateSequence(localView) { view ->
                view.getParent() as? View
            }.mapNotNull { view ->
                view.findViewTreeOnBackPressedDispatcherOwner()
            }.firstOrNull()
        } ?: run {
            // Walks the ContextWrapper chain; a context that is not a wrapper ends the search without a result.
            var context: Context? = LocalContext.current
            while (context is ContextWrapper && context !is OnBackPressedDispatcherOwner) {
                context = context.baseContext
            }
            // After the loop a context that is still a wrapper must also be an owner, so this cast
            // cannot fail.
            if (context is ContextWrapper) context as OnBackPressedDispatcherOwner else null
        }
    }
}
