/*
 * Renders one of two Compose bodies from a single function object, chosen by an integer mode that
 * the constructor fixes. The constructor that takes a MainViewModel sets mode 1, which builds the
 * main screen: a filter tab bar, then either an empty-state view or a lazy app list, then an
 * expandable menu with a rotating toggle button. The app list is fed by health records, a preview
 * producer and a screenshot capture effect. The other constructor sets mode 0, which builds a form
 * with a single-line text field and a stepped speed slider; both controls report changes through
 * remembered FlowSettingsUpdater callbacks. Both constructors fill the same fields, so several
 * fields hold different kinds of object depending on mode and are cast back where they are used.
 */
package app.ui.compose3

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import apk.builder.ApkBuilder as ListContextController
import rd.ShortcutHelper as ListContextHelper
import app.screenshot.ScreenshotCaptureTask
import app.ui.components.FilterTabBar
import app.ui.fields.SupportingTextContent
import app.ui6.AppListLazyContentLambda as AppListContent
import app.ui.main.DialogStateAction
import app.ui.main.DialogStateCallback
import app.ui.main.FabButtonContent
import app.ui.main.MainScreenTask
import app.ui.main.MainViewModelAction
import app.ui.main.MutableStateAction
import app.navigation.RouteArgAction as ItemOptions
import app.navigation.EditAppNavigation as ItemSettings
import coil.ImageLoader
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.ui.viewmodel.MainViewModel
import org.koin.java.KoinJavaComponent

/**
 * Holds the captures of two composable lambdas; [mode] selects the body:
 * 0 shows the text field and send-speed slider, any other value shows the app list screen.
 */
class ScreenshotFlowLambda : (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Set to 1 by the main-screen constructor and to 0 by the form constructor. invoke tests only
     * for 0 and treats every other value as the main screen.
     */
    val mode: Int
    /**
     * In mode 1 this holds the filter list shown by the tab bar. In mode 0 it holds the speed
     * state that the slider reads and writes.
     */
    val filterItemsState: State<*>
    val selectedFilterState: State<*>
    /**
     * Holds a MainViewModel in mode 1 and a MutableState in mode 0. Each branch casts it to the
     * type its constructor stored, so a mismatch throws ClassCastException.
     */
    val viewModel: Any
    /**
     * Backs the two dialog callbacks in mode 1. In mode 0 it holds the text field's value, which
     * must be a String.
     */
    val dialogState: MutableState<*>
    val dialogTargetState: MutableState<*>
    val emptyStateData: Any
    /**
     * In mode 1 this is read as a List. When the list is empty, the list area shows the empty
     * state instead of the app list. Its value is also a key of both the preview producer and the
     * capture effect.
     */
    val appsState: State<*>
    val firstListState: MutableState<*>
    val secondListState: MutableState<*>
    val itemOptions: Any
    val itemSettings: Any
    val onItemAction: Any
    val materialState: Any
    val thirdListState: MutableState<*>
    val fourthListState: MutableState<*>
    val fifthListState: MutableState<*>
    val sixthListState: MutableState<*>
    /**
     * A Boolean state shared by the menu's visibility, the button's rotation and the button's
     * click action, so all three stay in step.
     */
    val fabExpandedState: MutableState<*>
    val lazyState: Any
    /**
     * Holds a List of menu entries in mode 1 and the MainViewModelAction in mode 0.
     */
    val menuItems: Any

    /**
     * Main-screen constructor. It stores each argument in the field of the same role and sets mode
     * 1.
     */
    constructor(
            filterItemsState: State<*>,
            selectedFilterState: State<*>,
            model: MainViewModel,
            dialogState: MutableState<*>,
            dialogTargetState: MutableState<*>,
            emptyStateData: EmptyStateData,
            appsState: State<*>,
            firstListState: MutableState<*>,
            secondListState: MutableState<*>,
            itemOptions: ItemOptions,
            itemSettings: ItemSettings,
            onItemAction: Function1<*, *>,
            materialState: x0.d8_2,
            thirdListState: MutableState<*>,
            fourthListState: MutableState<*>,
            fifthListState: MutableState<*>,
            sixthListState: MutableState<*>,
            fabExpandedState: MutableState<*>,
            lazyState: b0.u1_2,
            menuItems: List<*>
    ) {
        mode = 1
        this.filterItemsState = filterItemsState
        this.selectedFilterState = selectedFilterState
        this.viewModel = model
        this.dialogState = dialogState
        this.dialogTargetState = dialogTargetState
        this.emptyStateData = emptyStateData
        this.appsState = appsState
        this.firstListState = firstListState
        this.secondListState = secondListState
        this.itemOptions = itemOptions
        this.itemSettings = itemSettings
        this.onItemAction = onItemAction
        this.materialState = materialState
        this.thirdListState = thirdListState
        this.fourthListState = fourthListState
        this.fifthListState = fifthListState
        this.sixthListState = sixthListState
        this.fabExpandedState = fabExpandedState
        this.lazyState = lazyState
        this.menuItems = menuItems
    }

    /**
     * Form constructor. It sets mode 0 and puts values of other types into the shared fields: the
     * text state goes into dialogState, the speed state into filterItemsState, and the
     * MainViewModelAction into menuItems. The remaining states are stored only to be passed on to
     * FlowSettingsUpdater.
     */
    constructor(
            textState: MutableState<*>,
            dialogTargetState: MutableState<*>,
            viewModelAction: MainViewModelAction,
            firstListState: MutableState<*>,
            secondListState: MutableState<*>,
            thirdListState: MutableState<*>,
            fourthListState: MutableState<*>,
            fifthListState: MutableState<*>,
            sixthListState: MutableState<*>,
            fabExpandedState: MutableState<*>,
            speedState: MutableState<*>,
            selectedFilterState: MutableState<*>,
            viewModel: MutableState<*>,
            emptyStateData: MutableState<*>,
            appsState: MutableState<*>,
            itemOptions: MutableState<*>,
            itemSettings: MutableState<*>,
            onItemAction: MutableState<*>,
            materialState: MutableState<*>,
            lazyState: MutableState<*>
    ) {
        mode = 0
        this.dialogState = textState
        this.dialogTargetState = dialogTargetState
        this.menuItems = viewModelAction
        this.firstListState = firstListState
        this.secondListState = secondListState
        this.thirdListState = thirdListState
        this.fourthListState = fourthListState
        this.fifthListState = fifthListState
        this.sixthListState = sixthListState
        this.fabExpandedState = fabExpandedState
        // The slider branch reads this back, and its value must be a Number.
        this.filterItemsState = speedState
        this.selectedFilterState = selectedFilterState
        this.viewModel = viewModel
        this.emptyStateData = emptyStateData
        this.appsState = appsState
        this.itemOptions = itemOptions
        this.itemSettings = itemSettings
        this.onItemAction = onItemAction
        this.materialState = materialState
        this.lazyState = lazyState
    }

    companion object {
        /**
         * Looks up WebsiteScreenshotService through Koin's Java entry point. Any Exception from
         * the lookup, such as one thrown when no definition is registered, is logged and turned
         * into null, so the caller composes without a service instead of crashing.
         */
        @JvmStatic
        fun resolveScreenshotService(): WebsiteScreenshotService? {
            return try {
                KoinJavaComponent.get(WebsiteScreenshotService::class.java)
            } catch (e: Exception) {
                val msg = "service resolve failed: ${e.message}"
                AppLogger.w("ScreenshotFlow", msg)
                // AppLogger gets only the message text, while Logcat also receives the exception,
                // so the stack trace is kept there.
                Log.w("ScreenshotFlow", msg, e)
                null
            }
        }
    }

    /** As the scaffold's content (showMainScreen): the receiver is the scaffold's padding. */
    override fun invoke(receiver: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = invoke(receiver!!)

    /**
     * Composable body behind the Composer-based invoke, which hands the receiver over with !!, so
     * a null receiver throws NullPointerException before any UI is emitted. Mode 0 never reads the
     * receiver.
     */
    @Composable
    operator fun invoke(receiver: Any) {
        when (mode) {
            0 -> {
                // These local aliases restore the mode-0 meaning of the reused fields.
                val textState = dialogState
                val speedState = filterItemsState
                val viewModelAction = menuItems as MainViewModelAction
                Column(modifier = Modifier.padding(top = 8.dp)) {
                    // The value must already be a String, or the cast throws. The change handler
                    // below is remembered against all twenty captured objects, so it is rebuilt
                    // only when one of them is replaced, not on every recomposition.
                    OutlinedTextField(
                            value = textState.value as String,
                            onValueChange = remember(
                                    textState, dialogTargetState, viewModelAction, firstListState,
                                    secondListState, thirdListState, fourthListState, fifthListState,
                                    sixthListState, fabExpandedState, speedState, selectedFilterState,
                                    viewModel, emptyStateData, appsState, itemOptions, itemSettings,
                                    onItemAction, materialState, lazyState
                            ) {
                                // Here the text state goes first and the speed state sits in its
                                // usual slot. The slider's handler swaps these two and passes 9
                                // instead of 8, so the two updater instances differ only in those
                                // places.
                                FlowSettingsUpdater(
                                        textState, viewModelAction, dialogTargetState, firstListState,
                                        secondListState, thirdListState, fourthListState, fifthListState,
                                        sixthListState, fabExpandedState, speedState as MutableState<*>,
                                        selectedFilterState as MutableState<*>, viewModel as MutableState<*>,
                                        emptyStateData as MutableState<*>, appsState as MutableState<*>,
                                        itemOptions as MutableState<*>, itemSettings as MutableState<*>,
                                        onItemAction as MutableState<*>, materialState as MutableState<*>,
                                        lazyState as MutableState<*>, 8
                                )
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = SpeedSettingsSingletons.label,
                            placeholder = SpeedSettingsSingletons.placeholder,
                            supportingText = { SupportingTextContent(textState, 4)() },
                            singleLine = true,
                            shape = RoundedCornerShape(12.dp)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The label shows the speed truncated to an Int; for example, a stored 137.6
                    // reads as 137.
                    Text(
                            text = "\u53d1\u9001\u901f\u5ea6: ${(speedState.value as Number).toInt()}ms/\u5355\u4f4d",
                            style = MaterialTheme.typography.labelMedium
                    )
                    // A range of 50 to 500 with 8 steps gives 10 stop positions spaced (500 − 50)
                    // / 9 = 50 apart: 50, 100, …, 500. The current value is truncated to an Int
                    // before it is handed to the slider.
                    Slider(
                            value = (speedState.value as Number).toInt().toFloat(),
                            onValueChange = remember(
                                    speedState, dialogTargetState, viewModelAction, firstListState,
                                    secondListState, thirdListState, fourthListState, fifthListState,
                                    sixthListState, fabExpandedState, textState, selectedFilterState,
                                    viewModel, emptyStateData, appsState, itemOptions, itemSettings,
                                    onItemAction, materialState, lazyState
                            ) {
                                FlowSettingsUpdater(
                                        speedState as MutableState<*>, viewModelAction, dialogTargetState,
                                        firstListState, secondListState, thirdListState, fourthListState,
                                        fifthListState, sixthListState, fabExpandedState, textState,
                                        selectedFilterState as MutableState<*>, viewModel as MutableState<*>,
                                        emptyStateData as MutableState<*>, appsState as MutableState<*>,
                                        itemOptions as MutableState<*>, itemSettings as MutableState<*>,
                                        onItemAction as MutableState<*>, materialState as MutableState<*>,
                                        lazyState as MutableState<*>, 9
                                )
                            },
                            valueRange = 50f..500f,
                            steps = 8
                    )
                    // The two labels sit at opposite edges, under the 50 ms and 500 ms ends of the
                    // slider.
                    Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                                text = "\u5feb (50ms)",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall
                        )
                        Text(
                                text = "\u6162 (500ms)",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
            else -> {
                // Here the receiver must be the scaffold's PaddingValues. The column applies it so
                // the content clears the scaffold's bars.
                val padding = receiver as PaddingValues
                val model = viewModel as MainViewModel
                Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                    // The tab bar receives the filter list and the selected id, which is null when
                    // nothing is selected. It also gets two view-model actions told apart by 16
                    // and 17, and two dialog callbacks remembered without keys, so each callback
                    // is created once for this call site.
                    FilterTabBar(
                            filterItemsState.value as List<*>,
                            selectedFilterState.value as Long?,
                            MainViewModelAction(model, 16),
                            remember { DialogStateAction(dialogState, dialogTargetState, 10) },
                            remember { DialogStateCallback(dialogState, dialogTargetState, 1) },
                            MainViewModelAction(model, 17)
                    )
                    // weight(1f) gives the list area all the height left over after the tab bar
                    // and the bottom menu column. Unweighted siblings are measured first.
                    Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                        // An empty list shows the centered empty state and skips all the setup
                        // below, including both Koin lookups.
                        if ((appsState.value as List<*>).isEmpty()) {
                            EmptyAppList(Modifier.align(Alignment.Center), emptyStateData as EmptyStateData)
                        } else {
                            val context = LocalContext.current
                            // These helpers are remembered without keys, so they keep the first
                            // context even if LocalContext later changes. The image loader below,
                            // by contrast, is keyed on context.
                            val contextHelper = remember { ListContextHelper(context) }
                            val contextController = remember { ListContextController(context) }
                            val scope = rememberCoroutineScope()
                            // The explicit type argument keeps Koin from resolving to Nothing? (a Void cast)
                            val healthMonitor = remember {
                                try {
                                    KoinJavaComponent.get<AppHealthMonitor>(AppHealthMonitor::class.java)
                                } catch (e: Exception) {
                                    null
                                }
                            }
                            // When the monitor is missing, healthRecords falls back to an empty
                            // list. Otherwise collectAsState also starts from an empty list until
                            // the flow emits.
                            val allHealthRecords = healthMonitor?.getAllHealthRecords()
                            val healthRecordsState = allHealthRecords?.collectAsState(initial = emptyList())
                            val healthRecords = healthRecordsState?.value ?: emptyList()
                            // The map is rebuilt only when the record list changes. If several
                            // records share an appId, associateBy keeps the last one.
                            val healthRecordsByAppId = remember(healthRecords) {
                                healthRecords.associateBy { it.appId }
                            }
                            // This result is not remembered, so the lookup, and any failure log,
                            // repeats on every recomposition of this branch. The result, null or
                            // not, is passed on as is and is also a key of the capture effect.
                            val screenshotService = resolveScreenshotService()
                            // Built from the application context with one extra component
                            // registered, and rebuilt only when the context changes.
                            val imageLoader = remember(context) {
                                ImageLoader.Builder(context.applicationContext)
                                        .components { add(s6.u_2()) }
                                        .build()
                            }
                            // These two snapshot maps are shared by the capture task and the list
                            // content, so writes from either side recompose whoever reads them.
                            // They survive recomposition but are dropped when this branch leaves
                            // composition, for example when the app list becomes empty.
                            val capturedScreenshots = remember { mutableStateMapOf<Long, Int>() }
                            val screenshotRequests = remember { mutableStateMapOf<Long, Boolean>() }
                            // produceState starts from an empty map and relaunches MainScreenTask
                            // whenever the app list value or the context changes. The state itself
                            // is remembered without keys, so previews from the previous run stay
                            // visible until the new run writes.
                            val previewsState = produceState(
                                    emptyMap(),
                                    appsState.value,
                                    context,
                                    MainScreenTask(appsState, context, 5)
                            )
                            // The capture task is cancelled and restarted whenever the app list,
                            // the service or the previews map changes. Because the previews map is
                            // a key, every map the producer publishes starts a fresh capture run.
                            LaunchedEffect(
                                    appsState.value,
                                    screenshotService,
                                    previewsState.value,
                                    ScreenshotCaptureTask(
                                            screenshotService, screenshotRequests, capturedScreenshots,
                                            appsState, previewsState
                                    )
                            )
                            // AppListContent builds the rows from this shared state. The casts
                            // back to ItemOptions, ItemSettings, Function1 and x0.d8_2 rely on the
                            // mode-1 constructor having stored those types.
                            LazyColumn(
                                    contentPadding = PaddingValues(16.dp),
                                    verticalArrangement = Arrangement.spacedBy(12.dp),
                                    content = AppListContent(
                                            appsState, contextHelper, scope, previewsState, firstListState,
                                            secondListState, itemOptions as ItemOptions,
                                            itemSettings as ItemSettings, onItemAction as Function1<*, *>,
                                            healthRecordsByAppId, imageLoader, screenshotService,
                                            capturedScreenshots, screenshotRequests, materialState as x0.d8_2,
                                            thirdListState, fourthListState, contextController, context,
                                            fifthListState, sixthListState
                                    )
                            )
                        }
                    }
                    // This column sits after the weighted list area, so it stays at the bottom of
                    // the screen and grows upward as the menu expands.
                    Column(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)
                    ) {
                        // The menu grows up from the bottom on a slightly bouncy spring (damping
                        // 0.75, stiffness 400) and fades in as it does. It leaves on a stiffer,
                        // less bouncy spring (damping 0.85, stiffness 1500) while fading out.
                        AnimatedVisibility(
                                visible = fabExpandedState.value as Boolean,
                                enter = expandVertically(
                                        animationSpec = spring<IntSize>(dampingRatio = 0.75f, stiffness = 400f),
                                        expandFrom = Alignment.Bottom
                                ) + fadeIn(animationSpec = spring(dampingRatio = 0.85f, stiffness = 1500f)),
                                exit = shrinkVertically(
                                        animationSpec = spring<IntSize>(dampingRatio = 0.85f, stiffness = 1500f),
                                        shrinkTowards = Alignment.Bottom
                                ) + fadeOut(animationSpec = spring(dampingRatio = 0.85f, stiffness = 1500f))
                        ) {
                            // The AnimatedVisibilityScope is passed to the menu content as its
                            // receiver.
                            FabMenuContent(lazyState as b0.u1_2, menuItems as List<*>, fabExpandedState, 21)(this)
                        }
                        // The angle follows the same flag as the menu: 135 degrees when open and 0
                        // when closed. A damping ratio of 0.6 makes it overshoot a little before
                        // settling.
                        val fabRotation = animateFloatAsState(
                                targetValue = if (fabExpandedState.value as Boolean) 135f else 0f,
                                animationSpec = spring(dampingRatio = 0.6f, stiffness = 400f),
                                label = "fabRotation"
                        )
                        // The click action is remembered without keys and bound to
                        // fabExpandedState, which never changes for this object.
                        Button(
                                onClick = remember { MutableStateAction(fabExpandedState, 16) },
                                modifier = Modifier.fillMaxWidth().height(48.dp),
                                shape = RoundedCornerShape(14.dp),
                                colors = ButtonDefaults.buttonColors(
                                        containerColor = MaterialTheme.colorScheme.primaryContainer,
                                        contentColor = MaterialTheme.colorScheme.onPrimaryContainer
                                )
                        ) {
                            // The button's RowScope and the animated rotation state are passed in,
                            // so the angle is read inside the button content.
                            FabButtonContent(0, fabRotation, fabExpandedState)(this)
                        }
                    }
                }
            }
        }
    }
}
