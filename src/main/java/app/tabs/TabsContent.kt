package app.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import app.community2.CloudApiClient
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope

/** The team screen's two tabs (`app.ui6.ThemedScreenContent`'s tab row): the teams list and the team search; a tap selects one. */
class TabsContent(
    private val selectedTab: MutableIntState,
    @Suppress("UNUSED_PARAMETER") busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") repository: CloudApiClient,
    @Suppress("UNUSED_PARAMETER") loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") inputText: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") results: MutableState<List<Any>>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    @Composable
    operator fun invoke() {
        listOf(Strings.teamTitle, Strings.teamSearch).forEachIndexed { index, title ->
            Tab(selected = selectedTab.intValue == index, onClick = { selectedTab.intValue = index }, text = { Text(title) })
        }
    }
}
