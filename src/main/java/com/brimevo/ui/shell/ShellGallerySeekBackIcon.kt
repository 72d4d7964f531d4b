/*
 * Draws the gallery seek-back icon from d_2.s(), tinted w_2.f, with Strings.cdSeekBack as its
 * screen-reader label.
 */
package com.brimevo.ui.shell

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings
import app.community.ui2.d_2
import t1.w_2

/* ── 后退 ── */
@Composable
internal fun ShellGallerySeekBackIcon() {
    Icon(
        imageVector = d_2.s(),
        contentDescription = Strings.cdSeekBack,
        tint = w_2.f,
    )
}
