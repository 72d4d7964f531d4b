/*
 * Draws the inside of a subscription button placed in a Row. While a request is running it shows a
 * small white progress spinner. Otherwise it shows one bold 16 sp label chosen from the
 * plan-status flags. The flags are fixed when the object is built.
 */
package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class PremiumButtonContent(
    val showProgress: Boolean,
    val isCurrentPlan: Boolean,
    val hasHigherPlan: Boolean,
    val usesActivationCode: Boolean,
    val planName: String,
) {
    @Composable
    fun RowScope.Content() {
        // Progress takes precedence over all the label flags, so no text shows while showProgress
        // is true.
        if (showProgress) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
        } else {
            // The first true condition wins. For example, isCurrentPlan and hasHigherPlan both
            // true gives the current-plan text. planName is read only when all three flags are
            // false.
            val text =
                when {
                    isCurrentPlan -> "当前方案"
                    hasHigherPlan -> "已拥有更高级方案"
                    usesActivationCode -> "使用激活码兑换"
                    else -> "订阅 $planName"
                }
            Text(
                text = text,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
            )
        }
    }
}
