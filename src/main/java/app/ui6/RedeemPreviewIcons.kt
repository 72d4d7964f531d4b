package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.community.ui.ArrowIconProvider
import com.brimevo.core.i18n.Strings

/** The redemption preview's icon when the code raises the account's tier. */
object AppIcon {
    @JvmStatic fun get(): ImageVector = ImageVector("Upgrade")
}

/** The redemption preview's icon for a plain redeem. */
object SplashScreenUi {
    @JvmStatic fun ScienceIcon(): ImageVector = ImageVector("Science")
}

/** The arrow between the tier now and the tier after redeeming: the forward arrow. */
object TransitionArrowIcon {
    @JvmStatic fun get(): ImageVector = ArrowIconProvider.arrowIcon
}

/** The note under an upgrading code's tiers. */
@Composable
internal fun UpgradeNotice() {
    Text(
        text = Strings.activationUpgradeNotice,
        modifier = Modifier.padding(8.dp),
        color = Color(0xFF4CAF50),
        style = MaterialTheme.typography.bodySmall,
    )
}
