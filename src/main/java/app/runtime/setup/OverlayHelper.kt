package app.runtime.setup

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.io.File

/** Overlay-permission checks for `LoadingDurationUpdater.checkOverlay`. */
object OverlayHelper {

    /** The overlay permission exists from Android 6 on. */
    fun isAvailable(context: Context): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /** Whether the app may draw over other apps. */
    fun readState(context: Context): Boolean = Settings.canDrawOverlays(context)

    /** Bytes the runtime setup has extracted into the app's files folder. */
    fun dataSize(context: Context): Long =
        context.filesDir.walkTopDown().filter(File::isFile).sumOf(File::length)
}
