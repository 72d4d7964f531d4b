// Stand-in for Jetpack Compose material3 app bars and scaffold: TopAppBar emits a "TopBar" node with its navigation
// icon, title and actions; Scaffold composes its bars, content and snackbar host in order.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.unit.Dp

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api

@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: Any? = null,
    colors: Any? = null,
    scrollBehavior: Any? = null
) = emitNode("TopBar", modifier) {
    navigationIcon()
    title()
    RowScope.actions()
}

/** TopAppBar with a compiled title (an `i1.c_2` holder slot). */
@Composable
fun TopAppBar(
    title: androidx.compose.runtime.internal.ComposableLambda,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: Any? = null,
    colors: Any? = null,
    scrollBehavior: Any? = null
) = TopAppBar({ androidx.compose.ui.node.runContent(title, androidx.compose.runtime.currentComposer) }, modifier, navigationIcon, actions,
    windowInsets, colors, scrollBehavior)

object TopAppBarDefaults {
    @Composable
    fun topAppBarColors(
        containerColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
        scrolledContainerColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
        titleContentColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
        navigationIconContentColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
        actionIconContentColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified
    ): Any? = containerColor
}

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    containerColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
    contentWindowInsets: androidx.compose.foundation.layout.WindowInsets = androidx.compose.foundation.layout.WindowInsets(),
    content: @Composable (PaddingValues) -> Unit
) = emitNode("Scaffold", modifier) {
    topBar()
    content(PaddingValues(Dp(0f)))
    floatingActionButton()
    bottomBar()
    snackbarHost()
}
