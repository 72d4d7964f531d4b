/*
 * Draws the gallery back arrow as a Material 3 icon tinted w_2.f, labelled for screen readers by
 * Strings.cdBack.
 */
package com.brimevo.ui.shell

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.c0_2
import com.brimevo.core.i18n.Strings
import t1.w_2

/* ── 返回箭头 ── */
@Composable
internal fun ShellGalleryBackIcon() {
    Icon(
        imageVector = c0_2.S(),
        contentDescription = Strings.cdBack,
        tint = w_2.f
    )
}
