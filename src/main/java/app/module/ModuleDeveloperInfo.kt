package app.module

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The AI module developer's header data: the [badge] it has earned, if any (`app.ui.screen2.ScreenContentLambda` case 5). */
data class ModuleDeveloperInfo(val badge: String? = null) {
    fun hasBadge(): Boolean = !badge.isNullOrBlank()
}

/** The developer's badge beside the header title: its text in a badge. */
@Composable
fun DeveloperBadge(badge: String?) {
    Badge { Text(badge.orEmpty()) }
}
