// Stand-in for Jetpack Compose material3: the compiled-form calls of real-named composables (arguments in the
// declared order, then the composer, changed flags and the defaults mask; colours as packed Longs or Color values),
// forwarding to the same nodes as the source form (x0.y9 Text, x0.p8 Surface). Also the source-form Text taking a
// packed colour (the minified ColorScheme fields are Longs).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Compiled-form Card: modifier, shape, colours, elevation, border, content (a ColumnScope lambda). */
fun Card(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    x0.w3_2.c(modifier, shape, colors, elevation, border, content, composer, changed, defaults)

fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
) = x0.y9.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

fun Text(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
) = x0.y9.b(text, modifier, color.value, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

/** Source form with the colour packed (a minified ColorScheme field); the colour is required here. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) = Text(text, modifier, Color(color), fontSize, fontStyle, fontWeight, fontFamily, textAlign = textAlign, overflow = overflow, maxLines = maxLines, style = style)

/** Source form with the colour and the text size packed (as `toSp` helpers give it). */
@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Long, fontSize: Long, fontWeight: FontWeight? = null) =
    Text(text, modifier, color, TextUnit(fontSize), fontWeight = fontWeight)

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    compiledNode(composer, "Icon", modifier, { text = contentDescription })

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
    compiledNode(composer, "Icon", modifier, { text = contentDescription })

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    compiledNode(composer, "Icon", modifier, { text = contentDescription })

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
    compiledNode(composer, "Icon", modifier, { text = contentDescription })

/** Compiled Button: (onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults), as x0.w3_2.l. */
fun Button(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    x0.w3_2.l(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults)

fun Surface(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
    x0.p8.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)

fun Surface(modifier: Modifier?, shape: Any?, color: Color, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
    x0.p8.a(modifier, shape, color.value, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)

@Suppress("UNCHECKED_CAST")
fun Surface(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?, interactionSource: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
    x0.p8.c({ onClick(); Unit }, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content, composer, changed, defaults)

/** Compiled determinate indicator: (progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults). */
fun CircularProgressIndicator(progress: Float, modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
    compiledNode(composer, "Progress", modifier, { value = progress.toString() })

/** Compiled determinate indicator with the progress as a lambda. */
fun CircularProgressIndicator(progress: () -> Float, modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
    compiledNode(composer, "Progress", modifier, { value = progress().toString() })

/** Compiled indeterminate indicator as the callers pass it: (strokeWidth, strokeCap, changed, defaults, color, trackColor, composer, modifier). */
fun CircularProgressIndicator(strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) =
    compiledNode(composer, "Progress", modifier, {})

/** Compiled form of the determinate LinearProgressIndicator (strokeCap, gapSize, drawStopIndicator after the colours). */
fun LinearProgressIndicator(
    progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?,
    composer: Composer, changed: Int, defaults: Int
) = LinearProgressIndicator(progress, modifier ?: Modifier)

/** Compiled form of the indeterminate LinearProgressIndicator. */
fun LinearProgressIndicator(
    modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int
) = LinearProgressIndicator(modifier ?: Modifier)
