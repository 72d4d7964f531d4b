package app.ui.compose3

import androidx.activity.result.ActivityResultLauncher

/** The chat input's attach button: opens the picker for an image. */
class MimeTypePickerAction(private val launcher: ActivityResultLauncher<String>) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
