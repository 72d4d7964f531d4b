package app.community.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The scoped contents (row or column scope, composer, changed) that `StrokeSettingKeys` and `LayoutSettingKeys` wrap:
 * the post list's title, loading, empty and retry slots and the report sheet's pieces, each drawing what its name says.
 */
object CommunityScopedLambdas {
    @JvmField val POST_TITLE_CONTENT: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.communityPosts) }
    @JvmField val POST_ICON_CONTENT: (Any?, Composer, Int) -> Unit = { _, _, _ -> Icon(ImageVector("Article"), null) }
    @JvmField val LOADING_INDICATOR_CONTENT: (Any?, Composer, Int) -> Unit = { _, _, _ -> CircularProgressIndicator() }
    @JvmField val EMPTY_STATE_CONTENT: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.communityNoPosts) }
    @JvmField val RETRY_CONTENT: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.retry) }
    @JvmField val FEATURED_LABEL: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.communityFeatured) }
    @JvmField val SHARE_LABEL: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.communityShare) }
    @JvmField val REPORT_ICON: (Any?, Composer, Int) -> Unit = { _, _, _ -> Icon(ImageVector("Flag"), null) }
    @JvmField val REPORT_DESCRIPTION: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.communityReportTitle) }
    @JvmField val REPORT_ACTION: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.communityReport) }
    @JvmField val CLOSE_CONTENT: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.close) }
    @JvmField val DIVIDER_CONTENT: (Any?, Composer, Int) -> Unit = { _, _, _ -> HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) }
    @JvmField val REPORT_TITLE: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.communityReportTitle) }
}
