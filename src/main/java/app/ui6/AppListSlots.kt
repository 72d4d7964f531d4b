package app.ui6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** AppListContent's fixed items: the loading spinner and the no-results line. */
object AppListSlots {
    val loadingItem: Function3<Any?, Any?, Any?, Any?> = { _, _, _ ->
        CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        Unit
    }
    val emptyItem: Function3<Any?, Any?, Any?, Any?> = { _, _, _ ->
        Text(Strings.noSearchResults, modifier = Modifier.fillMaxWidth().padding(16.dp))
        Unit
    }
}
