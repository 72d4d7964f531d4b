/*
 * Supplies two small pieces of an app's settings UI. LoadPageCategoryRow is a row for the
 * "uncategorized" choice, with a check mark when the app has no category. LoadPageIcon draws the
 * app's own image when it has an icon path, and otherwise a built-in drawable chosen by the app's
 * type.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import app.service.locator.R

// ============ Category Row ============
@Composable
fun LoadPageCategoryRow(app: WebApp) {
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Default.Folder,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(text = Strings.uncategorized)
        // The weighted spacer takes the free width, pushing the check mark to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The label is always the uncategorized text, so the check marks this option as the
        // current one only when categoryId is null.
        if (app.categoryId == null) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}

// ============ App Icon ============
@Composable
fun LoadPageIcon(app: WebApp, padding: Int, imageShape: Shape) {
    // With an icon path, Coil loads the image with a crossfade, cropped to fill and clipped to
    // imageShape. The padding argument has no effect in this branch.
    if (app.iconPath != null) {
        val context = LocalContext.current
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(app.iconPath)
                .crossfade(true)
                .build(),
            contentDescription = app.name,
            modifier = Modifier.fillMaxSize().clip(imageShape),
            contentScale = ContentScale.Crop
        )
    } else {
        Icon(
            painter = painterResource(id = when (app.appType) {
                AppType.WEB -> R.drawable.ic_type_web
                AppType.IMAGE, AppType.VIDEO -> R.drawable.ic_type_media
                AppType.HTML -> R.drawable.ic_type_html
                AppType.GALLERY -> R.drawable.ic_type_gallery
                AppType.FRONTEND -> R.drawable.ic_type_frontend
                AppType.WORDPRESS -> R.drawable.ic_type_wordpress
                AppType.NODEJS_APP -> R.drawable.ic_type_nodejs
                AppType.PHP_APP -> R.drawable.ic_type_php
                AppType.PYTHON_APP -> R.drawable.ic_type_python
                AppType.GO_APP -> R.drawable.ic_type_go
            }),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().padding(padding.dp),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
}
