package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import theme.AppTheme

/**
 * The author screen's body inside AppInfoDialogLambda's box: the app's name, the title and subtitle
 * the screen holds, and its items, one line each.
 */
class AuthorScreenContent(
    val appId: Long,
    val settings: AppTheme,
    val userState: State<*>,
    val items: List<Any?>,
    val scope: CoroutineScope,
    val appName: String,
    val index: Int,
    val titleState: MutableState<Any?>,
    val subtitleState: MutableState<Any?>,
    val dialogState: MutableState<Any?>,
    val visibleState: MutableState<Any?>,
    val context: Context,
    val enabledState: MutableState<Any?>,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        Column {
            Text(appName)
            (titleState.value as? String)?.let { Text(it) }
            (subtitleState.value as? String)?.let { Text(it) }
            items.forEach { Text(it?.toString() ?: "") }
        }
    }
}
