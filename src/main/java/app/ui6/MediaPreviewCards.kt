package app.ui6

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.screen2.ActionLambda2
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType

/** The media form's first card: image or video (a change drops the picked file) and the app's name. */
class MediaInfoCardContent(
    private val appType: MutableState<AppType>,
    private val previewState: MutableState<Uri?>,
    private val title: MutableState<String>,
    private val mediaId: MutableState<Long>,
    private val subtitle: MutableState<String>,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf(AppType.IMAGE to Strings.image, AppType.VIDEO to Strings.video).forEach { (type, label) ->
                    FilterChip(selected = appType.value == type, onClick = {
                        if (appType.value != type) {
                            appType.value = type
                            previewState.value = null
                        }
                    }, label = { Text(label) })
                }
            }
            OutlinedTextField(value = title.value, onValueChange = { title.value = it }, modifier = Modifier.fillMaxWidth(),
                label = { Text(Strings.labelAppName) })
        }
    }
}

/** The media file: the pick button (image or video picker by type, [ActionLambda2] kind 26) and the picked file. */
class MediaSourceCardContent(
    private val themeColor: Color,
    private val appType: MutableState<AppType>,
    private val previewState: MutableState<Uri?>,
    private val imagePicker: ManagedActivityResultLauncher<String, Uri?>,
    private val videoPicker: ManagedActivityResultLauncher<String, Uri?>,
    private val context: Context,
    private val title: MutableState<String>,
    private val mediaId: MutableState<Long>,
    private val subtitle: MutableState<String>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { ActionLambda2(imagePicker, videoPicker, appType, 26).invoke() }) {
                Text(if (appType.value == AppType.IMAGE) Strings.selectImage else Strings.selectVideo)
            }
            previewState.value?.let { Text(text = it.lastPathSegment ?: it.toString(), color = themeColor) }
        }
    }
}

/** The app icon: its pick button and the picked file (the other two holders are carried). */
class FilePickerCardContent(
    private val imageUri: MutableState<Uri?>,
    private val videoUri: MutableState<Uri?>,
    private val audioUri: MutableState<Uri?>,
    private val filePicker: ManagedActivityResultLauncher<String, Uri?>,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Row(modifier = Modifier.padding(16.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = Strings.labelIcon, style = MaterialTheme.typography.titleSmall)
                imageUri.value?.let { Text(text = it.lastPathSegment ?: it.toString(), style = MaterialTheme.typography.bodySmall) }
            }
            Button(onClick = { filePicker.launch("image/*") }) { Text(Strings.selectFile) }
        }
    }
}

/** The hint at the form's end (what happens to the chosen file). */
class HintCardContent(private val themeColor: Color, private val appType: MutableState<AppType>, private val kind: Int) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Text(text = Strings.mediaPreviewHint, modifier = Modifier.padding(16.dp), color = themeColor, style = MaterialTheme.typography.bodySmall)
    }
}
