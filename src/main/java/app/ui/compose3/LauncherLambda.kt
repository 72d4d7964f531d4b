package app.ui.compose3

/** Opens a picker through its launcher (kind 4: an image). */
class LauncherLambda(private val launcher: e.h_2, private val kind: Int) : () -> Unit {
    override fun invoke() = launcher.launch("image/*")
}
