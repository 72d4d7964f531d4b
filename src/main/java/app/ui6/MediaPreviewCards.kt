package app.ui6

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.screen2.ActionLambda2
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import java.io.File

/**
 * The media file: the pick button (image or video picker by type, [ActionLambda2] kind 26) and the picked file, whose
 * address, size and MIME type it reads into [fileUri], [fileSize] and [mimeType] for the form's heading.
 */
class MediaSourceCardContent(
    private val themeColor: Color,
    private val appType: MutableState<AppType>,
    private val previewState: MutableState<Uri?>,
    private val imagePicker: ManagedActivityResultLauncher<String, Uri?>,
    private val videoPicker: ManagedActivityResultLauncher<String, Uri?>,
    private val context: Context,
    private val fileUri: MutableState<String?>,
    private val fileSize: MutableState<Long?>,
    private val mimeType: MutableState<String?>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val picked = previewState.value
        LaunchedEffect(picked) {
            if (picked == null) return@LaunchedEffect
            fileUri.value = picked.toString()
            fileSize.value = if (picked.scheme == "file") File(picked.path!!).length() else
                context.contentResolver.query(picked, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { if (it.moveToFirst()) it.getLong(0) else null }
            // A file's type comes from its extension.
            mimeType.value = context.contentResolver.getType(picked)
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(picked.toString()))
        }
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { ActionLambda2(imagePicker, videoPicker, appType, 26).invoke() }) {
                Text(if (appType.value == AppType.IMAGE) Strings.selectImage else Strings.selectVideo)
            }
            picked?.let { Text(text = it.lastPathSegment ?: it.toString(), color = themeColor) }
        }
    }
}
