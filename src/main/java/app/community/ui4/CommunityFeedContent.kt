/*
 * Lays out a padded column of two full-width rows and a trailing 20dp gap. Each row is a
 * transparent surface with 12dp rounded corners whose content is a label drawn by
 * CommunityLabelContent. The first row's click handler is a UserScriptActions built from the
 * coroutine scope, query flag, API client, column count and snackbar host (appInfo). The second
 * row's handler is a ScreenActionLambda2 holding the query flag, scope and snackbar host, with
 * case 10.
 */
package app.community.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.community2.CloudApiClient
import app.ui.compose3.UserScriptActions
import androidx.compose.material3.SnackbarHostState as AppInfo
import kotlinx.coroutines.CoroutineScope

@Composable
fun ColumnScope.CommunityFeedContent(scope: CoroutineScope, queryState: MutableState<Boolean>, cloudApiClient: CloudApiClient, columns: Int, appInfo: AppInfo) {
    Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
        // Each row is a full-width, transparent, clickable surface showing its menu item (report, share). The scope and
        // query state go into the click handler so the action can run outside composition.
        Surface(modifier = Modifier.fillMaxWidth().clickable(onClick = UserScriptActions(scope, queryState, cloudApiClient, columns, appInfo)), shape = RoundedCornerShape(12.dp), color = Color.Transparent) {
            CommunityLabelContent.reportMenuItem(currentComposer, 0)
        }
        // This row's handler receives no API client or column count, only the flag, scope and
        // snackbar host.
        Surface(modifier = Modifier.fillMaxWidth().clickable(onClick = ScreenActionLambda2(queryState, scope, appInfo, 10)), shape = RoundedCornerShape(12.dp), color = Color.Transparent) {
            CommunityLabelContent.shareMenuItem(currentComposer, 0)
        }
        // The gap sits below both rows and inside the padded column.
        Spacer(modifier = Modifier.height(20.dp))
    }
}
