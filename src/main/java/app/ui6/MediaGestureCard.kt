/*
 * Draws the body of the media gesture settings card: a header row with a tinted icon and a title,
 * a swipe-dismiss toggle, and, when doubleTapZoomShown is set, a double-tap zoom toggle. The card
 * keeps no state of its own. Current values arrive as constructor booleans and user changes leave
 * through the two callbacks, so a new value shows up only when the caller composes a fresh
 * instance. It implements the ColumnScope, Composer and Int function shape so it can be handed
 * over as a column content lambda.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TouchApp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

internal class MediaGestureCard(
    private val doubleTapZoomShown: Boolean,
    private val tintColor: Color,
    private val swipeDismissEnabled: Boolean,
    private val onSwipeDismissChange: (Boolean) -> Unit,
    private val doubleTapZoomEnabled: Boolean,
    private val onDoubleTapZoomChange: (Boolean) -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        cardScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // The cardScope receiver is not used, so this inner column with 16dp padding is the whole
        // layout. It sits as a child of the caller's column.
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The 40dp box fills with tintColor at 10% alpha. The 22dp icon is centred in it
                // at full tint, which leaves 9dp on each side.
                Box(modifier = Modifier.size(40.dp).clip(RoundedCornerShape(12.dp)).background(tintColor.copy(alpha = 0.1f)), contentAlignment = Alignment.Center) {
                    Icon(Icons.Filled.TouchApp, null, modifier = Modifier.size(22.dp), tint = tintColor)
                }
                Spacer(Modifier.width(12.dp))
                Text(Strings.mediaGestureConfig, style = MaterialTheme.typography.titleMedium)
            }
            Spacer(Modifier.height(12.dp))
            // ToggleContent carries the current value and the change callback, and SettingItem
            // shows it beside the title and the hint.
            FlowCollectors.SettingItem(
                title = Strings.mediaSwipeDismiss,
                subtitle = Strings.mediaSwipeDismissHint,
                content = ToggleContent(swipeDismissEnabled, onSwipeDismissChange, 0)
            )
            // When this is false the row is left out entirely, and doubleTapZoomEnabled and its
            // callback go unused.
            if (doubleTapZoomShown) {
                FlowCollectors.SettingItem(
                    title = Strings.mediaDoubleTapZoom,
                    subtitle = Strings.mediaDoubleTapZoomHint,
                    content = ToggleContent(doubleTapZoomEnabled, onDoubleTapZoomChange, 1)
                )
            }
        }
    }
}
