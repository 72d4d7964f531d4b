/*
 * Supplies the icon content for several close buttons. Each variant draws the same close icon,
 * using the shared localized close text as its accessibility description. The variants differ only
 * in size, tint and whether the icon is wrapped in a box. The functions hold no state and can be
 * called in any order from any composable scope.
 */
package app.announcement

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import com.brimevo.core.i18n.Strings

object CloseButtonContent {

    @Composable
    fun closeButtonContent() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = Strings.close,
            modifier = Modifier.size(20.dp),
            tint = Color(0xFF6B7280)
        )
    }

    @Composable
    fun closeButtonContentReasoningMarkdown() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = Strings.close,
            modifier = Modifier.size(18.dp),
            tint = Color(0xFF999999)
        )
    }

    @Composable
    fun closeButtonContentSearchWebView() {
        // The Box takes any minimum size that the caller's constraints impose and centers the icon
        // within it.
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = Strings.close,
                modifier = Modifier.size(18.dp),
                tint = Color(0xFF6B7280)
            )
        }
    }


}
