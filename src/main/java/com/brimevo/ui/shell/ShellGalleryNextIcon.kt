/*
 * Draws the gallery next icon from b_2.f(), tinted w_2.f, with Strings.cdNext as its screen-reader
 * label.
 */
package com.brimevo.ui.shell

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings
import app.community.ui2.b_2
import t1.w_2

/* ── 下一个 ── */
@Composable
internal fun ShellGalleryNextIcon() {
    Icon(
        imageVector = b_2.f(),
        contentDescription = Strings.cdNext,
        tint = w_2.f,
    )
}
