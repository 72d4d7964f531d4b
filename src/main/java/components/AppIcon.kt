package components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brimevo.data.model.WebApp

/** An app's icon: its saved icon file. */
@Composable
fun AppIcon(webApp: WebApp, modifier: Modifier = Modifier.size(40.dp)) {
    AsyncImage(model = webApp.iconPath, contentDescription = webApp.name, modifier = modifier)
}
