package app.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.data.model.WebApp
import com.brimevo.core.i18n.Strings
import java.io.File

/** The APK panel's app card: the selected app's name and address (and the built file's name), else "select". */
@Composable
fun SelectedWebAppCard(selectedState: MutableState<*>, fileState: MutableState<*>) = Column(Modifier.padding(12.dp)) {
    val app = selectedState.value as WebApp?
    if (app == null) {
        Text(Strings.select)
    } else {
        Text(app.name)
        Text(app.url)
        (fileState.value as File?)?.let { Text(it.name) }
    }
}
