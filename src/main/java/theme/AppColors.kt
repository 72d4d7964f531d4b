package theme

/** The app's status colours the compiled rows read (as ARGB longs). */
object AppColors {
    /** Green of a finished step (the same green as the uploaded-media badge). */
    const val success: Long = 4283215696L
}
