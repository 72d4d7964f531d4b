/*
 * Draws the gallery seek-forward icon from g_2.k(), tinted w_2.f, with Strings.cdSeekForward as
 * its screen-reader label.
 */
package com.brimevo.ui.shell

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings
import app.community.ui.g_2
import t1.w_2

/* ── 快进 ── */
@Composable
internal fun ShellGallerySeekForwardIcon() {
    Icon(
        imageVector = g_2.k(),
        contentDescription = Strings.cdSeekForward,
        tint = w_2.f,
    )
}
