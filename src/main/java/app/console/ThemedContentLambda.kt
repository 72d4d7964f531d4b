/*
 * Composable top-bar content. When visible is true, it wraps three child lambdas as the title,
 * navigation icon and actions and passes them with a color set to x0.t_2.b. The navigation icon
 * and the actions receive the same toggleState, webViewState and context, so both read and act on
 * one toggle and one WebView holder.
 */
package app.console

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import app.ui.compose3.TopBarTitleContent
import app.ui.screen.PageContentLambda
import kotlin.jvm.internal.Lambda

/**
 * Top bar content: title, navigation icon and actions, rendered only when [visible] is set.
 */
internal class ThemedContentLambda(
    private val visible: Boolean,
    private val titleOption: Boolean,
    private val titleItems: List<*>,
    private val titleState: MutableState<*>,
    private val titleSubState: MutableState<*>,
    private val titleAuxState: MutableState<*>,
    private val toggleState: MutableState<*>,
    private val webViewState: MutableState<*>,
    private val context: Context,
    private val actionsState: MutableState<*>,
    private val actionsSubState: MutableState<*>,
    private val actionsAuxState: MutableState<*>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the changed bits masked with 0xb equal 2 and the composer is skipping;
        // otherwise it recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (visible) {
            val title = i1.d_2.d(
                1897697323, true,
                TopBarTitleContent(titleOption, titleItems, titleState, titleSubState, titleAuxState),
                composer,
            )
            // This is mode 0 of ContentSlotLambda: the icon and its action switch with
            // toggleState's Boolean.
            val navigationIcon = i1.d_2.d(
                -202634195, true,
                ContentSlotLambda(toggleState, webViewState, context, 0),
                composer,
            )
            val actions = i1.d_2.d(
                1448261078, true,
                PageContentLambda(actionsState, actionsSubState, toggleState, webViewState, context, actionsAuxState),
                composer,
            )
            val colorsLocal = x0.j1_2.a
            // containerColor is field p and contentColor is field q. q is also passed separately
            // as the third argument below, and s as the fifth.
            val containerColor = (composer.consume(colorsLocal) as x0.h1_2).p
            val contentColor = (composer.consume(colorsLocal) as x0.h1_2).q
            x0.t_2.b(
                title, null, navigationIcon, actions, 0.0f, null,
                x0.ua_2.b(
                    containerColor,
                    0L,
                    (composer.consume(colorsLocal) as x0.h1_2).q,
                    contentColor,
                    (composer.consume(colorsLocal) as x0.h1_2).s,
                    composer,
                    2,
                ),
                composer, 3462, 178,
            )
        }
    }
}
