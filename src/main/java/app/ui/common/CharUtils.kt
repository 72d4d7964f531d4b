package app.ui.common

import androidx.compose.ui.graphics.vector.ImageVector

/** The error icon its callers name (the keystore section's failure mark). */
object CharUtils {
    @JvmStatic fun getErrorIcon(): ImageVector = ImageVector("Error")
}
