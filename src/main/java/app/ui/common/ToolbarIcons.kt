package app.ui.common

import androidx.compose.ui.graphics.vector.ImageVector

/** The toolbar icon its callers name: the settings gear of "configure more models". */
object ToolbarIcons {
    @JvmStatic fun getConfigureIcon(): ImageVector = ImageVector("Settings")
    @JvmStatic fun getLogsIcon(): ImageVector = ImageVector("Terminal")
    /** The empty-state icon (guess: the plain info icon). */
    @JvmStatic fun defaultIcon(): ImageVector = ImageVector("Info")
    /** The close icon (ComposeScreenLambda's open/closed toggle). */
    @JvmStatic fun close(): ImageVector = ImageVector("Close")
}
