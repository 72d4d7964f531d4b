package actions

/**
 * A launcher's start as a plain callback. Kind 6 (the AI chat input's attach button) opens the image picker, kinds 8
 * and 9 the clone settings' two pickers (`CloneSettingsScreen`); kind 15 (the module list's import,
 * `ExtensionListContent` variant 1) the file picker for a module file.
 */
class LauncherCallbackLambda(private val launcher: e.h_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        launcher.launch(if (kind == 15) "*/*" else "image/*")
    }
}
