/*
 * Draws the market tab bar, either as a bare row of two tab cards or wrapped in a gradient header
 * with a title, depending on mode. Both forms compose MarketTabRow, which reads the fixed apps
 * list and two list states for the tab counts, and reads the shared selectedTabState to decide
 * which card is highlighted. Each card's click handler is an IntStateSetterLambda built from that
 * card's index and selectedTabState. Because the selection lives in one MutableIntState owned by
 * the caller, reading it during composition ties the highlight to that state.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.ContentRenderer
import app.ui.compose3.IntStateSetterLambda
import com.brimevo.core.i18n.Strings
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Composable content of the market tab bar.
 *
 * mode:
 *   0 = row of tab cards
 *   any other value = header (gradient + title text + tab row)
 */
internal class MarketTabsLambda(
        private val apps: List<Any?>,
        private val appsState: State<List<Any?>>,
        private val modulesState: State<List<Any?>>,
        private val selectedTabState: MutableIntState,
        private val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * mode is fixed at construction, so one instance always draws the same form.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val content: @Composable () -> Unit = {
            when (mode) {
                0 -> MarketTabRow()
                else -> MarketHeader()
            }
        }
        // The content composes into the caller's composition (p1, the composer in force).
        content()
    }

    @Composable
    private fun MarketTabRow() {
        Row(
                modifier = Modifier.padding(3.dp),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            // The apps count adds the fixed apps list to the live appsState list. For example, 3
            // fixed plus 2 in state shows 5. The modules count comes from modulesState alone.
            val tabItems =
                    listOf(
                            Strings.marketTabApps to apps.size + appsState.value.size,
                            Strings.marketTabModules to modulesState.value.size,
                    )
            // Positions run in list order, 0 for apps and 1 for modules, and are compared with
            // selectedTabState.intValue.
            var tabIndex = 0
            for ((tabLabel, tabCount) in tabItems) {
                // Only the card whose position equals the stored index is highlighted, so a stored
                // value outside 0..1 leaves both cards unselected.
                val isSelected = selectedTabState.intValue == tabIndex
                // weight(1f) splits the row width evenly between the cards. The selected card gets
                // the surface colour and a 1.dp shadow, while the other stays transparent and
                // flat.
                Surface(
                        modifier =
                                Modifier.weight(1f).clickable(
                                        onClick = remember(tabIndex) {
                                            // Keyed on tabIndex, so each card keeps its own
                                            // remembered handler across recompositions instead of
                                            // sharing the first one built.
                                            IntStateSetterLambda(tabIndex, selectedTabState, 6)
                                        }
                                ),
                        shape = RoundedCornerShape(8.dp),
                        color = if (isSelected) MaterialTheme.colorScheme.surface else Color.Transparent,
                        shadowElevation = if (isSelected) 1.dp else 0.dp,
                ) {
                    // Kind 4 draws the tab label, with its count as a badge.
                    ContentRenderer(tabLabel, isSelected, tabCount, 4).invoke(currentComposer, 0)
                }
                // Advanced after the card is drawn, so the next pair gets the next position.
                tabIndex++
            }
        }
    }

    /**
     * Header form: a rounded gradient box holding the title above the same tab row, which sits on
     * a translucent rounded surface.
     */
    @Composable
    private fun MarketHeader() {
        // The gradient runs from primaryContainer at 20% alpha, through tertiaryContainer at 10%,
        // to transparent, and is drawn in 16.dp rounded corners. The padding is applied after the
        // background, so the gradient fills the full box.
        Box(
                modifier =
                        Modifier.fillMaxWidth()
                                .background(
                                        brush =
                                                Brush.linearGradient(
                                                        colors =
                                                                listOf(
                                                                        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.2f),
                                                                        MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.1f),
                                                                        Color.Transparent,
                                                                ),
                                                ),
                                        shape = RoundedCornerShape(16.dp),
                                )
                                .padding(16.dp),
        ) {
            Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The title comes from Strings and is drawn bold with slightly tightened letter
                // spacing.
                Text(
                        text = Strings.storeDownloadManager,
                        style = MaterialTheme.typography.headlineSmall,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = (-0.3).sp,
                )
                // Reuses MarketTabRow, so counts and selection behave exactly as in mode 0.
                Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(10.dp),
                        color = MaterialTheme.colorScheme.surfaceContainerHighest.copy(alpha = 0.6f),
                ) { MarketTabRow() }
            }
        }
    }
}
