package app.ui6

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** The settings top bar's switch (`SettingsTopBarContent`): the new bar fades in as the old one fades out (guess, as `authTabTransition`). */
object ContentPadding {
    @JvmField
    val topBarTransition: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }
}
