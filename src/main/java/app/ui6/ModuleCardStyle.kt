package app.ui6

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The fixed slots of the module editor's UI config, run mode and run time cards. */
object ModuleCardStyle {
    val uiConfigHeadline: @Composable () -> Unit = { Text(Strings.uiTypeConfig) }
    val uiConfigLeading: @Composable () -> Unit = { Icon(Icons.Filled.Settings, null) }
    val uiConfigTrailing: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowRight, null) }
    val runModeHeadline: @Composable () -> Unit = { Text(Strings.runModeLabel) }
    val runModeLeading: @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, null) }
    val runModeTrailing: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowRight, null) }

    /** The run time card's slots (`ScreenContentLambda4` kind 0; its overline is the module's run time). */
    val titleContent: @Composable () -> Unit = { Text(Strings.runTime) }
    val supportingContent: @Composable () -> Unit = { Text(Strings.runTimeDocEndDesc) }
    val leadingContent: @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, null) }
}
