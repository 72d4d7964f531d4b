package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** Button content of the team quota row. */
object TeamQuotaLabels {
    /** The quota row's action: invite members while slots are left. */
    @JvmField
    val actionLabel: @Composable RowScope.() -> Unit = { Text(Strings.teamInvite) }
}
