/*
 * Renders one of six fragments chosen by v, all driven by the same MutableIntState: an
 * error-colored text with a remaining count, a step title, two or three tabs, or a row of four
 * option chips. Each tab and chip is marked selected when its index equals state.intValue, and it
 * gets a click handler built from the state plus its own distinct number. Because state.intValue
 * is read during composition, any change to it recomposes this content.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import app.ui.screen.SnapshotIntStateAction
import app.asset.crypto.PeriodOptionChip
import app.ui6.PrimaryTabSlots
import app.ui6.SecondaryTabSlots
import app.ui6.TextTabSlots

@Composable
internal fun PeriodTabContent(v: Int, state: MutableIntState) {
    // Values 0 to 4 pick a fixed variant; any other value, negative ones included, falls through
    // to the chip row.
    when (v) {
        0 -> {
            // The count shown is 5 minus the state, so intValue 2 formats the string with 3, and
            // an intValue above 5 gives a negative number.
            val remainingText = String.format(Strings.wrongPasswordAttemptsRemaining, 5 - state.intValue)
            Text(remainingText, color = MaterialTheme.colorScheme.error)
        }
        1 -> {
            // Only 1 and 2 have their own titles; 0, 3 and every other value show the
            // preview-confirm title.
            val stepTitle = when (state.intValue) {
                1 -> Strings.inputLyrics
                2 -> Strings.timeAlignment
                else -> Strings.previewConfirm
            }
            Text(stepTitle)
        }
        2 -> {
            // remember with no keys creates each handler once per call site and reuses it on later
            // recompositions instead of allocating a new one.
            Tab(
                selected = state.intValue == 0,
                onClick = remember { SnapshotIntStateAction(state, 4) },
                text = PrimaryTabSlots.firstText,
                icon = PrimaryTabSlots.firstIcon,
            )
            Tab(
                selected = state.intValue == 1,
                onClick = remember { SnapshotIntStateAction(state, 5) },
                text = PrimaryTabSlots.secondText,
                icon = PrimaryTabSlots.secondIcon,
            )
        }
        3 -> {
            Tab(
                selected = state.intValue == 0,
                onClick = remember { SnapshotIntStateAction(state, 9) },
                text = SecondaryTabSlots.firstText,
                icon = SecondaryTabSlots.firstIcon,
            )
            Tab(
                selected = state.intValue == 1,
                onClick = remember { SnapshotIntStateAction(state, 10) },
                text = SecondaryTabSlots.secondText,
                icon = SecondaryTabSlots.secondIcon,
            )
        }
        // These tabs have text only, with no icon, and they are selected for state 0, 1 or 2; any
        // other value leaves none selected.
        4 -> {
            Tab(
                selected = state.intValue == 0,
                onClick = remember { SnapshotIntStateAction(state, 11) },
                text = TextTabSlots.firstText,
            )
            Tab(
                selected = state.intValue == 1,
                onClick = remember { SnapshotIntStateAction(state, 12) },
                text = TextTabSlots.secondText,
            )
            Tab(
                selected = state.intValue == 2,
                onClick = remember { SnapshotIntStateAction(state, 13) },
                text = TextTabSlots.thirdText,
            )
        }
        else -> {
            // The row spaces its chips by 4 dp and centres them vertically.
            Row(
                modifier = androidx.compose.foundation.layout.a_2.k(Modifier, 4.dp),
                verticalAlignment = m1.b_2.A,
            ) {
                // The chips match states 0 to 3 in order; a value outside that range leaves every
                // chip unselected.
                PeriodOptionChip("\u6708\u5ea6", state.intValue == 0, remember { SnapshotIntStateAction(state, 14) })
                PeriodOptionChip("\u5b63\u5ea6 (\u770110%)", state.intValue == 1, remember { SnapshotIntStateAction(state, 15) })
                PeriodOptionChip("\u5e74\u5ea6 (\u770120%)", state.intValue == 2, remember { SnapshotIntStateAction(state, 16) })
                PeriodOptionChip("\u7ec8\u8eab", state.intValue == 3, remember { SnapshotIntStateAction(state, 17) })
            }
        }
    }
}
