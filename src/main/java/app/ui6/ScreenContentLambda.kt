/*
 * Supplies the body of a screen as a composable that takes a composer and change flags. It builds
 * two further composable lambdas. One comes from ScreenContentLambdaHeader around onAction and
 * titleState. The other comes from ScaffoldTopBar, fed with every captured value except onAction.
 * It then hands both lambdas, with ScreenComposables.title, to x0.t_2.b. The captured fields are
 * read nowhere else, so all reads and writes of these states happen inside the lambdas built here.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import cd.l_2 as Navigator
import cd.c_2 as ScreenController
import app.ui.compose3.ScreenContentLambdaHeader
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/**
 * Stores references to state holders, not their values. Updates made through the built lambdas
 * therefore reach every other holder of the same state objects.
 */
class ScreenContentLambda(
    private val onAction: () -> Unit,
    private val titleState: MutableState<Any?>,
    private val contentState: MutableState<Any?>,
    private val urlState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val controller: ScreenController,
    private val switchLambda: d0.i_2,
    private val navigator: Navigator,
    private val nameState: MutableState<Any?>,
    private val descState: MutableState<Any?>,
    private val iconState: MutableState<Any?>,
    private val colorState: MutableState<Any?>,
    private val listState: MutableIntState,
    private val flagState: MutableState<Any?>,
    private val indexState: a1.e1_2,
    private val countState: a1.e1_2,
    private val errorState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val visibleState: MutableState<Any?>,
    private val enabledState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val sortState: MutableState<Any?>,
    private val filterState: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
    private val tabState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
    private val menuState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
    private val extraState: MutableIntState,
    private val resourcesState: MutableState<Any?>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Skips when the composer can reuse the previous result
        if (flags and 0xb != 2 || !composer.skipping) {
            val titleContent = ScreenComposables.title
            val headerContent = i1.d_2.d(
                -1182347564,
                true,
                ScreenContentLambdaHeader(onAction, titleState, 3),
                composer,
            )
            // titleState, contentState, urlState and nameState are cast to Boolean, Uri-or-null,
            // String-or-null and String states. These generic casts are unchecked, so a value of
            // the wrong type only fails where it is read. The other states pass through as
            // declared.
            val bodyContent = i1.d_2.d(
                384075147,
                true,
                ScaffoldTopBar(
                    titleState as MutableState<Boolean>,
                    contentState as MutableState<android.net.Uri?>,
                    urlState as MutableState<String?>,
                    scope,
                    controller,
                    switchLambda,
                    navigator,
                    nameState as MutableState<String>,
                    descState,
                    iconState,
                    colorState,
                    listState,
                    flagState,
                    indexState,
                    countState,
                    errorState,
                    loadingState,
                    visibleState,
                    enabledState,
                    selectionState,
                    sortState,
                    filterState,
                    pageState,
                    tabState,
                    dialogState,
                    menuState,
                    pendingState,
                    extraState,
                    resourcesState,
                ),
                composer,
            )
            // The title, header and body go in that order, with the remaining arguments left as
            // null, zero or fixed flag words.
            x0.t_2.b(
                titleContent,
                null,
                headerContent,
                bodyContent,
                0.0f,
                null,
                null,
                composer,
                3462,
                242,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
