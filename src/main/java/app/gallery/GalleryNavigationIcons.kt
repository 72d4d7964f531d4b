package app.gallery

import androidx.compose.runtime.Composable
import com.brimevo.ui.shell.ShellGalleryNextIcon
import com.brimevo.ui.shell.ShellGalleryPreviousIcon

/** The icons of the gallery pager's step buttons ([AnimatedVisibilityContent]): the gallery player's previous/next icons. */
object GalleryNavigationIcons {
    @JvmField
    val previous: @Composable () -> Unit = { ShellGalleryPreviousIcon() }

    @JvmField
    val next: @Composable () -> Unit = { ShellGalleryNextIcon() }
}
