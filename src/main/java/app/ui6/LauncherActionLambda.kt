package app.ui6

/** A click that opens the image picker of [launcher] (kind 17: the create-post sheet's add-image button). */
class LauncherActionLambda(private val launcher: e.h_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
