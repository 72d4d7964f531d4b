package app.ui6

/** Opens a picker (`NodeJsProjectContent`'s icon, kind 6): an image. */
class LaunchAction(private val launcher: e.h_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
