package actions

/**
 * A launcher's start as a plain callback: opens the image picker. Kind 6 is the AI chat input's attach button, kinds 8
 * and 9 the clone settings' two pickers (`CloneSettingsScreen`).
 */
class LauncherCallbackLambda(private val launcher: e.h_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
