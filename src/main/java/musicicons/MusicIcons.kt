package musicicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.brimevo.core.i18n.Strings

/** The music search field's clear button, shown while there is text. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SearchFieldTrailingIcon(queryState: MutableState<*>) {
    if ((queryState.value as? String).isNullOrEmpty()) return
    IconButton(onClick = { (queryState as MutableState<Any?>).value = "" }) { app.ui.compose3.ComposeSlotLambda2(2, 8).invoke(currentComposer, 0) }
}

/** The search button's icon: a spinner while a search runs. */
@Composable
fun SearchButtonIcon(isSearchingState: MutableState<*>) {
    if (isSearchingState.value == true) CircularProgressIndicator() else Icon(Icons.Filled.Search, Strings.search)
}
