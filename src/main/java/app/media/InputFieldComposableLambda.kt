package app.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Calls [x0.y9.b] again with the captured arguments, the current composer and the updated changed flags.
 */
@Composable
internal fun InputFieldComposableLambda(
    text: String,
    modifier: Modifier,
    color: Long,
    fontSize: Long,
    fontStyle: androidx.compose.ui.text.font.FontStyle?,
    fontWeight: y2.k_2?,
    fontFamily: y2.n_2?,
    letterSpacing: Long,
    textDecoration: androidx.compose.ui.text.style.TextDecoration?,
    textAlign: androidx.compose.ui.text.style.TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: t2.i0_2,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Only the first changed word gets bit 0, which forces the restarted call. The second is
    // adjusted without it, and defaults is passed through unchanged.
    x0.y9.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style,
        currentComposer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
    )
}
