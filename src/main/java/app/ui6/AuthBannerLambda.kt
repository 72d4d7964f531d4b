/*
 * Wraps a fixed set of banner arguments so a composable can render them later by handing every
 * stored value, in constructor order, to setCountdownTimer.
 */
package app.ui6

import android.content.Context
import androidx.compose.runtime.Composable

internal class AuthBannerLambda(
    private val context: Context,
    private val title: String,
    private val durationMillis: Long,
    private val delayMillis: Long,
    private val subtitle: String,
    private val message: String,
    private val actionLabel: String,
    private val hint: String,
    private val tag: String
) {
    @Composable
    fun Content() {
        setCountdownTimer(context, title, durationMillis, delayMillis, subtitle, message, actionLabel, hint, tag)
    }
}
