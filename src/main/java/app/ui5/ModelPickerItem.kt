/*
 * Draws one saved AI model in one of two layouts, chosen by an integer variant: a list row that
 * marks the current choice, or a compact selector field that also covers the case where no model
 * is saved. The class holds its inputs as constructor fields and renders only when invoked as a
 * composable function, so callers build an instance and call it during composition. Both layouts
 * put a provider icon first, a weighted text column in the middle and a trailing icon last. Both
 * show the alias as the title when it is set and fall back to the model name otherwise.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ai.ProviderIcon
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SavedModel

/**
 * savedModel may be null only for non-zero variants. In variant 0, selected changes styling; in
 * the other variant it chooses between two empty-state messages when no model is saved.
 */
internal class ModelPickerItem(
    private val savedModel: SavedModel?,
    private val selected: Boolean,
    private val variant: Int,
) {
    // Variant 0 renders a row of the model list; any other variant renders the collapsed selector field.
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // Variant 0 requires a non-null savedModel; a null here throws
                // NullPointerException during composition.
                val s = savedModel!!
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    ProviderIcon(s.model.provider, Modifier.size(24.dp))
                    // weight(1f) gives the text column all width left after the 24dp icon and the
                    // 12dp gaps. This keeps the trailing icon at the row's end and gives the
                    // ellipsis a bounded width.
                    Column(modifier = Modifier.weight(1f)) {
                        // Selection is shown in two ways: a bold title here and the trailing icon
                        // below.
                        Text(
                            text = s.alias ?: s.model.name,
                            style = MaterialTheme.typography.bodyMedium,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            Text(
                                text = s.model.provider.displayName,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                            // The small badge holding Strings.endsText appears beside the provider
                            // name only when the model is flagged isDefault.
                            if (s.isDefault) {
                                Surface(
                                    shape = RoundedCornerShape(4.dp),
                                    color = MaterialTheme.colorScheme.primaryContainer,
                                ) {
                                    Text(
                                        text = Strings.endsText,
                                        style = MaterialTheme.typography.bodySmall.copy(fontSize = 10.sp),
                                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp),
                                        color = MaterialTheme.colorScheme.primary,
                                    )
                                }
                            }
                        }
                    }
                    // Unselected rows draw nothing at the trailing end, so the weighted column
                    // extends to the row's edge.
                    if (selected) {
                        Icon(
                            imageVector = s6.r.k(),
                            contentDescription = Strings.selectedLabel,
                            modifier = Modifier.size(20.dp),
                            tint = MaterialTheme.colorScheme.primary,
                        )
                    }
                }
            }
            else -> {
                // Horizontal padding is 12dp and vertical padding is 10dp. The 10dp value is also
                // reused as the gap between the icon, the column and the trailing icon.
                val f = 12
                val f1 = 10
                Row(
                    modifier = Modifier.padding(horizontal = f.dp, vertical = f1.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(f1.dp),
                ) {
                    // The provider passed here is null when no model is saved. The icon keeps its
                    // 28dp slot either way.
                    ProviderIcon(savedModel?.model?.provider, Modifier.size(28.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        // There are three cases. A saved model shows its title and provider. With
                        // no model and selected true, only the Strings.selectModel prompt appears.
                        // With no model and selected false, an error-coloured notice appears plus
                        // a smaller hint line.
                        if (savedModel != null) {
                            Text(
                                text = savedModel.alias ?: savedModel.model.name,
                                style = MaterialTheme.typography.bodyMedium,
                                fontWeight = FontWeight.Medium,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                            Text(
                                text = savedModel.model.provider.displayName,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        } else if (selected) {
                            Text(
                                text = Strings.selectModel,
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        } else {
                            Text(
                                text = Strings.noModelConfigured,
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.error,
                            )
                            Text(
                                text = Strings.clickToConfigureAiModel,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                    }
                    // Unlike in variant 0, this trailing icon is drawn in every case, with
                    // Strings.expand as its content description.
                    Icon(
                        imageVector = s6.i_2.d(),
                        contentDescription = Strings.expand,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}
