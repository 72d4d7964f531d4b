package app.community.ui4

import androidx.compose.runtime.Composable

/** The content of a community card's small dark badge: the white star. */
internal object CommunityBadgeComposables {
    val badgeContent: @Composable () -> Unit = { CommunityComposables.starIconSmall() }
}
