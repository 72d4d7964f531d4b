/*
 * Back-arrow icon for closing an overlay, labelled by Strings.cdBack, with no tint given so Icon's
 * default applies.
 */
package com.brimevo.ui.shell

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.c0_2
import com.brimevo.core.i18n.Strings

/* ── 返回箭头 ── */
@Composable
internal fun ShellOverlayCloseIcon() {
    Icon(imageVector = c0_2.S(), contentDescription = Strings.cdBack)
}
