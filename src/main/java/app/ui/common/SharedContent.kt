package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.records.DatedRecord
import app.ui.state.FloatingWindowActions
import com.brimevo.data.model.FloatingWindowConfig
import java.text.SimpleDateFormat
import java.util.Date

/** Pieces several editors and lists share. */
object SharedContent {
    /** A record's title over its date in [format]; clicking it calls [onClick]. */
    @JvmStatic
    @Composable
    fun DatedEntry(record: DatedRecord, format: SimpleDateFormat, onClick: () -> Unit, composer: Composer?, changed: Int) {
        Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(12.dp)) {
            Text(record.title)
            Text(format.format(Date(record.timestamp)), style = MaterialTheme.typography.bodySmall)
        }
    }

    /** The floating-window settings of an app: the config has no settings yet, so the section is empty. */
    @JvmStatic
    @Composable
    fun FloatingWindowSection(config: FloatingWindowConfig, onChange: FloatingWindowActions, modifier: Modifier?, composer: Composer?, changed: Int) {
        Column(modifier ?: Modifier) {}
    }
}
