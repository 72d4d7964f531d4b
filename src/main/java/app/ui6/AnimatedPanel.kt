/*
 * Shows one of two top app bars depending on targetState. When it is true, an active bar is built
 * from leftState and rightState over the primary container color. Otherwise a default bar is built
 * from requestId, onDismiss, the confirm callback and the remaining state holders. The holders are
 * passed as MutableState, so the bar's child composables read and write the caller's own values
 * rather than copies. rightState is the one holder that feeds both bars.
 */
package app.ui6

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * As an AnimatedContentScope extension, this can only be called where that scope is the receiver,
 * such as an AnimatedContent content lambda.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AnimatedContentScope.AnimatedPanel(
    targetState: Boolean,
    leftState: MutableState<Boolean>,
    rightState: MutableState<Boolean>,
    requestId: Long?,
    onDismiss: () -> Unit,
    onConfirm: Function4<*, *, *, *, Unit>,
    isLoading: Boolean,
    errorState: MutableState<Boolean>,
    countState: MutableState<Boolean>,
    valueState: MutableState<Boolean>,
    indexState: MutableIntState,
    hoverState: MutableState<Boolean>,
    focusState: MutableState<Boolean>,
    pressState: MutableState<Boolean>,
    selectionState: MutableState<Boolean>,
    lockState: MutableState<Boolean>
) {
    if (targetState) {
        TopAppBar(
            title = { ActiveBarTitle(leftState) },
            navigationIcon = { ActiveBarNavigationIcon(leftState) },
            actions = { ActiveBarActions(leftState, rightState) },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer
            )
        )
    } else {
        // No colors argument is passed here, so the default bar keeps TopAppBarDefaults colors
        // while the active bar gets the primary container tint.
        TopAppBar(
            title = { DefaultBarTitle(requestId) },
            navigationIcon = { DefaultBarNavigationIcon(onDismiss) },
            actions = {
                DefaultBarActions(
                    onConfirm,
                    isLoading,
                    errorState,
                    countState,
                    valueState,
                    rightState,
                    indexState,
                    hoverState,
                    focusState,
                    pressState,
                    selectionState,
                    lockState,
                    requestId
                )
            }
        )
    }
}
