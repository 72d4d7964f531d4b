package app.ui6

/** Opens a picker: kinds 18 and 6/20 an image (splash image, icon), 19 a video (the create form's splash video). */
class LaunchAction(private val launcher: androidx.activity.result.ActivityResultLauncher<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        launcher.launch(if (kind == 19) "video/*" else "image/*")
    }
}
