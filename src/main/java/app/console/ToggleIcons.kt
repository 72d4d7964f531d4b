package app.console

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** The icons of the web page's top-bar navigation button: back while the page can go back, else close. */
object ToggleIcons {
    val activeContent: (Composer, Int) -> Unit = { _, _ -> Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
    val inactiveContent: (Composer, Int) -> Unit = { _, _ -> Icon(Icons.Filled.Close, contentDescription = null) }
}
