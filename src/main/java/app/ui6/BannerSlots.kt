package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * BannerContent's slots: the same back icon and title as its compiled twin ComposeSwitchLambda (kinds 1 and 2)
 * reads from TopBarSingletons, in the source form IconButton and TopAppBar take.
 */
object BannerSlots {
    val iconContent: @Composable () -> Unit = { TopBarSingletons.iconContent(currentComposer, 0) }
    val titleContent: @Composable () -> Unit = { TopBarSingletons.titleContent(currentComposer, 0) }
}
