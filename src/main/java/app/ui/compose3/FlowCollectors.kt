package app.ui.compose3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The status icons StatusIconContent draws by variant (0 to 2 through the minified play_billing.a0_2 m/p/q,
 * 3 primary, others secondary); each is a plain placeholder shape under its name.
 */
object FlowCollectors {
    @JvmStatic @Composable
    fun StatusIcon(name: String, modifier: Modifier) = Icon(ImageVector(name), contentDescription = null, modifier = modifier)

    @JvmStatic @Composable
    fun PrimaryStatusIcon(modifier: Modifier, composer: Composer, changed: Int) = StatusIcon("PrimaryStatus", modifier)

    @JvmStatic @Composable
    fun SecondaryStatusIcon(modifier: Modifier, composer: Composer, changed: Int) = StatusIcon("SecondaryStatus", modifier)
}
