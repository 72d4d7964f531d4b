/*
 * Provides the localized update-later text as one shared composable with a RowScope receiver, for
 * example as a button's content.
 */
package app.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

object UpdateLaterButtonLambda {
    val instance: @Composable (RowScope.() -> Unit) = {
        Text(Strings.updateLater)
    }
}
