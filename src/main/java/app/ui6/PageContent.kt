package app.ui6

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

/** Content built around [content]: the composable bound to it (kind=0), an icon button that runs it (kind=1), or a top app bar with that button as navigation icon (kind=2). */
internal class PageContent(private val content: () -> Unit, private val kind: Int = 0) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke() {
        // Any kind above 1 builds the top app bar. Its navigation icon reuses kind 1, so it is the
        // same button that runs content.
        when (kind) {
            0 -> WordPressScreens.SetupScreen(content)
            1 -> IconButton(onClick = content, content = ServerSettingKeys.serverUserKey)
            else -> TopAppBar(title = ServerSettingKeys.serverProxyKey, navigationIcon = { PageContent(content, 1).invoke() }, colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface))
        }
    }
}
