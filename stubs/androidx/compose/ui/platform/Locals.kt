// Stand-in for Jetpack Compose (androidx.compose.ui.platform): the density, layout direction, URI handler and font
// resolver locals. A root (ComposeView) provides the density of its context's display and a URI handler that opens
// the URI with an ACTION_VIEW intent on its context.
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

val LocalDensity = staticCompositionLocalOf { Density(1f) }

val LocalLayoutDirection = staticCompositionLocalOf { LayoutDirection.Ltr }

interface UriHandler {
    fun openUri(uri: String)
}

/** Opens a URI as Android does: a view intent started from the context. */
class AndroidUriHandler(private val context: Context) : UriHandler {
    override fun openUri(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

val LocalUriHandler = staticCompositionLocalOf<UriHandler> { error("no LocalUriHandler") }

/** Resolves font families (no fonts are loaded: the family itself). */
interface FontFamilyResolver {
    /** The typeface of a family in a weight and style: the family itself, held in a state. */
    fun resolve(
        fontFamily: androidx.compose.ui.text.font.FontFamily?, fontWeight: androidx.compose.ui.text.font.FontWeight,
        fontStyle: androidx.compose.ui.text.font.FontStyle, fontSynthesis: androidx.compose.ui.text.font.FontSynthesis,
    ): androidx.compose.runtime.State<Any> = androidx.compose.runtime.mutableStateOf(fontFamily ?: androidx.compose.ui.text.font.FontFamily.Default)

    companion object : FontFamilyResolver
}

val LocalFontFamilyResolver = staticCompositionLocalOf<FontFamilyResolver> { FontFamilyResolver }

val LocalFocusManager = staticCompositionLocalOf<androidx.compose.ui.focus.FocusManager> { androidx.compose.ui.focus.FocusManager }
