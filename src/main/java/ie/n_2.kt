package ie

import androidx.compose.runtime.Composer

/**
 * A tab's icon slot by its index (ComposeScreenLambda2 kind 12's option tabs). Kind 12 shows nothing: the tabs there
 * are text-only options (guess; the first commit holds no body for it).
 */
@Suppress("UNUSED_PARAMETER")
class n_2(private val index: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
