package app.ui6

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.vector.ImageVector

/** An app installed on this device, as the app modifier's card ([AppCardContent3]) shows it. */
data class AppInfo(
    val name: String,
    val packageName: String,
    val version: String,
    val size: Long,
    val icon: Drawable?,
    /** The installed APK's path (the app modifier's clone copies it). */
    val sourceDir: String = "",
)

/** The placeholder of an installed app's card when the app has no icon. */
fun fallbackAppIcon(): ImageVector = ImageVector("Android")

/** The trailing icon of an installed app's compact card. */
fun cardActionIcon(): ImageVector = ImageVector("ChevronRight")
