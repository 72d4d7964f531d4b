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
    fontSize: Long,
    lineHeight: Long,
    textStyle: androidx.compose.ui.text.font.FontStyle?,
    fontWeight: y2.k_2?,
    colorSet: y2.n_2?,
    letterSpacing: Long,
    textAlign: androidx.compose.ui.text.style.TextDecoration?,
    textSetting: androidx.compose.ui.text.style.TextAlign?,
    cursorBrush: Long,
    maxLines: Int,
    singleLine: Boolean,
    minLines: Int,
    maxChars: Int,
    style: t2.i0_2,
    flagsA: Int,
    flagsB: Int,
    flagsC: Int,
) {
    // Only the first changed word gets bit 0, which forces the restarted call. The second is
    // adjusted without it, and flagsC is passed through unchanged.
    x0.y9.b(
        text, modifier, fontSize, lineHeight, textStyle, fontWeight, colorSet, letterSpacing, textAlign,
        textSetting, cursorBrush, maxLines, singleLine, minLines, maxChars, style,
        currentComposer, updateChangedFlags(flagsA or 1), updateChangedFlags(flagsB), flagsC
    )
}
