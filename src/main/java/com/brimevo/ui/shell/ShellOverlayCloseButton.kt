/*
 * Shows the close button's label from Strings.cdClose; the RowScope receiver means it can only be
 * called inside row content.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/* ── 关闭按钮文字 ── */
@Composable
internal fun RowScope.ShellOverlayCloseButton() {
    Text(text = Strings.cdClose)
}
