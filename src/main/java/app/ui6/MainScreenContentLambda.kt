/*
 * Compose content lambda whose behaviour is fixed by the public constructor that built it: the
 * first sets mode 0 and captures UI states plus data, scope, context, config and navigation
 * objects; the second sets mode 1 and captures a view model, actions and callbacks. The primary
 * constructor is private and every field defaults to null, so each instance holds only the fields
 * its own mode reads. In mode 0, invoke builds a settings panel through DefaultSettingsHolder,
 * caching a title callback and a list callback in the composer and building a ClickCounter from
 * all the captured states. In mode 1, invoke passes its captured values and the composer straight
 * to AppHomeComposables.showMainScreen.
 */
package app.ui6

import app.ui.compose3.ActionFunction
import actions.LauncherCallbackLambda
import app.ai.agent.ChatState
import app.ai.agent.ChatStateIdle
import app.ai.agent.MenuEntry
import app.ai.agent.ProjectStorage
import android.content.Context
import com.brimevo.ui.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda
import app.ui.compose3.MimeTypePickerAction
import app.navigation.EditAppNavigation
import app.navigation.RouteArgAction
import app.ui.screen2.DefaultSettingsHolder

/**
 * Composable content lambda with two shapes: mode 0 renders the settings panel
 * with remembered state callbacks, mode 1 forwards every captured callback to
 * [AppHomeComposables.showMainScreen].
 */
class MainScreenContentLambda private constructor(
    private val mode: Int,

    private val titleState: androidx.compose.runtime.MutableState<*>? = null,
    private val itemsState: androidx.compose.runtime.MutableState<*>? = null,
    private val dataSource: e.h_2? = null,
    private val scope: eg.c_2? = null,
    private val selectedState: androidx.compose.runtime.MutableState<*>? = null,
    private val context: Context? = null,
    private val config: ProjectStorage? = null,
    private val searchState: androidx.compose.runtime.MutableState<*>? = null,
    private val filterState: androidx.compose.runtime.MutableState<*>? = null,
    private val sortState: androidx.compose.runtime.MutableState<*>? = null,
    private val loadingState: androidx.compose.runtime.MutableState<*>? = null,
    private val errorState: androidx.compose.runtime.MutableState<*>? = null,
    private val pageState: androidx.compose.runtime.MutableState<*>? = null,
    private val refreshState: androidx.compose.runtime.MutableState<*>? = null,
    private val toggleState: androidx.compose.runtime.MutableState<*>? = null,
    private val actionState: androidx.compose.runtime.MutableState<*>? = null,
    private val onClose: androidx.compose.runtime.MutableState<*>? = null,
    private val navigator: MenuEntry? = null,
    private val uiEvents: androidx.compose.runtime.MutableState<*>? = null,
    private val onRetry: androidx.compose.runtime.MutableState<*>? = null,

    private val model: MainViewModel? = null,
    private val action: ActionFunction? = null,
    private val callback1: Function0<*>? = null,
    private val callback2: Function0<*>? = null,
    private val callback3: Function0<*>? = null,
    private val callback4: Function0<*>? = null,
    private val callback5: Function0<*>? = null,
    private val callback6: Function0<*>? = null,
    private val callback7: Function0<*>? = null,
    private val callback8: Function0<*>? = null,
    private val callback9: Function0<*>? = null,
    private val editAppNavigation: EditAppNavigation? = null,
    private val onItemSelected: Function1<*, *>? = null,
    private val routeArgAction: RouteArgAction? = null,
    private val callback10: Function0<*>? = null,
    private val callback11: Function0<*>? = null,
    private val callback12: Function0<*>? = null,
    private val callback13: Function0<*>? = null,
    private val callback14: Function0<*>? = null,
    private val callback15: Function0<*>? = null,
) : Lambda<Unit>(2), Function2<a1.n_2?, Int, Unit> {

    // Mode-0 constructor: all twenty arguments are non-null, and the !! reads in the mode-0 branch
    // of invoke depend on that; every mode-1 field is left null.
    constructor(
        titleState: androidx.compose.runtime.MutableState<*>,
        itemsState: androidx.compose.runtime.MutableState<*>,
        dataSource: e.h_2,
        scope: eg.c_2,
        selectedState: androidx.compose.runtime.MutableState<*>,
        context: Context,
        config: ProjectStorage,
        searchState: androidx.compose.runtime.MutableState<*>,
        filterState: androidx.compose.runtime.MutableState<*>,
        sortState: androidx.compose.runtime.MutableState<*>,
        loadingState: androidx.compose.runtime.MutableState<*>,
        errorState: androidx.compose.runtime.MutableState<*>,
        pageState: androidx.compose.runtime.MutableState<*>,
        refreshState: androidx.compose.runtime.MutableState<*>,
        toggleState: androidx.compose.runtime.MutableState<*>,
        actionState: androidx.compose.runtime.MutableState<*>,
        onClose: androidx.compose.runtime.MutableState<*>,
        navigator: MenuEntry,
        uiEvents: androidx.compose.runtime.MutableState<*>,
        onRetry: androidx.compose.runtime.MutableState<*>,
    ) : this(
        mode = 0,
        titleState = titleState,
        itemsState = itemsState,
        dataSource = dataSource,
        scope = scope,
        selectedState = selectedState,
        context = context,
        config = config,
        searchState = searchState,
        filterState = filterState,
        sortState = sortState,
        loadingState = loadingState,
        errorState = errorState,
        pageState = pageState,
        refreshState = refreshState,
        toggleState = toggleState,
        actionState = actionState,
        onClose = onClose,
        navigator = navigator,
        uiEvents = uiEvents,
        onRetry = onRetry,
    )

    // Mode-1 constructor: the callbacks typed Function0<Unit> here are stored in Function0<*>
    // fields, and the trailing Int i is accepted but not stored, so it has no effect on invoke.
    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    constructor(
        model: MainViewModel,
        action: ActionFunction,
        callback1: Function0<Unit>,
        callback2: Function0<Unit>,
        callback3: Function0<Unit>,
        callback4: Function0<Unit>,
        callback5: Function0<Unit>,
        callback6: Function0<Unit>,
        callback7: Function0<Unit>,
        callback8: Function0<Unit>,
        callback9: Function0<Unit>,
        editAppNavigation: EditAppNavigation,
        onItemSelected: Function1<*, *>,
        routeArgAction: RouteArgAction,
        callback10: Function0<Unit>,
        callback11: Function0<Unit>,
        callback12: Function0<Unit>,
        callback13: Function0<Unit>,
        callback14: Function0<Unit>,
        callback15: Function0<Unit>,
        i: Int,
    ) : this(
        mode = 1,
        model = model,
        action = action,
        callback1 = callback1,
        callback2 = callback2,
        callback3 = callback3,
        callback4 = callback4,
        callback5 = callback5,
        callback6 = callback6,
        callback7 = callback7,
        callback8 = callback8,
        callback9 = callback9,
        editAppNavigation = editAppNavigation,
        onItemSelected = onItemSelected,
        routeArgAction = routeArgAction,
        callback10 = callback10,
        callback11 = callback11,
        callback12 = callback12,
        callback13 = callback13,
        callback14 = callback14,
        callback15 = callback15,
    )

    // Mode never changes after construction, so the branch taken always matches the set of
    // non-null fields. Mode 1 throws on composer!! if the composer is null, and mode 0 casts the
    // composer to a1.r, so it must be of that type.
    override fun invoke(composer: a1.n_2?, flags: Int) {
        when (mode) {
            0 -> {
                // items is used several times below: its value supplies the list argument, and the
                // same state object is captured by the cached list callback and by ClickCounter.
                val items = itemsState!!
                val title = titleState!!
                // Skips the group when the composer reports that nothing changed.
                if ((flags and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // The title state must hold a String; any other value, including null, makes
                    // this cast throw before anything is drawn.
                    val titleText = title.value as String
                    val composerImpl = composer as a1.r
                    composerImpl.V(-1237102815)
                    // The result of L() is compared by identity with the a1.m_2.a marker. When
                    // they match, a MimeTypePickerAction over the title state is created and
                    // passed to f0; otherwise the object L() returned is used as it is. The V and
                    // p(false) calls around this lookup carry a key of their own.
                    var titleCallback = composerImpl.L()
                    val empty = a1.m_2.a
                    if (titleCallback === empty) {
                        titleCallback = MimeTypePickerAction(title, 24)
                        composerImpl.f0(titleCallback)
                    }
                    // The cached object is cast to Function1 without a check, so a value of any
                    // other type stored under this key fails here.
                    val onTitleChange = titleCallback as Function1<*, *>
                    composerImpl.p(false)
                    // The items state must hold a List; the cast fails on null or on any other
                    // type.
                    val botList = items.value as List<*>
                    // Unlike the two MimeTypePickerAction callbacks, the search callback is not
                    // cached: a new LauncherCallbackLambda over dataSource is built on every run
                    // of this branch.
                    val onSearch = LauncherCallbackLambda(dataSource!!, 6)
                    composerImpl.V(-1237097431)
                    // Same lookup pattern as the title callback, under its own key, but the
                    // MimeTypePickerAction wraps the items state with 25 instead of 24.
                    var itemsCallback = composerImpl.L()
                    if (itemsCallback === empty) {
                        itemsCallback = MimeTypePickerAction(items, 25)
                        composerImpl.f0(itemsCallback)
                    }
                    val onBotListChange = itemsCallback as Function1<*, *>
                    composerImpl.p(false)
                    // The panel gets the title text and its callback, the list and its two
                    // callbacks, a new ClickCounter carrying scope, context, config and every
                    // captured state, and a flag. The flag is true whenever the selected state's
                    // value is not a ChatStateIdle. A ChatStateIdle gives false, while null or any
                    // other ChatState gives true. A value of some other type fails the cast.
                    DefaultSettingsHolder.invoke(
                        titleText,
                        onTitleChange as (String) -> Unit,
                        botList,
                        onSearch,
                        onBotListChange as (Any?) -> Unit,
                        ClickCounter(scope!!, title, selectedState!!, context!!, config!!,
                            searchState!!, filterState!!, sortState!!, items, loadingState!!,
                            errorState!!, pageState!!, refreshState!!, toggleState!!, actionState!!,
                            onClose!!, navigator!!, uiEvents!!, onRetry!!),
                        (selectedState.value as ChatState?) !is ChatStateIdle,
                    )
                }
            }
            else -> AppHomeComposables.showMainScreen(
                this.model!!,
                this.action!!,
                this.callback1!!,
                this.callback2!!,
                this.callback3!!,
                this.callback4!!,
                this.callback5!!,
                this.callback6!!,
                this.callback7!!,
                this.callback8!!,
                this.callback9!!,
                this.editAppNavigation!!,
                this.onItemSelected!!,
                this.routeArgAction!!,
                this.callback10!!,
                this.callback11!!,
                this.callback12!!,
                this.callback13!!,
                this.callback14!!,
                this.callback15!!,
                composer!!,
                a1.e_2.e0(9),
            )
        }
    }
}
