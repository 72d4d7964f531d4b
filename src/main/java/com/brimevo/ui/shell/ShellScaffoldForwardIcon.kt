/*
 * Scaffold forward arrow labelled "Forward"; its a_2 is qf.a_2, not the app.community.ui2.a_2 used
 * elsewhere.
 */
package com.brimevo.ui.shell

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import qf.a_2

/* ── 前进箭头 ── */
@Composable
internal fun ShellScaffoldForwardIcon() {
    Icon(imageVector = a_2.o0(), contentDescription = "Forward")
}
