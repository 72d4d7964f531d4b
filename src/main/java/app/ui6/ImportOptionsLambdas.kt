package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The labels of `ImportOptionsContent`'s two buttons. */
object ImportOptionsLambdas {
    val importButtonContent: @Composable RowScope.() -> Unit = { Text(Strings.wpImportProject) }

    val createSiteButtonContent: @Composable RowScope.() -> Unit = { Text(Strings.wpCreateNewSite) }
}

/** Opens the launcher's picker; kind 14 is the WordPress project import (a ZIP). */
class LauncherClickAction(private val launcher: e.h_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        launcher.launch("application/zip")
    }
}
