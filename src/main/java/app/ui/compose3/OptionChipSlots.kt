package app.ui.compose3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The option chip row's fixed slots: the default and custom chips' labels, and the check mark a selected chip leads with. */
internal object OptionChipSlots {
    val defaultLabel: @Composable () -> Unit = { Text(Strings.defaultLabel) }
    val customLabel: @Composable () -> Unit = { Text(Strings.custom) }
    val defaultIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null) }
    val optionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null) }
    val customIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null) }
}
