package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The account plan card's fixed pieces (`AuthPlanCard`): the upgrade row's click, a lambda that captures nothing (so it
 * has nothing to act on; guess: it does nothing), and the upgrade badge, the singleton slot content the first commit
 * names `ComposableContent(2, 25)` (guess: the target plan's name).
 */
object AuthActions {
    @JvmField val onUpgradeClick: () -> Unit = {}

    @JvmField val upgradeBadge: () -> Unit = { Text("Ultra", Modifier.padding(horizontal = 10.dp, vertical = 4.dp)) }
}
