/*
 * Scaffold refresh icon drawn from app.community.ui2.a_2.B(), labelled with the literal "Refresh"
 * and default tint.
 */
package com.brimevo.ui.shell

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.community.ui2.a_2

/* ── 刷新图标 ── */
@Composable
internal fun ShellScaffoldRefreshIcon() {
    Icon(imageVector = a_2.B(), contentDescription = "Refresh")
}
