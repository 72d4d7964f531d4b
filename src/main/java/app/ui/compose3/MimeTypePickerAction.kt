package app.ui.compose3

import androidx.activity.result.ActivityResultLauncher

/** The chat input's attach button: opens the picker for an image; kind 28 (the Go project card) opens a folder picker. */
class MimeTypePickerAction private constructor(private val launch: () -> Unit) : () -> Unit {
    constructor(launcher: ActivityResultLauncher<String>) : this({ launcher.launch("image/*") })

    constructor(launcher: ActivityResultLauncher<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : this({ launcher.launch(null) })

    override fun invoke() = launch()
}
