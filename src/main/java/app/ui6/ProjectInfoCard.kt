/*
 * Draws the project information card in a column: an icon badge and title header, then a
 * full-width rounded surface that hands all nine parameters unchanged to ProjectInfoContent. The
 * category color drives the badge at 10% alpha, the icon tint and the surface at 6% alpha, so one
 * color themes the whole card.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

// Card content: a header with icon and title, then a tinted surface with the project details
@Composable
fun ColumnScope.ProjectInfoCard(
    projectName: Int,
    projectVersion: Int,
    colorCategory: Color,
    colorThirdParty: Int?,
    colorCredits: String,
    colorCreditsValue: String,
    colorEnabled: String,
    colorEnabledValue: String,
    nodeAvailable: Boolean
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This is the same 40dp badge with 12dp corners as the playback speed card. It is
            // clipped before the background is drawn, so the tint follows the rounded shape.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colorCategory.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = se.p_2.K(),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = colorCategory
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = Strings.njsProjectInfo,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The 6% tint is lighter than the badge's 10%, so the details panel reads as a background
        // behind its text.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            color = colorCategory.copy(alpha = 0.06f)
        ) {
            // Arguments are forwarded in the order they are declared, including the nullable
            // colorThirdParty and the nodeAvailable flag. Any change to ProjectInfoContent's
            // parameter list must be mirrored here.
            ProjectInfoContent(
                projectName,
                projectVersion,
                colorCategory,
                colorThirdParty,
                colorCredits,
                colorCreditsValue,
                colorEnabled,
                colorEnabledValue,
                nodeAvailable
            )
        }
    }
}
