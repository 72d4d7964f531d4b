package app.gallery

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The icons of the gallery pager's step buttons ([AnimatedVisibilityContent]): back and forward arrows. */
object GalleryNavigationIcons {
    @JvmField
    val previous: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, contentDescription = Strings.previousStep) }

    @JvmField
    val next: @Composable () -> Unit = { Icon(Icons.Filled.ArrowForward, contentDescription = Strings.nextStep) }
}
