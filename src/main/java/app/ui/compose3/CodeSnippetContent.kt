/*
 * Renders one CodeSnippet as a panel with a top bar showing its name, an optional row of tag
 * chips, a scrollable monospace code box with a copy button, and a two-button footer. The caller
 * supplies every callback and the MutableState<Boolean>. This class only reads snippet fields and
 * sets that boolean after a copy. The copy/check icon state therefore lasts across recompositions
 * only if the caller remembers it.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimevo.core.extension.CodeSnippet
import com.brimevo.core.i18n.Strings

// Mode 0 draws the dialog body; any other mode wraps that body in the dialog surface.
@OptIn(ExperimentalMaterial3Api::class)
class CodeSnippetContent(
    private val snippet: CodeSnippet,
    private val onRun: () -> Unit,
    private val theme: ClipboardManager,
    private val stateHolder: MutableState<Boolean>,
    private val onToggle: () -> Unit,
    private val mode: Int
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // Uses an empty Modifier, so the size comes from the parent: the Surface in the
                // other branch, or wherever the caller places mode 0.
                Column(Modifier) {
                    TopAppBar(
                        title = { Text(snippet.name) },
                        navigationIcon = {
                            IconButton(onClick = onRun) {
                                // Both Close icons, this one and the outlined footer button,
                                // trigger onRun.
                                Icon(Icons.Default.Close, contentDescription = null)
                            }
                        }
                    )
                    // fillMaxSize gives this Column a bounded height, which the code Surface's
                    // weight(1f) needs before it can share out the leftover space.
                    Column(Modifier.fillMaxSize().padding(16.dp)) {
                        // An empty tag list skips the Row entirely, so no 12dp bottom padding is
                        // left above the code box.
                        if (snippet.tags.isNotEmpty()) {
                            Row(
                                Modifier.padding(bottom = 12.dp),
                                horizontalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                for (tag in snippet.tags) {
                                    Surface(
                                        shape = RoundedCornerShape(4.dp),
                                        color = MaterialTheme.colorScheme.secondaryContainer
                                    ) {
                                        Text(
                                            tag, Modifier.padding(
                                                horizontal = 8.dp,
                                                vertical = 4.dp
                                            ), style = MaterialTheme.typography.labelSmall
                                        )
                                    }
                                }
                            }
                        }
                        // weight(1f) gives the code box all the height left after the tags, the
                        // 16dp spacer and the footer row are measured.
                        Surface(
                            Modifier.weight(1f).fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            color = MaterialTheme.colorScheme.surfaceVariant
                        ) {
                            Box(Modifier.fillMaxSize()) {
                                // Padding comes after verticalScroll, so it scrolls with the text.
                                // The copy button is a sibling in the Box, outside the scroll, so
                                // it stays pinned top-right.
                                Text(
                                    snippet.code,
                                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp),
                                    fontFamily = FontFamily.Monospace,
                                    fontSize = 12.sp
                                )
                                // Copies the whole snippet code through the ClipboardManager held
                                // in theme, then sets stateHolder to true. Nothing here sets it
                                // back to false, so the check mark stays until the caller clears
                                // it.
                                IconButton(
                                    onClick = {
                                        theme.setText(AnnotatedString(snippet.code))
                                        stateHolder.value = true
                                    },
                                    modifier = Modifier.align(Alignment.TopEnd)
                                ) {
                                    // Reading stateHolder.value during composition subscribes this
                                    // icon to the state, so it switches to the check on the
                                    // recomposition after a click.
                                    Icon(
                                        if (stateHolder.value) Icons.Outlined.Check else Icons.Outlined.ContentCopy,
                                        contentDescription = null
                                    )
                                }
                            }
                        }
                        Spacer(Modifier.height(16.dp))
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // Both footer buttons use weight(1f) in a fillMaxWidth Row, so they
                            // split the width equally after the 12dp gap.
                            OutlinedButton(onClick = onRun, modifier = Modifier.weight(1f)) {
                                Icon(Icons.Default.Close, contentDescription = Strings.close)
                            }
                            Button(onClick = onToggle, modifier = Modifier.weight(1f)) {
                                Icon(Icons.Default.PlayArrow, contentDescription = Strings.insertCode)
                            }
                        }
                    }
                }
            }
            else -> {
                // The surface is sized to 95% of the available width and 80% of the available
                // height, and the mode-0 body fills it.
                Surface(
                    Modifier.fillMaxWidth(0.95f).fillMaxHeight(0.8f),
                    shape = RoundedCornerShape(16.dp),
                    color = MaterialTheme.colorScheme.surface
                ) {
                    // Each composition builds a fresh instance with the same arguments and mode 0,
                    // then invokes it at once. Passing the same stateHolder keeps the copied flag
                    // shared between both modes.
                    CodeSnippetContent(snippet, onRun, theme, stateHolder, onToggle, 0)()
                }
            }
        }
    }

}
