package app.ui6

/**
 * A click that opens the image picker of [launcher] (kind 17: the create-post sheet's add-image button; kind 11: the
 * Python creator's icon picker).
 */
class LauncherActionLambda(private val launcher: androidx.activity.result.ActivityResultLauncher<in String>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
