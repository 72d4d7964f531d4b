// Stand-in for Jetpack Compose material3 (minified x0.w3_2, a merged class of material3 composables and defaults as the
// compiled form calls them): j IconButton, f/h the other icon buttons, q TextButton, g Button, l OutlinedButton,
// b Button (full), d Card(onClick), c Card, i HorizontalDivider, a AlertDialog, p SnackbarHost, E typography,
// z colorScheme, D shapes, r contentColorFor, y/v colour defaults. Buttons are "Button" nodes with their click handler; a
// button's content gets a row scope.
package x0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

object w3_2 {
    private fun enabled(enabled: Boolean, defaults: Int, bit: Int) = if (defaults and bit != 0) true else enabled

    private fun button(composer: Composer, onClick: Any?, modifier: Modifier?, enabled: Boolean, content: Any?) =
        compiledNode(composer, "Button", modifier, {
            @Suppress("UNCHECKED_CAST")
            this.onClick = onClick as (() -> Unit)?
            this.enabled = enabled
        }) { runContent(content, composer, androidx.compose.foundation.layout.RowScope) }

    @JvmStatic
    fun j(onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        button(composer, onClick, modifier, enabled(enabled, defaults, 4), content)

    @JvmStatic
    fun f(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        button(composer, onClick, modifier, enabled(enabled, defaults, 4), content)

    @JvmStatic
    fun h(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        button(composer, onClick, modifier, enabled(enabled, defaults, 4), content)

    @JvmStatic
    fun q(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        button(composer, onClick, modifier, enabled(enabled, defaults, 4), content)

    @JvmStatic
    fun g(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        button(composer, onClick, modifier, enabled(enabled, defaults, 4), content)

    @JvmStatic
    fun l(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        button(composer, onClick, modifier, enabled(enabled, defaults, 4), content)

    @JvmStatic
    fun b(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int
    ) = button(composer, onClick, modifier, enabled(enabled, defaults, 4), content)

    @JvmStatic
    fun d(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "Card", modifier, {
            @Suppress("UNCHECKED_CAST")
            this.onClick = onClick as (() -> Unit)?
            this.enabled = enabled(enabled, defaults, 4)
        }) { runContent(content, composer, androidx.compose.foundation.layout.ColumnScope) }

    @JvmStatic
    fun c(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "Card", modifier, {}) { runContent(content, composer, androidx.compose.foundation.layout.ColumnScope) }

    @JvmStatic
    fun i(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "Divider", modifier, {})

    @JvmStatic
    fun a(
        onDismissRequest: Any?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?,
        text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = compiledNode(composer, "Dialog", modifier, {
        @Suppress("UNCHECKED_CAST")
        onDismiss = onDismissRequest as (() -> Unit)?
    }) {
        runContent(icon, composer)
        runContent(title, composer)
        runContent(text, composer)
        runContent(dismissButton, composer)
        runContent(confirmButton, composer)
    }

    /** SnackbarHost(hostState, modifier, snackbar), source-form or compiled. */
    @JvmStatic
    @JvmOverloads
    fun p(hostState: Any?, modifier: Modifier? = null, snackbar: Any? = null, composer: Composer = currentComposer, changed: Int = 0, defaults: Int = 0) {
        val data = (hostState as? SnackbarHostState)?.currentSnackbarData ?: return
        compiledNode(composer, "Snackbar", modifier, { text = data.message; onDismiss = { data.dismiss() } })
    }

    @JvmStatic
    @JvmOverloads
    fun E(composer: Composer = currentComposer): Typography = composer.consume(LocalTypography)

    @JvmStatic
    @JvmOverloads
    fun z(composer: Composer = currentComposer): ColorScheme = composer.consume(LocalColorScheme)

    @JvmStatic
    fun D(composer: Composer = currentComposer): androidx.compose.material3.Shapes = composer.consume(androidx.compose.material3.LocalShapes)

    /** contentColorFor(background): the scheme's on-colour for a scheme colour, else the current content colour. */
    @JvmStatic
    @JvmOverloads
    fun r(background: Long, composer: Composer = currentComposer, changed: Int = 0): Long {
        val s = composer.consume(LocalColorScheme)
        return when (background) {
            s.a -> s.b
            s.f -> s.g
            s.j -> s.k
            s.n -> s.o
            s.p -> s.q
            s.w -> s.x
            s.c -> s.d
            s.h -> s.i
            s.l -> s.m
            s.y -> s.z
            else -> s.q
        }
    }

    /** iconButtonColors(contentColor): kept as the colour. */
    @JvmStatic
    fun y(contentColor: Long, composer: Composer): Long = contentColor

    /** radioButtonColors(selectedColor, unselectedColor): kept as the colour. */
    @JvmStatic
    fun v(selectedColor: Long, unselectedColor: Long, composer: Composer, defaults: Int): Long = selectedColor

    /** The icon picker's generate button: the project's own app.ui.compose3.GenerateIconButton. */
    @JvmStatic
    fun n(onClick: () -> Unit, modifier: Modifier) = app.ui.compose3.GenerateIconButton(onClick, modifier)

    /** m = Surface(modifier, shape, colors, elevation, border, content): a "Card" node like c. */
    @JvmStatic
    fun m(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: Composer, changed: Int) =
        c(modifier, shape, colors, elevation, border, content, composer, changed, 0)
}
