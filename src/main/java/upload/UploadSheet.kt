package upload

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/**
 * The upload sheet's content, written from its one caller (ComposeSlotLambda2's branch 25, among the music
 * slots), which passes only the composer and its changed flags: the upload-music label.
 */
fun renderUploadSheet(composer: Composer, changed: Int) {
    Text(text = Strings.uploadMusic)
}
