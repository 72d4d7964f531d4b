/*
 * Scaffold back arrow, labelled for screen readers with the literal "Back" and default tint.
 */
package com.brimevo.ui.shell

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.c0_2

/* ── 返回箭头 ── */
@Composable
internal fun ShellScaffoldBackIcon() {
    Icon(imageVector = c0_2.S(), contentDescription = "Back")
}
