package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The empty team item's icon. */
@Composable
fun EmptyTeamIcon() {
    Icon(imageVector = Icons.Filled.Groups, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
}

/** The empty team item's create button label. */
@Composable
fun CreateTeamButtonLabel() {
    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
    Text(Strings.teamCreate)
}
