package app.ui.compose3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.community2.ActionTarget
import app.ui.helpers.UiHelpers
import com.brimevo.core.i18n.Strings

/** The downloads sheet's badge of running downloads: how many. */
@Composable
fun ActiveDownloadsBadge(active: List<Any?>) {
    Text("${active.size} ${Strings.downloading}")
}

/** The downloads sheet's size badge: the [bytes] downloaded so far (the sheet shows it only above zero). */
@Composable
fun DownloadSizeBadge(target: ActionTarget, bytes: Long) {
    Text(UiHelpers.formatFileSize(bytes))
}
