/*
 * Builds one of two nested Compose levels from a single shared set of screen states, and the mode
 * field picks the level. The mode-1 lambda lays out a transparent Scaffold whose body is a fresh
 * mode-0 lambda carrying the same states. The mode-0 lambda turns the scaffold's padding into a
 * spaced LazyColumn whose items come from LazyColumnBuilder. Which public constructor is called
 * fixes the mode. No state is owned here: each field is passed on, either as it is or cast, so
 * code elsewhere reads and writes the same objects.
 */
package app.ui6

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.community2.CloudApiClient
import app.ui.compose3.ContentLambda3
import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 renders the padded list inside the scaffold, mode 1 renders the scaffold
 * inside the bottom sheet.
 */
class ContentPaddingLambda private constructor(
    val mode: Int,
    val loadingState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val refreshState: MutableState<Any?>,
    val selectionState: MutableState<Any?>,
    val coroutineScope: CoroutineScope,
    val sortState: MutableState<Any?>,
    val countState: MutableIntState,
    val filterState: MutableState<Any?>,
    val context: Context,
    val itemsState: MutableState<Any?>,
    val searchState: MutableState<Any?>,
    val progressState: MutableState<Any?>,
    val pickerLauncher: ActivityResultLauncher<Any?>,
    val items: List<Any?>,
    val draftState: MutableState<Any?>,
    val emptyState: MutableState<Any?>,
    val visibilityState: MutableState<Any?>,
    val headerState: MutableState<Any?>,
    val dialogState: MutableState<Any?>,
    val menuState: MutableState<Any?>,
    val toggleState: MutableState<Any?>,
    val expandedState: MutableState<Any?>,
    val shareLauncher: ActivityResultLauncher<Any?>,
    val totalState: MutableState<Any?>,
    val badgeState: MutableState<Any?>,
    val footnoteState: MutableState<Any?>,
    val headingState: MutableState<Any?>,
    val bannerState: MutableState<Any?>,
    val contributorCache: MutableState<Any?>,
    val settingsRepository: MutableState<Any?>,
    val navCallbacks: MutableState<Any?>,
    val sheetState: MutableState<Any?>,
    val scrollState: MutableFloatState,
    val pendingState: MutableState<Any?>,
    val listState: MutableState<Any?>,
    val selectedState: MutableState<Any?>,
    val indexState: MutableState<Any?>,
    val themeState: SnackbarHostState,
    val scope: CloudApiClient,
    val onDismiss: () -> Unit,
) : Function3<Any?, Composer, Int, Unit> {

    // Sets mode 0, and the mode-1 branch uses this constructor for the scaffold body. Argument
    // order must match the fields exactly. Most of them share the MutableState<Any?> type, so a
    // swapped pair would still compile.
    constructor(
        loadingState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        refreshState: MutableState<Any?>,
        selectionState: MutableState<Any?>,
        coroutineScope: CoroutineScope,
        sortState: MutableState<Any?>,
        countState: MutableIntState,
        filterState: MutableState<Any?>,
        context: Context,
        itemsState: MutableState<Any?>,
        searchState: MutableState<Any?>,
        progressState: MutableState<Any?>,
        pickerLauncher: ActivityResultLauncher<Any?>,
        items: List<Any?>,
        draftState: MutableState<Any?>,
        emptyState: MutableState<Any?>,
        visibilityState: MutableState<Any?>,
        headerState: MutableState<Any?>,
        dialogState: MutableState<Any?>,
        menuState: MutableState<Any?>,
        toggleState: MutableState<Any?>,
        expandedState: MutableState<Any?>,
        shareLauncher: ActivityResultLauncher<Any?>,
        totalState: MutableState<Any?>,
        badgeState: MutableState<Any?>,
        footnoteState: MutableState<Any?>,
        headingState: MutableState<Any?>,
        bannerState: MutableState<Any?>,
        contributorCache: MutableState<Any?>,
        settingsRepository: MutableState<Any?>,
        navCallbacks: MutableState<Any?>,
        sheetState: MutableState<Any?>,
        scrollState: MutableFloatState,
        pendingState: MutableState<Any?>,
        listState: MutableState<Any?>,
        selectedState: MutableState<Any?>,
        indexState: MutableState<Any?>,
        themeState: SnackbarHostState,
        scope: CloudApiClient,
        onDismiss: () -> Unit,
    ) : this(
        0,
        loadingState,
        errorState,
        refreshState,
        selectionState,
        coroutineScope,
        sortState,
        countState,
        filterState,
        context,
        itemsState,
        searchState,
        progressState,
        pickerLauncher,
        items,
        draftState,
        emptyState,
        visibilityState,
        headerState,
        dialogState,
        menuState,
        toggleState,
        expandedState,
        shareLauncher,
        totalState,
        badgeState,
        footnoteState,
        headingState,
        bannerState,
        contributorCache,
        settingsRepository,
        navCallbacks,
        sheetState,
        scrollState,
        pendingState,
        listState,
        selectedState,
        indexState,
        themeState,
        scope,
        onDismiss,
    )

    // Sets mode 1. Here the SnackbarHostState comes first, while in the mode-0 constructor it
    // comes near the end. That position alone tells the two overloads apart. With it in the same
    // place, both constructors would have one signature, which Kotlin rejects.
    constructor(
        themeState: SnackbarHostState,
        loadingState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        refreshState: MutableState<Any?>,
        selectionState: MutableState<Any?>,
        coroutineScope: CoroutineScope,
        sortState: MutableState<Any?>,
        countState: MutableIntState,
        filterState: MutableState<Any?>,
        context: Context,
        itemsState: MutableState<Any?>,
        searchState: MutableState<Any?>,
        progressState: MutableState<Any?>,
        pickerLauncher: ActivityResultLauncher<Any?>,
        items: List<Any?>,
        draftState: MutableState<Any?>,
        emptyState: MutableState<Any?>,
        visibilityState: MutableState<Any?>,
        headerState: MutableState<Any?>,
        dialogState: MutableState<Any?>,
        menuState: MutableState<Any?>,
        toggleState: MutableState<Any?>,
        expandedState: MutableState<Any?>,
        shareLauncher: ActivityResultLauncher<Any?>,
        totalState: MutableState<Any?>,
        badgeState: MutableState<Any?>,
        footnoteState: MutableState<Any?>,
        headingState: MutableState<Any?>,
        bannerState: MutableState<Any?>,
        contributorCache: MutableState<Any?>,
        settingsRepository: MutableState<Any?>,
        navCallbacks: MutableState<Any?>,
        sheetState: MutableState<Any?>,
        scrollState: MutableFloatState,
        pendingState: MutableState<Any?>,
        listState: MutableState<Any?>,
        selectedState: MutableState<Any?>,
        indexState: MutableState<Any?>,
        scope: CloudApiClient,
        onDismiss: () -> Unit,
    ) : this(
        1,
        loadingState,
        errorState,
        refreshState,
        selectionState,
        coroutineScope,
        sortState,
        countState,
        filterState,
        context,
        itemsState,
        searchState,
        progressState,
        pickerLauncher,
        items,
        draftState,
        emptyState,
        visibilityState,
        headerState,
        dialogState,
        menuState,
        toggleState,
        expandedState,
        shareLauncher,
        totalState,
        badgeState,
        footnoteState,
        headingState,
        bannerState,
        contributorCache,
        settingsRepository,
        navCallbacks,
        sheetState,
        scrollState,
        pendingState,
        listState,
        selectedState,
        indexState,
        themeState,
        scope,
        onDismiss,
    )

    // p1 is PaddingValues in mode 0 and ColumnScope in mode 1. Each branch casts it, so a value of
    // the wrong kind throws ClassCastException.
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        // mode is fixed at construction, so one instance always takes the same branch.
        when (mode) {
            0 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2
                // For example, caller mask 16 with unchanged padding gives 16 or 2 = 18, which
                // stays 18 under the 91 mask, so the list is skipped when the composer allows it.
                // New padding gives 20, which masks to 16, so the list is laid out again.
                val changed = p3
                // Skip when the padding is unchanged and the composer allows skipping
                if (((if ((changed and 14) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed) and 91) == 18 && composer.skipping) {
                    // skipToGroupEnd keeps the list emitted on the last pass as it is.
                    composer.skipToGroupEnd()
                } else {
                    // Only the scaffold padding goes on the modifier. No size modifier is added,
                    // so the list takes the constraints its parent gives it.
                    val modifier3 = Modifier.padding(innerPadding)
                    val buttonDefault1 = 20f
                    val buttonDefault2 = 8f
                    // Despite its name, this value is the list's content padding: 20 dp at start
                    // and end and 8 dp at top and bottom. It lies inside the scrolling area rather
                    // than around it.
                    val shape = PaddingValues(buttonDefault1.dp, buttonDefault2.dp, buttonDefault1.dp, buttonDefault2.dp)
                    // Puts 14 dp between neighbouring items only, not before the first item or
                    // after the last.
                    val verticalArrangement = Arrangement.spacedBy(14.dp)
                    // Callers must meet the casts below. Both launchers must really be e.h_2
                    // instances, or the cast throws here. The generic MutableState casts are not
                    // checked at runtime, so a wrong element type shows up only later, where an
                    // element is read.
                    LazyColumn(
                        modifier3,
                        null,
                        shape,
                        false,
                        verticalArrangement,
                        content = LazyColumnBuilder(
                            loadingState,
                            errorState,
                            refreshState,
                            selectionState,
                            coroutineScope,
                            sortState,
                            countState,
                            filterState,
                            context,
                            itemsState,
                            searchState,
                            progressState,
                            pickerLauncher as e.h_2,
                            items,
                            draftState,
                            emptyState,
                            visibilityState,
                            headerState,
                            dialogState,
                            menuState,
                            toggleState as MutableState<List<*>>,
                            expandedState as MutableState<List<*>>,
                            shareLauncher as e.h_2,
                            totalState,
                            badgeState,
                            footnoteState,
                            headingState,
                            bannerState,
                            contributorCache,
                            settingsRepository,
                            navCallbacks,
                            sheetState as MutableState<Boolean>,
                            scrollState,
                            pendingState,
                            listState as MutableState<List<*>>,
                            selectedState as MutableState<Int?>,
                            indexState as MutableState<List<ContribEntry>>,
                            themeState,
                            scope,
                            onDismiss,
                        ),
                    )
                }
            }
            else -> {
                val columnScope = p1 as ColumnScope
                val composer = p2
                val changed = p3
                // This branch masks with 81 and expects 16. Mask 16 skips when the composer allows
                // it. Mask 17 gives 17, because bit 0 is set, and forces the scaffold to be built
                // again.
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Wrapping ContentLambda3, built from themeState, in composableLambda with a
                    // fixed key lets the runtime match it to the same slot on every pass.
                    val content = composableLambda(
                        key = 1473871946,
                        tracked = true,
                        block = ContentLambda3(themeState, 6),
                        composer = composer
                    )
                    // The arguments follow Material3 Scaffold order. So the themeState lambda sits
                    // in the snackbar-host slot, and Color.Transparent is the container colour,
                    // which means the scaffold paints no background of its own. The body is a new
                    // mode-0 ContentPaddingLambda built from every field, so both levels share the
                    // same state objects.
                    Scaffold(
                        null,
                        null,
                        null,
                        content,
                        null,
                        0,
                        Color.Transparent,
                        0L,
                        null,
                        composableLambda(
                            key = 875592083,
                            tracked = true,
                            block = ContentPaddingLambda(
                                loadingState,
                                errorState,
                                refreshState,
                                selectionState,
                                coroutineScope,
                                sortState,
                                countState,
                                filterState,
                                context,
                                itemsState,
                                searchState,
                                progressState,
                                pickerLauncher,
                                items,
                                draftState,
                                emptyState,
                                visibilityState,
                                headerState,
                                dialogState,
                                menuState,
                                toggleState,
                                expandedState,
                                shareLauncher,
                                totalState,
                                badgeState,
                                footnoteState,
                                headingState,
                                bannerState,
                                contributorCache,
                                settingsRepository,
                                navCallbacks,
                                sheetState,
                                scrollState,
                                pendingState,
                                listState,
                                selectedState,
                                indexState,
                                themeState,
                                scope,
                                onDismiss,
                            ),
                            composer = composer
                        ),
                        composer,
                        806882304,
                        439
                    )
                }
            }
        }
    }
}
