/*
 * Draws an icon library panel: a header with a badge and close button, a short prompt, a generate
 * control, then either an empty-state placeholder or a four-column grid of saved icon strings, and
 * a close button at the bottom. The instance is invoked like a composable function, and stateIndex
 * picks whether the panel is drawn bare or inside a rounded, elevated Surface. The icons State
 * decides which branch shows and supplies the count in the grid label; reading it during
 * composition makes the panel recompose when the list changes. Selection, scope and context pass
 * unchanged to savedIconsGridContent, while closing and generating report back through onBackClick
 * and onDoneClick.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope

/**
 * Holds only callbacks and inputs, with no mutable state of its own, so every call of invoke
 * rebuilds the UI from them.
 */
internal class IconPickerContent(
    private val onBackClick: () -> Unit,
    private val onDoneClick: () -> Unit,
    private val icons: State<List<String>>,
    private val onIconSelected: (String) -> Unit,
    private val scope: CoroutineScope,
    private val context: Context,
    private val stateIndex: Int
) {

    @Composable
    operator fun invoke() {
        // Index 0 draws the content directly; any other value wraps it in a Surface, so for
        // example 1 and 7 render the same way.
        when (stateIndex) {
            0 -> Content()
            else -> {
                Surface(
                    modifier = Modifier.Companion.fillMaxWidth(),
                    shape = MaterialTheme.shapes.extraLarge,
                    color = MaterialTheme.colorScheme.surface,
                    tonalElevation = 6.dp
                ) {
                    // Builds a fresh instance with stateIndex 0 and invokes it at once, so the
                    // nesting stops after one level instead of placing a Surface inside another
                    // Surface.
                    IconPickerContent(
                        onBackClick = onBackClick,
                        onDoneClick = onDoneClick,
                        icons = icons,
                        onIconSelected = onIconSelected,
                        scope = scope,
                        context = context,
                        stateIndex = 0)()
                }
            }
        }
    }

    @Composable
    private fun Content() {
        Column(
            modifier = Modifier.Companion.padding(24.dp)) {
            // Header: icon badge and title on the left, close button on the right
            Row(
                modifier = Modifier.Companion.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                Row(
                    verticalAlignment = Alignment.CenterVertically) {
                    // A 40dp rounded square with the primary color at 10% alpha sits behind a 22dp
                    // tinted icon to form the header badge.
                    Box(
                        modifier = Modifier.Companion.size(40.dp).clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center) {
                        Icon(
                            imageVector = s1.e_2.h(),
                            contentDescription = null,
                            modifier = Modifier.Companion.size(22.dp),
                            tint = MaterialTheme.colorScheme.primary)
                    }
                    Spacer(modifier = Modifier.Companion.width(12.dp))
                    Text(
                        text = Strings.iconLibrary,
                        style = MaterialTheme.typography.headlineSmall)
                }
                // The header close icon and the bottom Close text button both just call
                // onBackClick, and neither calls onDoneClick.
                IconButton(
                    onClick = onBackClick) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null)
                }
            }
            Spacer(modifier = Modifier.Companion.height(8.dp))
            Text(
                text = Strings.selectIconOrGenerate,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall)
            Spacer(modifier = Modifier.Companion.height(16.dp))
            // Remembered with both callbacks as keys, so the lambda is rebuilt only when either
            // callback instance changes; it runs onBackClick before onDoneClick.
            val onGenerateClick = remember(onBackClick, onDoneClick) {
                {
                    onBackClick()
                    onDoneClick()
                }
            }
            // Receives onGenerateClick, so if it invokes that argument, onBackClick runs first and
            // then onDoneClick.
            x0.w3_2.n(onGenerateClick, Modifier.Companion.fillMaxWidth())
            Spacer(modifier = Modifier.Companion.height(16.dp))
            // An empty list shows a fixed 200dp-high placeholder with an icon and two hint lines
            // in place of the count label and grid.
            if (icons.value.isEmpty()) {
                Box(
                    modifier = Modifier.Companion.fillMaxWidth().height(200.dp),
                    contentAlignment = Alignment.Center) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(
                            imageVector = s1.e_2.h(),
                            contentDescription = null,
                            modifier = Modifier.Companion.size(48.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f))
                        Spacer(modifier = Modifier.Companion.height(8.dp))
                        Text(
                            text = Strings.iconLibraryEmpty,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium)
                        Spacer(modifier = Modifier.Companion.height(4.dp))
                        Text(
                            text = Strings.iconLibraryEmptyHint,
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                            style = MaterialTheme.typography.bodySmall)
                    }
                }
            } else {
                // The count comes from the same icons.value read, so with five icons the label
                // ends in " (5)".
                Text(
                    text = Strings.savedIcons + " (" + icons.value.size + ")",
                    style = MaterialTheme.typography.labelMedium)
                Spacer(modifier = Modifier.Companion.height(8.dp))
                // Four fixed columns with 8dp gaps and a height capped at 300dp; 10 icons lay out
                // as rows of 4, 4 and 2, and rows beyond the cap scroll inside the grid.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(4),
                    modifier = Modifier.Companion.fillMaxWidth().heightIn(max = 300.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = savedIconsGridContent(icons, onIconSelected, scope, context))
            }
            Spacer(modifier = Modifier.Companion.height(16.dp))
            Row(
                modifier = Modifier.Companion.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top) {
                // The action row holds only Close, aligned to the end, so within this panel
                // onDoneClick is reached only through onGenerateClick.
                TextButton(
                    onClick = onBackClick) {
                    Text(text = Strings.close)
                }
            }
        }
    }
}
