package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** The icon picker's generate button (the minified x0.w3_2.n forwards here). */
@Composable
fun GenerateIconButton(onClick: () -> Unit, modifier: Modifier) {
    Button(onClick = onClick, modifier = modifier) {
        Text(Strings.aiGenerateIcon)
    }
}

/**
 * The icon picker's saved icons grid: one cell a saved icon file, shown by its file name; a tap hands its
 * path to [onIconSelected]. [scope] and [context] are taken as the picker passes them.
 */
fun savedIconsGridContent(
    icons: State<List<String>>,
    onIconSelected: (String) -> Unit,
    scope: CoroutineScope,
    context: Context,
): LazyGridScope.() -> Unit = {
    val paths = icons.value
    items(paths.size, key = { paths[it] }) { index ->
        val path = paths[index]
        Text(File(path).name, modifier = Modifier.clickable { onIconSelected(path) })
    }
}
