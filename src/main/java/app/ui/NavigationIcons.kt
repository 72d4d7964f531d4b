package app.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** The back arrow its callers name (the keystore and config screens' top bars). */
object NavigationIcons {
    @JvmStatic fun getBackIcon(): ImageVector = ImageVector("AutoMirrored.ArrowBack")
}
