package actions

/**
 * A launcher's start as a plain callback. Kind 6 (the AI chat input's attach button) opens the image picker.
 */
class LauncherCallbackLambda(private val launcher: e.h_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
