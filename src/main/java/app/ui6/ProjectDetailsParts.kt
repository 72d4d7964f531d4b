package app.ui6

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope

/** `ProjectDetailsScreen`'s top-bar title: the "Details" text. */
object ProjectDetailsSingletons {
    val title: @Composable () -> Unit = { Text(Strings.details) }
}

/**
 * The actions of `ProjectDetailsScreen`'s top bar: the project [name] as text; the other arguments are passed on by the
 * caller and not read here.
 */
@Composable
fun TopBarContent2(
    edgeToEdgeEnabled: Boolean,
    scope: CoroutineScope,
    name: String,
    config: List<*>,
    currentConfig: (Any?, Any?, Any?, Any?) -> Unit,
    previewApps: MutableState<*>,
    selectedGroup: MutableState<*>,
    supported64Abis: MutableIntState,
    onSupported64AbisChange: MutableState<*>,
    supported32Abis: MutableState<*>,
    requires64Bit: Context,
    requires32Bit: MutableState<*>,
    onContainerHeightChange: MutableState<*>,
    bodyContent: MutableState<*>,
    drawerState: MutableState<*>,
    onSnackbarMessageChange: MutableState<*>,
    onShowSnackbarChange: MutableState<*>,
    snackbarMessage: MutableState<*>,
    onSnackbarMessageChange2: MutableState<*>,
    onShowSnackbarChange2: MutableState<*>,
    onTopBarAction: Function<*>,
    actionState: MutableState<*>,
    secondActionState: MutableState<*>,
    thirdActionState: MutableState<*>,
) {
    Text(name)
}
