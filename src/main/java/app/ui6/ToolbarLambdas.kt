package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The toolbar's navigation button content (`ToolbarActionContent` kind 0): the back arrow. */
object ToolbarLambdas {
    @JvmField
    val iconContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
}

/** The toolbar's navigation button (`ToolbarActionContent` restarts it as kind 1). */
object NavigationButtons {
    /** An icon button with [ToolbarLambdas.iconContent] that runs [iconAction]. */
    @JvmStatic
    fun navigationButton(iconAction: qe.f_2, composer: Composer, changed: Int) {
        ToolbarActionContent(iconAction).invoke(composer, changed)
    }
}
