/*
 * Opens a picker through the given launcher, with the input chosen by variant: one MIME type
 * string, null, an array of zip MIME types, or a PickVisualMediaRequest. The launcher is typed
 * Any?, so nothing at compile time checks that each input matches the contract the launcher was
 * registered with.
 */
package app.ui6

import androidx.activity.result.ActivityResultLauncher
import kotlin.jvm.internal.Lambda

class MimeTypeLauncherActions(val launcher: ActivityResultLauncher<Any?>, val variant: Int) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> launcher.launch("text/html")
            1 -> launcher.launch("text/css")
            2 -> launcher.launch("*/*")
            3 -> launcher.launch("application/zip")
            4 -> launcher.launch(null)
            5 -> launcher.launch("image/*")
            6 -> launcher.launch("image/*")
            7 -> launcher.launch(null)
            8 -> launcher.launch("image/*")
            9 -> launcher.launch(null)
            10 -> {
                // Variant 10 is the only one that passes several types at once, as an array.
                val zipMimeTypes = arrayOf("application/zip", "application/x-zip-compressed", "application/octet-stream")
                launcher.launch(zipMimeTypes)
            }
            11 -> launcher.launch("image/*")
            12 -> launcher.launch(null)
            13 -> launcher.launch("image/*")
            14 -> launcher.launch("application/zip")
            15 -> launcher.launch("*/*")
            16 -> launcher.launch("*/*")
            else -> launcher.launch(androidx.activity.result.PickVisualMediaRequest())
        }
    }
}
