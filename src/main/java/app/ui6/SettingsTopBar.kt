/*
 * Supplies the actions slot of a settings top bar as one TextButton. The button's click handler is
 * an AppConfigCoroutine built from onNavigate and ten state holders. Its label comes from
 * ActionButtonContent2, driven by showNavigation. The button is clickable only while enabled is
 * true and visibleState is false. Apart from visibleState, this class reads none of the states; it
 * only hands them to the click handler.
 */
package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.compose3.AppConfigCoroutine

internal class SettingsTopBar : Function3<RowScope, Composer, Int, Unit> {

    /**
     * This holder and the nine below are never read here. They go straight into the
     * AppConfigCoroutine handler, in a different order from the constructor's.
     */
    private val titleState: MutableState<*>
    private val subtitleState: MutableState<*>
    private val actionState: MutableState<*>
    private val menuState: MutableState<*>
    private val searchState: MutableState<*>
    private val selectionState: MutableState<*>
    private val scrollState: MutableState<*>
    private val tabState: MutableState<*>
    private val dialogState: MutableState<*>
    private val loadingState: MutableState<*>
    private val visibleState: MutableState<Boolean>
    private val onNavigate: Function4<Any?, Any?, Any?, Any?, Any?>
    private val enabled: Boolean
    private val showNavigation: Boolean

    constructor(onNavigate: Function4<Any?, Any?, Any?, Any?, Any?>, enabled: Boolean, titleState: MutableState<*>, subtitleState: MutableState<*>, actionState: MutableState<*>, menuState: MutableState<*>, searchState: MutableState<*>, selectionState: MutableState<*>, scrollState: MutableState<*>, tabState: MutableState<*>, dialogState: MutableState<*>, loadingState: MutableState<*>, visibleState: MutableState<Boolean>, showNavigation: Boolean) {
        this.onNavigate = onNavigate
        this.enabled = enabled
        this.titleState = titleState
        this.subtitleState = subtitleState
        this.actionState = actionState
        this.menuState = menuState
        this.searchState = searchState
        this.selectionState = selectionState
        this.scrollState = scrollState
        this.tabState = tabState
        this.dialogState = dialogState
        this.loadingState = loadingState
        this.visibleState = visibleState
        this.showNavigation = showNavigation
    }

    @Composable
    override fun invoke(actionsScope: RowScope, composer: Composer, changed: Int) {
        // The handler is remembered with onNavigate as its only key. It is rebuilt only when
        // onNavigate changes, and otherwise keeps the state holders captured at first composition.
        // The cast to the typed four-argument form checks only arity at runtime, because function
        // types are erased.
        val onBack = remember(onNavigate) { AppConfigCoroutine(titleState, onNavigate as (String, com.brimevo.data.model.PythonAppConfig, android.net.Uri?, String) -> Unit, subtitleState, actionState, menuState, searchState, selectionState, scrollState, tabState, dialogState, loadingState) }
        // Reading visibleState.value here subscribes this composition to it, so the button
        // re-enables or disables as it flips. For example, enabled true with visibleState true
        // gives a disabled button.
        TextButton(onClick = onBack, enabled = enabled && !visibleState.value, content = { ActionButtonContent2(showNavigation, 10)(this, androidx.compose.runtime.currentComposer, 0) })
    }
}
