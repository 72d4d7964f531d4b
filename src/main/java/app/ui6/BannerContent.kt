/*
 * Builds composable top bar pieces chosen by kind. Kind 0 draws an icon button that calls content
 * when clicked. Any other kind draws a TopAppBar on the surface color, with the shared title slot.
 */
package app.ui6

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

class BannerContent(
    val content: () -> Unit,
    val kind: Int,
) {

    @Composable
    fun Banner() {
        IconButton(onClick = content, content = BannerSlots.iconContent)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        TopAppBar(
            title = BannerSlots.titleContent,
            navigationIcon = { BannerContent(content, 0)() },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.surface,
            ),
        )
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Banner()
            else -> Content()
        }
    }
}
