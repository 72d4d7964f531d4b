package app.ui.compose3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The add chip's label and icon. */
object ChipSlots {
    val label: @Composable () -> Unit = { Text(Strings.add) }
    val leadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, null) }
}
