// Stand-in for a minified class of merged helpers the compiled form calls (a1.c_2): p = a four-part string template,
// m = the remembered-value step of remember { MutableInteractionSource() } (a new source, remembered), D = the end of
// a draw context's save block (the canvas restored, the size read before it set again).
package a1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    fun p(first: String, second: Any?, third: String, fourth: Any?): String = "$first$second$third$fourth"

    @JvmStatic
    fun m(composer: Composer): MutableInteractionSource = MutableInteractionSource().also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun D(context: androidx.compose.ui.graphics.drawscope.DrawContext, previousSize: Long) {
        context.x().restore()
        context.size = previousSize
    }
}
