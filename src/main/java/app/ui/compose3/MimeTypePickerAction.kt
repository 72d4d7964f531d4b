package app.ui.compose3

import androidx.activity.result.ActivityResultLauncher

/**
 * The chat input's attach button: opens the picker for an image (so do kinds 11-13); kind 28 (the Go project card) opens a folder picker.
 * Over a state (the compiled-form chat input): kind 24 sets the prompt text, kind 25 removes an attached image.
 */
class MimeTypePickerAction private constructor(
    private val launch: () -> Unit,
    private val set: (Any?) -> Unit = {},
) : () -> Unit, (Any?) -> Unit {
    constructor(launcher: ActivityResultLauncher<String>) : this({ launcher.launch("image/*") })

    /** Kinds 11, 12 and 13 (the publish forms' screenshot, app icon and module icon buttons) pick an image. */
    constructor(launcher: ActivityResultLauncher<Any?>, kind: Int) : this({ launcher.launch(if (kind in 11..13) "image/*" else null) })

    @Suppress("UNCHECKED_CAST")
    constructor(state: androidx.compose.runtime.MutableState<*>, kind: Int) : this({}, {
        val target = state as androidx.compose.runtime.MutableState<Any?>
        target.value = if (kind == 25) (target.value as List<*>) - it else it
    })

    override fun invoke() = launch()

    override fun invoke(value: Any?) = set(value)
}
