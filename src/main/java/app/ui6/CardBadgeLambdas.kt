package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** Badge contents of the app cards (EnhancedCardContent2's title row). */
object CardBadgeLambdas {
    /** The small label beside an encrypted app's title. */
    @JvmField
    val badgeLabel: @Composable () -> Unit = {
        Text(
            Strings.encrypted,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
