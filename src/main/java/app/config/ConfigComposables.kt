package app.config

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/** The module publish form's screenshot picker (`app.ui6.LazyListContent3`, [kind] 19): a button that opens [launcher] for images. */
class ConfigComposables(
    @Suppress("unused") private val kind: Int,
    private val launcher: ActivityResultLauncher<Array<out String>>,
    @Suppress("unused") private val pickedState: MutableState<List<*>>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        OutlinedButton(onClick = { launcher.launch(arrayOf("image/*")) }) { Text(Strings.addScreenshots) }
    }
}
