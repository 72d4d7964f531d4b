package app.asset.crypto

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** One billing-period option (PeriodTabContent's row): a chip showing [label], on when [selected]. */
@Composable
fun PeriodOptionChip(label: String, selected: Boolean, onClick: () -> Any?) =
    FilterChip(selected = selected, onClick = { onClick() }, label = { Text(label) })
