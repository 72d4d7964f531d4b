/*
 * Builds the lyrics theme picker in three layers chosen by kind. Kind 1 draws a tonal surface at
 * full width and 70% of the available height, then renders a kind 0 instance inside it. Kind 0
 * lays out a title, a hint, a scrollable theme list and a right-aligned confirm button. Any other
 * kind hands everything to Settings.Column_Theme. theme, onThemeChange and onConfirm are captured
 * once and passed unchanged to every layer.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.LrcTheme

/**
 * Parts of the lyrics theme picker.
 *
 * kind = 0: picker body, kind = 1: surface around the body,
 * otherwise: recomposes [Settings.Column_Theme].
 */
class LrcThemeContent : Function2<Composer?, Int, Unit> {
    /**
     * 0 and 1 pick the body and surface branches in invoke, and any other value picks the
     * Column_Theme branch; the first constructor always stores 2.
     */
    val kind: Int
    val theme: LrcTheme
    val onThemeChange: (LrcTheme) -> Unit
    val onConfirm: () -> Unit

    /** Always builds the recomposition variant; [unusedKind] is ignored. */
    constructor(theme: LrcTheme, onConfirm: () -> Unit, onThemeChange: (LrcTheme) -> Unit, unusedKind: Int) {
        this.kind = 2
        this.theme = theme
        this.onThemeChange = onThemeChange
        this.onConfirm = onConfirm
    }

    /**
     * Takes onThemeChange before onConfirm, the reverse of the first constructor, so a positional
     * call must match the intended overload.
     */
    constructor(theme: LrcTheme, onThemeChange: (LrcTheme) -> Unit, onConfirm: () -> Unit, kind: Int) {
        this.kind = kind
        this.theme = theme
        this.onThemeChange = onThemeChange
        this.onConfirm = onConfirm
    }

    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> {
                Column(Modifier.padding(24.dp)) {
                    Text(Strings.selectLyricsTheme, style = MaterialTheme.typography.titleLarge)
                    Text(Strings.selectLyricsThemeHint, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.height(16.dp))
                    // weight(1f) gives the list whatever height the header and button row leave,
                    // so the confirm button stays on screen inside the 70% surface.
                    LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        val selected = theme
                        val onSelect = onThemeChange
                        themePickerItems(selected, onSelect)
                    }
                    Spacer(Modifier.height(16.dp))
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = onConfirm, content = LrcThemeSingletons.confirmButtonContent)
                    }
                }
            }
            1 -> {
                Surface(Modifier.fillMaxWidth(1f).fillMaxHeight(0.7f), shape = MaterialTheme.shapes.medium, color = MaterialTheme.colorScheme.surface, tonalElevation = 6.dp) {
                    // A fresh kind 0 instance is created on each composition of the surface and
                    // invoked with changed 0, sharing the outer composer.
                    LrcThemeContent(theme, onThemeChange, onConfirm, 0).invoke(composer, 0)
                }
            }
            else -> {
                // The arguments go as theme, onConfirm, onThemeChange, which matches the first
                // constructor's parameter order.
                Settings.Column_Theme(theme, onConfirm, onThemeChange, composer, updateChangedFlags(433))
            }
        }
    }
}
