package a0

import androidx.compose.runtime.MutableState

/**
 * A merged one-argument lambda as the compiled form builds it (its body chosen by [kind]).
 * Kind 26: the preview WebView's page progress (`WebViewScreenInitializer` kind 0's chrome client): the progress goes
 * to [first] (an int state) and [second] (the loading flag) stays true while it is below 100.
 */
class s0(private val kind: Int, private val first: Any?, private val second: Any?) : (Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(progress: Int) {
        when (kind) {
            26 -> {
                (first as androidx.compose.runtime.MutableIntState).intValue = progress
                (second as MutableState<Any?>).value = progress < 100
            }
            // Kind 24: the lazy grid's prefetch lookup (ActivationPageContent kind 0, over the span provider and the line
            // provider); the stand-in grid prefetches nothing.
            24 -> {}
            else -> throw UnsupportedOperationException("a0.s0 kind $kind")
        }
    }
}
