package app.ui.screen

import android.content.Context
import android.webkit.WebView
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** The shell top bar's actions slot: reload the page in [webViewState]. */
class PageContentLambda(
    private val actionsState: MutableState<*>,
    private val actionsSubState: MutableState<*>,
    private val toggleState: MutableState<*>,
    private val webViewState: MutableState<*>,
    private val context: Context,
    private val actionsAuxState: MutableState<*>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        IconButton(onClick = { (webViewState.value as? WebView)?.reload() }) {
            Icon(Icons.Filled.Refresh, contentDescription = null)
        }
    }

    companion object {
        /** The Node.js project screen's app card (`NodeProjectScreenContent`): [app.ui6.NodeProjectInfoContent]. */
        operator fun invoke(
            sourceState: MutableState<*>, iconPicker: e.h_2, nameState: MutableState<String>,
            importer: app.project.BuildController, builder: com.brimevo.core.linux.NodeProjectBuilder, resultState: MutableState<app.project.BuildResult?>,
        ): (Composer, Int) -> Unit = app.ui6.NodeProjectInfoContent(sourceState, iconPicker, nameState, importer, builder, resultState)
    }
}
