/*
 * Draws the gallery previous icon from a_2.m(), tinted w_2.f, with Strings.cdPrevious as its
 * screen-reader label.
 */
package com.brimevo.ui.shell

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings
import app.community.ui2.a_2
import t1.w_2

/* ── 上一个 ── */
@Composable
internal fun ShellGalleryPreviousIcon() {
    Icon(
        imageVector = a_2.m(),
        contentDescription = Strings.cdPrevious,
        tint = w_2.f,
    )
}
