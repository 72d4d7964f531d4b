package app.ui.screen2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/**
 * The fixed slots of this package's rows: [badgeContent] is the small round badge over the top-end corner of a
 * `ModuleCardContent` variant 0 card, whose click hands the row's index on (guess: a close mark, the plainest thing a
 * corner badge that acts on its row shows).
 */
object ComposableSingletons {
    @JvmField
    val badgeContent: (Composer, Int) -> Unit = { _, _ -> Icon(Icons.Filled.Close, contentDescription = null) }

    /** The project files header's button (`app.ui.compose3.ScreenContentLambda6` 5): an add icon (guess). */
    @JvmField
    val headerButtonContent: (Composer, Int) -> Unit = { _, _ -> Icon(Icons.Filled.Add, contentDescription = com.brimevo.core.i18n.Strings.add) }

    /** A conversation row's button (`ScreenContentLambda6` 6): a delete icon (guess). */
    @JvmField
    val itemButtonContent: (Composer, Int) -> Unit = { _, _ -> Icon(Icons.Filled.Delete, contentDescription = com.brimevo.core.i18n.Strings.delete) }
}
