package app.ui6

import androidx.compose.runtime.Composer
import app.navigation.NavAction2
import app.navigation.NavRouteHandler
import androidx.compose.runtime.MutableState

/**
 * Supplies the settings screen's top bar as a composable taking a Composer and an int. It passes a
 * fixed title, a navigation-icon slot that wraps onNavigate in NavActionContent with selector 3,
 * and an actions slot that hands every held state object to SplashContentLambda with selector 1.
 */
class SettingsScaffoldContent(
    val onNavigate: NavAction2,
    val screenState: NavRouteHandler,
    val enabled: Boolean,
    val filterState: MutableState<String>,
    val sortState: MutableState<String>,
    val selectionState: MutableState<String?>,
    val advancedOptions: MutableState<Boolean>,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val successState: MutableState<String?>,
    val toggleState: MutableState<Boolean>,
    val dialogState: MutableState<Boolean>,
    val contentState: MutableState<String>
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming int is not forwarded, and fixed values are passed instead. enabled is a plain
     * Boolean captured at construction, so a change needs a new instance.
     */
    override operator fun invoke(composer: Composer, i: Int) {
        // Top bar: title, navigation icon and actions
        x0.t_2.b(
            ImportComposables.titleLambda,
            null,
            i1.d_2.d(-241166900, true, NavActionContent(this.onNavigate, 3), composer),
            i1.d_2.d(-2077710347, true, SplashContentLambda(this.screenState, this.enabled, this.filterState, this.sortState, this.selectionState, this.advancedOptions, this.loadingState, this.errorState, this.successState, this.toggleState, this.dialogState, this.contentState, 1), composer),
            0.0f,
            null,
            null,
            composer,
            3462,
            242
        )
    }
}
