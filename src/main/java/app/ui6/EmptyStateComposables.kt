package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings

/** The empty state of a list (ComposeScreenLambda2 kind 8 restarts it). */
object EmptyStateComposables {
    /** The empty text in a box under [modifier]; tapping it runs [onAction] (guess: no body for it is in the first commit). */
    @JvmStatic
    @Composable
    fun showEmptyState(modifier: Modifier, onAction: je.wg_2, composer: Composer = currentComposer, changed: Int = 0) {
        Box(modifier.clickable { onAction() }) {
            Text(Strings.emptyText)
        }
    }
}
