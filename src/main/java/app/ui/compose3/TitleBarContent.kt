/*
 * Picks title-bar content from v and appId: an 18 dp icon when appId is null (v 0) or exactly -1
 * (v 1), otherwise a title.
 */
package app.ui.compose3

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

@Composable
internal fun TitleBarContent(v: Int, appId: Long?) {
    when (v) {
        0 -> {
            if (appId == null) {
                Icon(s6.r.k(), null, androidx.compose.foundation.layout.c_2.m(Modifier, 18.dp))
            }
        }
        1 -> {
            if (appId != null && appId == -1L) {
                Icon(s6.r.k(), null, androidx.compose.foundation.layout.c_2.m(Modifier, 18.dp))
            }
        }
        else -> {
            // Any non-null appId, including -1, shows the edit title.
            Text(if (appId != null) Strings.editApp else Strings.galleryCreateTitle)
        }
    }
}
