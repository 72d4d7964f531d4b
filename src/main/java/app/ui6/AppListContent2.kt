/*
 * Draws one composable row in either of two layouts, chosen by the private variant field that each
 * public constructor fixes. Each constructor packs its typed arguments into the same 24 untyped
 * slots, and invoke casts those slots back to the types that variant stored there. Variant 0
 * builds click callbacks that survive recomposition, reads the app's health status, image path,
 * count and flag by app id, and passes all of them to showAppCard with an item-placement
 * animation. Variant 1 may show an icon button and always shows an action button that runs
 * ModuleEditorSubmitAction. Only invoke reads the slots after construction.
 */
package app.ui6

import android.content.Context
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import app.ui.compose2.ScreenActionInvoker
import app.ui.main.MutableStateAction
import app.ui6.LaunchAppAction as AppScopedAction
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.stats.AppHealthRecord
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.model.WebApp
import kotlin.jvm.internal.Lambda

/**
 * Row content shared by two screens: variant 0 renders one swipeable app list item,
 * variant 1 renders the action buttons of the module editor top bar.
 */
class AppListContent2 private constructor(
    private val variant: Int,
    private val item: Any?,
    private val firstState: MutableState<*>,
    private val context: Context,
    private val target: Any?,
    private val scope: eg.c_2,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val fourthState: MutableState<*>,
    private val fifthState: MutableState<*>,
    private val sixthState: MutableState<*>,
    private val secondaryTarget: Any?,
    private val healthRecords: Any?,
    private val loader: Any?,
    private val imageState: Any?,
    private val screenshotService: Any?,
    private val countsById: Any?,
    private val flagsById: Any?,
    private val itemScope: Any?,
    private val actionSource: Any?,
    private val messageHost: Any?,
    private val manager: Any?,
    private val callback: Function<*>,
    private val urlMatches: MutableState<*>?,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    /**
     * Module editor row: moduleId goes to item, module to target, the seventh to sixteenth states
     * to the slots from secondaryTarget to messageHost, onDone to callback and the URL rules to urlMatches.
     */
    constructor(
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        sixthState: MutableState<*>,
        seventhState: MutableState<*>,
        eighthState: MutableState<*>,
        ninthState: MutableState<*>,
        tenthState: MutableState<*>,
        eleventhState: MutableState<*>,
        twelfthState: MutableState<*>,
        thirteenthState: MutableState<*>,
        fourteenthState: MutableState<*>,
        fifteenthState: MutableState<*>,
        sixteenthState: MutableState<*>,
        context: Context,
        manager: ExtensionManager,
        module: ExtensionModule?,
        scope: eg.c_2,
        moduleId: String?,
        onDone: Function0<*>,
        urlMatches: MutableState<*>,
    ) : this(
        1, moduleId, firstState, context, module, scope, secondState, thirdState, fourthState, fifthState,
        sixthState, seventhState, eighthState, ninthState, tenthState, eleventhState, twelfthState,
        thirteenthState, fourteenthState, fifteenthState, sixteenthState, manager, onDone, urlMatches,
    )

    /**
     * App list row: the app goes to item, primaryHandler to target, secondaryHandler to
     * secondaryTarget and onAppAction to callback, and urlMatches stays null. The slots from
     * healthRecords to messageHost keep their names here, whereas the module editor constructor
     * fills them with states.
     */
    constructor(
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        sixthState: MutableState<*>,
        context: Context,
        manager: bd.b0_2,
        screenshotService: WebsiteScreenshotService?,
        app: WebApp,
        scope: eg.c_2,
        itemScope: LazyItemScope,
        healthRecords: Map<*, *>,
        countsById: k1.u_2,
        flagsById: k1.u_2,
        onAppAction: Function1<*, *>,
        loader: q6.h_2,
        primaryHandler: qe.n_2,
        secondaryHandler: qe.s_2,
        actionSource: rd.c_2,
        imageState: AppImageState,
        messageHost: SnackbarHostState,
    ) : this(
        0, app, firstState, context, primaryHandler, scope, secondState, thirdState, fourthState, fifthState,
        sixthState, secondaryHandler, healthRecords, loader, imageState, screenshotService, countsById,
        flagsById, itemScope, actionSource, messageHost, manager, onAppAction, null,
    )

    /**
     * The casts are unchecked, so a slot holding a value of a different type fails only when its
     * variant runs, not when the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Any variant other than 0 takes the module editor branch, but only the two constructors
        // above set the variant, and they set only 0 or 1.
        when (variant) {
            0 -> {
                // These casts run before the skip check, so a wrongly typed slot throws even on a
                // composition that would have been skipped.
                val imageState = imageState as AppImageState
                val screenshotTag = imageState.screenshotTag
                val secondaryHandler = secondaryTarget as qe.s_2
                val primaryHandler = target as qe.n_2
                val app = item as WebApp
                // If the change mask, masked with 0x51, equals 16 and the composer allows
                // skipping, the whole body is skipped and the content from the last composition
                // stays on screen.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                // Remembered values are stored by position, so these groups must run in the same
                // order on every composition, and each start must be matched by an end.
                composer.startReplaceGroup(-926502581)
                // Both keys are compared, so a new handler instance or a different app replaces
                // the remembered callback; otherwise the same instance is reused.
                val openChanged = composer.changed(primaryHandler) or composer.changed(app)
                var openAction = composer.rememberedValue()
                // On first composition rememberedValue returns Composer.Empty, which forces a new
                // callback to be built and stored.
                if (openChanged || openAction === Composer.Empty) {
                    openAction = CallbackLambda(14, primaryHandler, app)
                    composer.updateRememberedValue(openAction)
                }
                val onOpen = openAction as () -> Unit
                composer.endReplaceGroup()

                composer.startReplaceGroup(-926500501)
                // Only the app is used as a key because firstState is the same captured object on
                // every call.
                val stateChanged = composer.changed(app)
                var stateAction = composer.rememberedValue()
                if (stateChanged || stateAction === Composer.Empty) {
                    stateAction = CallbackLambda(15, app, firstState)
                    composer.updateRememberedValue(stateAction)
                }
                val onFirstStateAction = stateAction as () -> Unit
                composer.endReplaceGroup()

                composer.startReplaceGroup(-926498584)
                val secondaryChanged = composer.changed(secondaryHandler) or composer.changed(app)
                var secondaryAction = composer.rememberedValue()
                if (secondaryChanged || secondaryAction === Composer.Empty) {
                    secondaryAction = CallbackLambda(16, secondaryHandler, app)
                    composer.updateRememberedValue(secondaryAction)
                }
                val onSecondary = secondaryAction as () -> Unit
                composer.endReplaceGroup()

                composer.startReplaceGroup(-926496628)
                // The callback is captured from the constructor's onAppAction and wrapped so that
                // it runs with this row's app.
                val onAppAction = callback
                val callbackChanged = composer.changed(onAppAction) or composer.changed(app)
                var appAction = composer.rememberedValue()
                if (callbackChanged || appAction === Composer.Empty) {
                    appAction = CallbackLambda(onAppAction as (WebApp) -> Unit, app)
                    composer.updateRememberedValue(appAction)
                }
                val onApp = appAction as () -> Unit
                composer.endReplaceGroup()

                composer.startReplaceGroup(-926494497)
                val firstPairChanged = composer.changed(app)
                var firstPairAction = composer.rememberedValue()
                if (firstPairChanged || firstPairAction === Composer.Empty) {
                    // The pair actions differ only in the two states they get and their trailing
                    // number: this one uses the first and second states with 1, and the next two
                    // use the third and fourth states with 2, then the fifth and sixth with 0.
                    firstPairAction = WebAppStateAction(app, firstState, secondState, 1)
                    composer.updateRememberedValue(firstPairAction)
                }
                val onFirstPair = firstPairAction as () -> Unit
                composer.endReplaceGroup()

                val source = actionSource as rd.c_2
                val snackbarHostState = messageHost as SnackbarHostState
                // These two actions are not remembered, so new instances are built on every
                // composition of the row; they differ only in their last argument, 0 or 1.
                val firstScopedAction = AppScopedAction(scope, source, app, snackbarHostState, 0)
                val secondScopedAction = AppScopedAction(scope, source, app, snackbarHostState, 1)

                composer.startReplaceGroup(-926418882)
                val secondPairChanged = composer.changed(app)
                var secondPairAction = composer.rememberedValue()
                if (secondPairChanged || secondPairAction === Composer.Empty) {
                    secondPairAction = WebAppStateAction(app, thirdState, fourthState, 2)
                    composer.updateRememberedValue(secondPairAction)
                }
                val onSecondPair = secondPairAction as () -> Unit
                composer.endReplaceGroup()

                // The manager action is also rebuilt on every composition, without being cached in
                // a remember group.
                val managerAction = ScreenActionInvoker(scope, snackbarHostState, manager as bd.b0_2, app, context, 17)

                composer.startReplaceGroup(-926335035)
                val thirdPairChanged = composer.changed(app)
                var thirdPairAction = composer.rememberedValue()
                if (thirdPairChanged || thirdPairAction === Composer.Empty) {
                    thirdPairAction = WebAppStateAction(app, fifthState, sixthState, 0)
                    composer.updateRememberedValue(thirdPairAction)
                }
                val onThirdPair = thirdPairAction as () -> Unit
                composer.endReplaceGroup()

                // If the app id has no health record, status is null, and showAppCard gets no
                // status.
                val healthRecord = (healthRecords as Map<*, *>)[app.id] as AppHealthRecord?
                val status = healthRecord?.status
                val imageLoader = loader as q6.h_2

                // With a screenshot tag the image comes from the screenshot service, otherwise from the stored path
                val imagePath: String? = if (screenshotTag != null) {
                    // With a tag the path is null if there is no screenshot service or no
                    // screenshot for this id; the fallback path is used only when there is no tag.
                    val service = screenshotService as WebsiteScreenshotService?
                    if (service != null) {
                        if (service.hasScreenshot(app.id)) service.getScreenshotPath(app.id) else null
                    } else {
                        null
                    }
                } else {
                    imageState.fallbackPath
                }
                // A missing count becomes 0, so an app absent from countsById is shown with 0.
                val count = (countsById as Map<*, *>).get(app.id) as Int?
                val countValue = count ?: 0
                // The flag is true only when the stored value equals true; a missing entry, false
                // or any non-Boolean value gives false.
                val flag = (flagsById as Map<*, *>).get(app.id) == true

                // The screenshot action exists only when a screenshot tag is set, matching the
                // image path choice above; otherwise showAppCard gets null.
                val screenshotAction = if (screenshotTag != null) {
                    val service = screenshotService as WebsiteScreenshotService?
                    j1.b_2(service, app, scope, flagsById as k1.u_2, imageState, countsById as k1.u_2, 12)
                } else {
                    null
                }

                val lazyItemScope = itemScope as LazyItemScope
                // animateItem exists only inside LazyItemScope, so the captured item scope is used
                // as the receiver. Fade in and fade out are off, and only placement moves animate,
                // with a medium-low stiffness spring.
                val itemModifier = with(lazyItemScope) {
                    Modifier.animateItem(
                        fadeInSpec = null,
                        placementSpec = spring(
                            stiffness = Spring.StiffnessMediumLow,
                            visibilityThreshold = IntOffset.VisibilityThreshold,
                        ),
                        fadeOutSpec = null,
                    )
                }

                // The trailing 0 gives showAppCard no known-unchanged flags for its parameters.
                showAppCard(
                    app, onOpen, onFirstStateAction, onSecondary, onApp, onFirstPair,
                    firstScopedAction, secondScopedAction, onSecondPair, managerAction, onThirdPair,
                    status, imageLoader, imagePath, countValue, flag, screenshotAction, itemModifier,
                    composer, 0,
                )
            }
            else -> {
                // Same skip rule as variant 0: when it skips, neither button is rebuilt.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                // This outer group is always opened and closed, so the slot positions of the later
                // action button stay the same whether or not the icon button is emitted.
                composer.startReplaceGroup(1342376016)
                // Only a new module (no id yet) shows the leading icon button
                if (item as String? == null) {
                    // A null item means the module being edited has no id yet.
                    composer.startReplaceGroup(1342378002)
                    var iconAction = composer.rememberedValue()
                    // No key is compared, so the action is built once on first composition and
                    // reused while this group stays in the composition.
                    if (iconAction === Composer.Empty) {
                        iconAction = MutableStateAction(firstState, 5)
                        composer.updateRememberedValue(iconAction)
                    }
                    val onIconClick = iconAction as () -> Unit
                    composer.endReplaceGroup()
                    // The icon button gets the remembered action and shared content from
                    // ModuleEditorSingletons.
                    x0.w3_2.j(onIconClick, null, false, null, ModuleEditorSingletons.iconButtonContent, composer, 196614, 30)
                }
                composer.endReplaceGroup()

                // In this variant target holds the module being edited (none for a new one).
                val module = target as ExtensionModule?
                val extensionManager = manager as ExtensionManager
                // The submit action is built on every composition from the module, the scope, the
                // context and all state slots. Here the slots named after list-row data hold the
                // seventh to sixteenth editor states, which is why each one is cast to
                // MutableState.
                x0.w3_2.q(
                    ModuleEditorSubmitAction(
                        context, module, scope, secondState, thirdState, fourthState, fifthState, sixthState,
                        secondaryTarget as MutableState<*>,
                        healthRecords as MutableState<*>,
                        loader as MutableState<*>,
                        imageState as MutableState<*>,
                        screenshotService as MutableState<*>,
                        countsById as MutableState<*>,
                        flagsById as MutableState<*>,
                        itemScope as MutableState<*>,
                        actionSource as MutableState<*>,
                        messageHost as MutableState<*>,
                        extensionManager,
                        callback as () -> Unit,
                        urlMatches as MutableState<*>,
                    ),
                    null, false, null, null, null, null,
                    ModuleEditorSingletons.actionButtonContent, composer, 805306368, 510,
                )
            }
        }
    }
}
