package screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose3.MimeTypePickerAction
import com.brimevo.core.i18n.Strings

/** Pieces the screens share. */
object ScreenParts {
    /** While [enabled], the back press runs [onBack] instead of leaving the screen. */
    @JvmStatic
    fun handleBackPress(enabled: Boolean, onBack: Function0<*>, composer: Composer?, changed: Int) {
        BackHandler(enabled) { onBack.invoke() }
    }

    /** An empty gallery (`ComposableRenderer` kind 9): "the gallery is empty" and an add button that opens [onAdd]'s picker. */
    @JvmStatic
    fun galleryEmptyState(onAdd: MimeTypePickerAction, composer: Composer, changed: Int) {
        Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(Strings.galleryEmpty, style = MaterialTheme.typography.titleMedium)
            Button(onClick = { onAdd() }) { Text(Strings.addImage) }
        }
    }
}
