package app.ui.compose3

import android.app.Activity
import android.content.Context

/** The web page's top-bar close button (kind 6) when the page can't go back: the screen's activity closes. */
class ScreenDialog(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (context as? Activity)?.finish()
    }
}
