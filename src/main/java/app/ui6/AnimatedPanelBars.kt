package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/* The two top bars `AnimatedPanel` switches between: the active (search) bar and the default (settings) bar. */

/** The active bar's title. */
@Composable
internal fun ActiveBarTitle(leftState: MutableState<Boolean>) {
    Text(Strings.search)
}

/** Closes the active bar: lowers [leftState]. */
@Composable
internal fun ActiveBarNavigationIcon(leftState: MutableState<Boolean>) {
    IconButton(onClick = { leftState.value = false }) { Icon(Icons.Filled.Close, Strings.close) }
}

/** The active bar's menu button: toggles [rightState] (shared with the default bar). */
@Composable
internal fun ActiveBarActions(leftState: MutableState<Boolean>, rightState: MutableState<Boolean>) {
    IconButton(onClick = { rightState.value = !rightState.value }) { Icon(Icons.Filled.MoreVert, Strings.more) }
}

/** The default bar's title, with the time [requestId] stands for below it when there is one. */
@Composable
internal fun DefaultBarTitle(requestId: Long?) {
    Column {
        Text(Strings.settings)
        if (requestId != null) Text(java.text.DateFormat.getDateTimeInstance().format(java.util.Date(requestId)))
    }
}

/** The default bar's back button. */
@Composable
internal fun DefaultBarNavigationIcon(onDismiss: () -> Unit) {
    IconButton(onClick = onDismiss) { Icon(Icons.Filled.ArrowBack, Strings.back) }
}

/** The default bar's actions: a spinner while loading, then the menu button toggling [rightState]. */
@Composable
internal fun DefaultBarActions(
    onConfirm: Function4<*, *, *, *, Unit>,
    isLoading: Boolean,
    errorState: MutableState<Boolean>,
    countState: MutableState<Boolean>,
    valueState: MutableState<Boolean>,
    rightState: MutableState<Boolean>,
    indexState: MutableIntState,
    hoverState: MutableState<Boolean>,
    focusState: MutableState<Boolean>,
    pressState: MutableState<Boolean>,
    selectionState: MutableState<Boolean>,
    lockState: MutableState<Boolean>,
    requestId: Long?,
) {
    Row {
        if (isLoading) CircularProgressIndicator()
        IconButton(onClick = { rightState.value = !rightState.value }) { Icon(Icons.Filled.MoreVert, Strings.more) }
    }
}
