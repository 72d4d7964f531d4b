/*
 * Label for the scaffold's enter-activation-code button, a fixed Chinese string placed in row
 * content.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/* ── 输入激活码按钮文字 ── */
@Composable
internal fun RowScope.ShellScaffoldPremiumButton() {
    Text("输入激活码")
}
