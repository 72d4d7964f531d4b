/*
 * Builds a Material 3 top app bar whose back arrow runs the bodyContent callback and whose actions
 * slot is filled by TopBarContent2. Every other parameter is forwarded untouched, so this
 * composable keeps no state of its own; the caller owns every MutableState and Context passed in.
 * The parameter names here do not line up with the names TopBarContent2 uses for them (isEditing
 * arrives as edgeToEdgeEnabled, viewModel as currentConfig), so any change must follow the
 * argument mapping below rather than the names.
 */
package app.ui6

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * TopAppBar is marked with ExperimentalMaterial3Api, so this opt-in is required for the call to
 * compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProjectDetailsScreen(
    bodyContent: () -> Unit,
    isEditing: Boolean,
    scope: CoroutineScope,
    projectData: String,
    context: List<*>,
    viewModel: (Any?, Any?, Any?, Any?) -> Unit,
    launcher: MutableState<*>,
    uiState: MutableState<*>,
    selectedTab: MutableIntState,
    webViewConfig: MutableState<*>,
    onConfigChange: MutableState<*>,
    updateProjectConfig: Context,
    containerHeightState: MutableState<*>,
    bodyContentWrapper: MutableState<*>,
    drawerState: MutableState<*>,
    onDrawerStateChange: MutableState<*>,
    onContentChange: MutableState<*>,
    insetsState: MutableState<*>,
    dialogProvider: MutableState<*>,
    snackbarHostState: MutableState<*>,
    snackbarVisuals: MutableState<*>,
    onTopBarAction: Function<*>,
    actionState: MutableState<*>,
    secondActionState: MutableState<*>,
    thirdActionState: MutableState<*>,
) {
    // The title slot is taken from ProjectDetailsSingletons, so the title is changed there and not
    // in this function.
    TopAppBar(
        title = ProjectDetailsSingletons.title,
        navigationIcon = {
            IconButton(onClick = bodyContent) {
                // With contentDescription set to null, screen readers get no label from the icon
                // itself; the button's only effect is calling bodyContent.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            TopBarContent2(
                edgeToEdgeEnabled = isEditing,
                scope = scope,
                name = projectData,
                config = context,
                currentConfig = viewModel,
                previewApps = launcher,
                selectedGroup = uiState,
                supported64Abis = selectedTab,
                onSupported64AbisChange = webViewConfig,
                supported32Abis = onConfigChange,
                requires64Bit = updateProjectConfig,
                requires32Bit = containerHeightState,
                onContainerHeightChange = bodyContentWrapper,
                bodyContent = drawerState,
                drawerState = onDrawerStateChange,
                onSnackbarMessageChange = onContentChange,
                onShowSnackbarChange = insetsState,
                snackbarMessage = dialogProvider,
                onSnackbarMessageChange2 = snackbarHostState,
                onShowSnackbarChange2 = snackbarVisuals,
                onTopBarAction = onTopBarAction,
                actionState = actionState,
                secondActionState = secondActionState,
                thirdActionState = thirdActionState
            )
        }
    )
}
