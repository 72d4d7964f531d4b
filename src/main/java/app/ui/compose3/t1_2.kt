package app.ui.compose3

/** The image card's click (`ServiceListLambda` kind 1, kind 3 here): opens the image picker through [launcher] (guess: any image type). */
@Suppress("UNUSED_PARAMETER")
class t1_2(private val launcher: e.h_2, private val kind: Int) : () -> Unit {
    override fun invoke() = launcher.launch("image/*")
}
