/*
 * Wraps one of seven Compose screen sections in a single three-argument function object. Each
 * constructor captures the states, callbacks and services for one section and stores a composable
 * lambda in content. invoke forwards only its first argument to that lambda. The ad-block,
 * community and "more" sections cast that argument to PaddingValues and apply it as scaffold
 * padding; the other four ignore it. No state is created for the caller: every MutableState comes
 * in through a constructor, so the section reads and writes the same state the calling screen
 * remembers.
 */
package app.ui.compose3

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimevo.R
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppHardeningConfig
import com.brimevo.ui.viewmodel.CommunityViewModel
import components.AdBlockSettingsContent
import components.AutoStartOptions
import components.RuleDialogConfirmButton
import components.RuleDialogText
import app.ui.ThemedBackgroundBox
import data.ItemRepository
import dialogs.ResetDialogConfirmButton
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import menu.DevToolsItems
import sections.MoreSectionCard
import sections.MoreSectionHeader
import ui.AiToolsItems
import ui.AppearanceLanguageItem
import ui.AppearanceThemeItem
import ui.AutoStartManager
import ui.BrowserItems
import ui.CategoryChipsContent
import ui.DialogDismissAction
import ui.ExtensionPager
import ui.FeatureCardContent
import ui.HideDialogAction
import ui.ResetDialogDismissButton
import ui.ResetDialogText
import ui.ResetDialogTitle
import ui.RuleDialogDismissButton
import ui.RuleDialogTitle
import ui.SearchClearButton
import ui.SearchLeadingIcon
import ui.SearchPlaceholder
import ui.TextStateUpdate

/**
 * Passes 3 to Lambda as the arity so that it matches Function3. Which section the instance draws
 * is fixed by the constructor that runs, and it cannot change afterwards.
 */
class ScreenSectionLambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {

    /**
     * Assigned exactly once by whichever constructor runs. Its parameter is typed Any? so that all
     * seven sections fit one field, even though only three of them use the argument.
     */
    private val content: @Composable (Any?) -> Unit

    /**
     * Ad-block settings section. The lambda argument must be a PaddingValues, because the cast
     * fails at runtime for any other value, including null.
     */
    constructor(
        selectedTab: MutableIntState,
        customRules: MutableState<*>,
        importLauncher: ManagedActivityResultLauncher<*, *>,
        ruleToEdit: MutableState<*>,
        showRuleDialog: MutableState<Boolean>,
        scope: CoroutineScope,
        adBlocker: AdBlocker,
        context: Context,
        snackbarHostState: SnackbarHostState,
        showResetDialog: MutableState<Boolean>,
        ruleInput: MutableState<*>,
    ) : super(3) {
        // Binds the constructor arguments into the closure. Every recomposition of content reuses
        // these same state objects rather than new ones.
        content = { padding ->
            AdBlockScaffoldContent(
                padding as PaddingValues, selectedTab, customRules, importLauncher, ruleToEdit, showRuleDialog,
                scope, adBlocker, context, snackbarHostState, showResetDialog, ruleInput,
            )
        }
    }

    /**
     * Feature card section. The lambda argument is ignored, so any value, including null, may be
     * passed.
     */
    constructor(
        selectedIndex: MutableIntState,
        scope: CoroutineScope,
        repository: ItemRepository,
        itemId: String,
        isRunning: MutableState<*>,
        resultText: MutableState<*>,
        errorText: MutableState<*>,
        showResult: MutableState<*>,
        isLoading: MutableState<*>,
        showDialog: MutableState<*>,
        progress: MutableIntState,
    ) : super(3) {
        content = {
            FeatureCardItem(
                selectedIndex, scope, repository, itemId, isRunning, resultText, errorText, showResult,
                isLoading, showDialog, progress,
            )
        }
    }

    /**
     * Auto-start card section. The lambda argument is ignored.
     */
    constructor(
        expanded: MutableState<Boolean>,
        bootStartEnabled: MutableState<Boolean>,
        scheduledStartEnabled: MutableState<Boolean>,
        autoStartManager: AutoStartManager,
        scheduledTime: MutableState<*>,
        scheduledDays: MutableState<*>,
        showTimePicker: MutableState<*>,
        showDaysPicker: MutableState<*>,
        showPermissionDialog: MutableState<*>,
        context: Context,
        permissionGranted: MutableState<*>,
    ) : super(3) {
        content = {
            AutoStartCardContent(
                expanded, bootStartEnabled, scheduledStartEnabled, autoStartManager, scheduledTime,
                scheduledDays, showTimePicker, showDaysPicker, showPermissionDialog, context, permissionGranted,
            )
        }
    }

    /**
     * Extensions section. The lists are only read and handed on, and the filtered lists must
     * already be filtered by the caller, because no filtering happens here.
     */
    constructor(
        searchQuery: MutableState<String>,
        scope: CoroutineScope,
        moduleList: ArrayList<*>,
        scriptList: ArrayList<*>,
        filteredModules: ArrayList<*>,
        manager: ExtensionManager,
        onEditModule: (Any?) -> Unit,
        onCreateModule: () -> Unit,
        filteredScripts: ArrayList<*>,
        showImportDialog: MutableState<*>,
        importLauncher: ManagedActivityResultLauncher<*, *>,
    ) : super(3) {
        content = {
            ExtensionsContent(
                searchQuery, scope, moduleList, scriptList, filteredModules, manager, onEditModule,
                onCreateModule, filteredScripts, showImportDialog, importLauncher,
            )
        }
    }

    /**
     * Hardening card section. The nine MutableState values only control which option groups are
     * expanded, while the settings themselves live in config.
     */
    constructor(
        config: AppHardeningConfig,
        onConfigChange: (AppHardeningConfig) -> Unit,
        obfuscationExpanded: MutableState<*>,
        encryptionExpanded: MutableState<*>,
        antiDebugExpanded: MutableState<*>,
        antiTamperExpanded: MutableState<*>,
        rootDetectionExpanded: MutableState<*>,
        emulatorDetectionExpanded: MutableState<*>,
        integrityExpanded: MutableState<*>,
        runtimeExpanded: MutableState<*>,
        networkExpanded: MutableState<*>,
    ) : super(3) {
        content = {
            HardeningCardContent(
                config, onConfigChange, obfuscationExpanded, encryptionExpanded, antiDebugExpanded,
                antiTamperExpanded, rootDetectionExpanded, emulatorDetectionExpanded, integrityExpanded,
                runtimeExpanded, networkExpanded,
            )
        }
    }

    /**
     * Community feed section. The lambda argument must be a PaddingValues, for the same reason as
     * in the ad-block constructor.
     */
    constructor(
        categories: List<*>,
        selectedCategory: MutableState<*>,
        viewModel: CommunityViewModel,
        isLoading: MutableState<Boolean>,
        posts: MutableState<List<*>>,
        listState: LazyListState,
        onPostClick: KFunction<Unit>,
        onAuthorClick: (Any?) -> Unit,
        onLike: KFunction<Unit>,
        currentUser: MutableState<*>,
        isLoadingMore: MutableState<Boolean>,
    ) : super(3) {
        content = { padding ->
            CommunityContent(
                padding as PaddingValues, categories, selectedCategory, viewModel, isLoading, posts, listState,
                onPostClick, onAuthorClick, onLike, currentUser, isLoadingMore,
            )
        }
    }

    /**
     * "More" menu section. Each callback is passed unchanged to the item composable that owns the
     * matching entry.
     */
    constructor(
        onOpenAiCoding: () -> Unit,
        onOpenAiSettings: () -> Unit,
        onOpenExtensions: () -> Unit,
        onOpenUserScripts: () -> Unit,
        onOpenApkBuilder: () -> Unit,
        onOpenLogs: () -> Unit,
        onOpenProjectFiles: () -> Unit,
        onOpenBrowserSettings: () -> Unit,
        onOpenAdBlock: () -> Unit,
        onOpenThemes: () -> Unit,
        onOpenLanguage: () -> Unit,
    ) : super(3) {
        content = { padding ->
            MoreScaffoldContent(
                padding as PaddingValues, onOpenAiCoding, onOpenAiSettings, onOpenExtensions, onOpenUserScripts,
                onOpenApkBuilder, onOpenLogs, onOpenProjectFiles, onOpenBrowserSettings, onOpenAdBlock,
                onOpenThemes, onOpenLanguage,
            )
        }
    }

    /**
     * The composer and changed arguments never reach content. A caller that needs padding must
     * therefore put it in the first position.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?) {
        // Without the Compose compiler a composable one-argument lambda stays a one-argument function (the composer
        // reaches it as currentComposer).
        content(receiver)
    }

    /**
     * Draws a collapsible card. Its header shows whether boot start or scheduled start is active,
     * and its body holds the options. For example, with both switches off the icon box uses
     * surfaceVariant, the tint is onSurfaceVariant and the subtitle reads notEnabled. As soon as
     * either one is on, the box becomes primary at 10% alpha, the tint becomes primary and the
     * subtitle reads configured.
     */
    @Composable
    private fun AutoStartCardContent(
        expanded: MutableState<Boolean>,
        bootStartEnabled: MutableState<Boolean>,
        scheduledStartEnabled: MutableState<Boolean>,
        autoStartManager: AutoStartManager,
        scheduledTime: MutableState<*>,
        scheduledDays: MutableState<*>,
        showTimePicker: MutableState<*>,
        showDaysPicker: MutableState<*>,
        showPermissionDialog: MutableState<*>,
        context: Context,
        permissionGranted: MutableState<*>,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The click handler is remembered without keys, so it keeps the expanded state from
            // the first composition. The caller must keep passing that same state object.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember { androidx.compose.foundation.lazy.layout.s0(expanded, 14) }),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(
                                if (!bootStartEnabled.value && !scheduledStartEnabled.value) {
                                    MaterialTheme.colorScheme.surfaceVariant
                                } else {
                                    MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
                                }
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_feature_auto_start),
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = if (!bootStartEnabled.value && !scheduledStartEnabled.value) {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            } else {
                                MaterialTheme.colorScheme.primary
                            },
                        )
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Column {
                        Text(Strings.autoStartSettings, style = MaterialTheme.typography.titleMedium)
                        Text(
                            if (!bootStartEnabled.value && !scheduledStartEnabled.value) {
                                Strings.notEnabled
                            } else {
                                Strings.configured
                            },
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                // The trailing icon switches with expanded.value, which is the same state that
                // AnimatedVisibility below reads.
                Icon(
                    imageVector = if (expanded.value) s8.b_2.k() else s8.d_2.m(),
                    contentDescription = null,
                )
            }
            // The options are composed only while expanded is true. After the exit animation they
            // leave composition, so anything remembered inside AutoStartOptions starts fresh the
            // next time the card is expanded.
            AnimatedVisibility(visible = expanded.value) {
                AutoStartOptions(
                    bootStartEnabled, scheduledStartEnabled, autoStartManager, scheduledTime, scheduledDays,
                    showTimePicker, showDaysPicker, showPermissionDialog, context, permissionGranted,
                )
            }
        }
    }

    /**
     * Draws the hardening card header and its options. config.enabled alone drives the icon
     * background, the icon, the tint, the subtitle, the switch position and whether the options
     * appear. config is only read here, and changes go out through onConfigChange. The card
     * therefore updates only when the caller passes in a new config.
     */
    @Composable
    private fun HardeningCardContent(
        config: AppHardeningConfig,
        onConfigChange: (AppHardeningConfig) -> Unit,
        obfuscationExpanded: MutableState<*>,
        encryptionExpanded: MutableState<*>,
        antiDebugExpanded: MutableState<*>,
        antiTamperExpanded: MutableState<*>,
        rootDetectionExpanded: MutableState<*>,
        emulatorDetectionExpanded: MutableState<*>,
        integrityExpanded: MutableState<*>,
        runtimeExpanded: MutableState<*>,
        networkExpanded: MutableState<*>,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // When enabled, the box gets tertiary at 10% alpha with a tertiary tint. When
                    // disabled, it gets surfaceVariant with onSurfaceVariant, mirroring the
                    // auto-start card but with tertiary as the accent.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(
                                if (config.enabled) {
                                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.1f)
                                } else {
                                    MaterialTheme.colorScheme.surfaceVariant
                                }
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = if (config.enabled) s8.b_2.r() else se.p_2.M(),
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = if (config.enabled) {
                                MaterialTheme.colorScheme.tertiary
                            } else {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            },
                        )
                    }
                    Column {
                        Text(
                            Strings.appHardening,
                            fontWeight = y2.k_2.v,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            if (config.enabled) Strings.hardeningEnabled else Strings.hardeningDisabled,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                Switch(
                    checked = config.enabled,
                    onCheckedChange = remember(onConfigChange, config) { HardeningSwitchChange(config, onConfigChange) },
                )
            }
            // All nine expanded states are handed through unchanged. They persist in the caller
            // even while the options are hidden, so each group reopens in the state it had before.
            AnimatedVisibility(visible = config.enabled) {
                HardeningOptions(
                    config, onConfigChange, obfuscationExpanded, encryptionExpanded, antiDebugExpanded,
                    antiTamperExpanded, rootDetectionExpanded, emulatorDetectionExpanded, integrityExpanded,
                    runtimeExpanded, networkExpanded,
                )
            }
        }
    }

    /**
     * Draws a centred, full-width card 44dp tall, with 16dp horizontal and 12dp vertical outer
     * padding. A click is handled by FeatureCardClick over all the captured states. The inner
     * content only reads isLoading and progress.
     */
    @Composable
    private fun FeatureCardItem(
        selectedIndex: MutableIntState,
        scope: CoroutineScope,
        repository: ItemRepository,
        itemId: String,
        isRunning: MutableState<*>,
        resultText: MutableState<*>,
        errorText: MutableState<*>,
        showResult: MutableState<*>,
        isLoading: MutableState<*>,
        showDialog: MutableState<*>,
        progress: MutableIntState,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The onClick handler is not remembered, so a new FeatureCardClick object is built on
            // every recomposition of this card.
            Card(
                onClick = FeatureCardClick(
                    selectedIndex, scope, repository, itemId, isRunning, resultText, errorText, showResult,
                    isLoading, showDialog, progress,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                shape = RoundedCornerShape(14.dp),
                border = BorderStroke(
                    1.dp,
                    l7.n_2.k(
                        listOf(
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                            MaterialTheme.colorScheme.tertiary.copy(alpha = 0.5f),
                        )
                    ),
                ),
            ) {
                // Only isLoading and progress reach the card's content, so the text and progress
                // shown inside depend on those two states alone.
                FeatureCardContent(isLoading, progress)
            }
        }
    }

    /**
     * A search field on top, then a tab row and a horizontal pager that share one pager state. The
     * pager state is the only state this composable creates itself, so the current page resets if
     * the composable leaves composition. The search text lives in searchQuery, which is also
     * handed to the pages and to the clear button.
     */
    @Composable
    private fun ExtensionsContent(
        searchQuery: MutableState<String>,
        scope: CoroutineScope,
        moduleList: ArrayList<*>,
        scriptList: ArrayList<*>,
        filteredModules: ArrayList<*>,
        manager: ExtensionManager,
        onEditModule: (Any?) -> Unit,
        onCreateModule: () -> Unit,
        filteredScripts: ArrayList<*>,
        showImportDialog: MutableState<*>,
        importLauncher: ManagedActivityResultLauncher<*, *>,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = remember { TextStateUpdate(searchQuery, 14) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = { SearchPlaceholder() },
                leadingIcon = { SearchLeadingIcon() },
                trailingIcon = { SearchClearButton(searchQuery) },
                singleLine = true,
                shape = RoundedCornerShape(28.dp),
            )
            // initialPage 0 opens the first tab. The page count comes from
            // ExtensionPager.pageCount, while tabTitles lists two titles in page order.
            val pagerState = rememberPagerState(initialPage = 0, pageCount = ExtensionPager.pageCount)
            val tabTitles = listOf(Strings.extensionModulesTab, Strings.userScriptsTab)
            // selectedTabIndex follows pagerState.currentPage, so swiping the pager moves the
            // highlighted tab. The indicator and the tabs receive the same pagerState.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.fillMaxWidth(),
                indicator = { tabPositions -> ExtensionTabIndicator(tabPositions, pagerState) },
                tabs = { ExtensionTabs(tabTitles, pagerState, scope, moduleList, scriptList) },
            )
            // Each page index is passed to ExtensionPage, which receives both filtered lists plus
            // the import state and launcher.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                ExtensionPage(
                    page, filteredModules, manager, onEditModule, onCreateModule, filteredScripts,
                    showImportDialog, searchQuery, importLauncher,
                )
            }
        }
    }

    /**
     * The settings body sits in a themed box inset by the scaffold padding, with up to two dialogs
     * composed after it. The dialogs are placed outside the box, so the padding does not apply to
     * them. Each dialog depends only on its own flag, so both are composed if both flags are true
     * at once.
     */
    @Composable
    private fun AdBlockScaffoldContent(
        padding: PaddingValues,
        selectedTab: MutableIntState,
        customRules: MutableState<*>,
        importLauncher: ManagedActivityResultLauncher<*, *>,
        ruleToEdit: MutableState<*>,
        showRuleDialog: MutableState<Boolean>,
        scope: CoroutineScope,
        adBlocker: AdBlocker,
        context: Context,
        snackbarHostState: SnackbarHostState,
        showResetDialog: MutableState<Boolean>,
        ruleInput: MutableState<*>,
    ) {
        // fillMaxSize comes before padding, so the box fills the screen and its content is inset
        // by the scaffold padding.
        ThemedBackgroundBox(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            AdBlockSettingsContent(
                selectedTab, customRules, importLauncher, ruleToEdit, showRuleDialog, scope, adBlocker, context,
                snackbarHostState, showResetDialog,
            )
        }
        // The rule dialog's confirm button also receives customRules and selectedTab, alongside
        // the rule input and ruleToEdit.
        if (showRuleDialog.value) {
            AlertDialog(
                onDismissRequest = remember { DialogDismissAction(ruleToEdit, showRuleDialog, 16) },
                confirmButton = {
                    RuleDialogConfirmButton(
                        scope, ruleInput, adBlocker, ruleToEdit, showRuleDialog, context, snackbarHostState,
                        selectedTab, customRules,
                    )
                },
                dismissButton = { RuleDialogDismissButton(showRuleDialog, ruleInput, ruleToEdit) },
                title = { RuleDialogTitle() },
                text = { RuleDialogText(ruleInput, ruleToEdit) },
            )
        }
        // The reset dialog's confirm button receives the same adBlocker, scope, snackbar and list
        // states as the main content.
        if (showResetDialog.value) {
            AlertDialog(
                onDismissRequest = remember { HideDialogAction(showResetDialog, 20) },
                confirmButton = {
                    ResetDialogConfirmButton(
                        scope, adBlocker, context, snackbarHostState, selectedTab, customRules, showResetDialog,
                    )
                },
                dismissButton = { ResetDialogDismissButton(showResetDialog) },
                title = { ResetDialogTitle() },
                text = { ResetDialogText() },
            )
        }
    }

    /**
     * A scrolling menu of four titled sections. Modifier order matters here. The scaffold padding
     * is applied before verticalScroll, so it stays outside the scrolling area. The 16dp/8dp
     * padding comes after it, so that inset scrolls with the content.
     */
    @Composable
    private fun MoreScaffoldContent(
        padding: PaddingValues,
        onOpenAiCoding: () -> Unit,
        onOpenAiSettings: () -> Unit,
        onOpenExtensions: () -> Unit,
        onOpenUserScripts: () -> Unit,
        onOpenApkBuilder: () -> Unit,
        onOpenLogs: () -> Unit,
        onOpenProjectFiles: () -> Unit,
        onOpenBrowserSettings: () -> Unit,
        onOpenAdBlock: () -> Unit,
        onOpenThemes: () -> Unit,
        onOpenLanguage: () -> Unit,
    ) {
        // spacedBy(12.dp) puts 12dp between every child, headers included. A header and its card
        // are therefore 12dp apart, the same as two cards.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            MoreSectionHeader(Strings.moreSectionAiTools)
            MoreSectionCard { AiToolsItems(onOpenAiCoding, onOpenAiSettings) }
            MoreSectionHeader(Strings.moreSectionDevTools)
            MoreSectionCard {
                DevToolsItems(onOpenExtensions, onOpenUserScripts, onOpenApkBuilder, onOpenLogs, onOpenProjectFiles)
            }
            MoreSectionHeader(Strings.moreSectionBrowser)
            MoreSectionCard { BrowserItems(onOpenBrowserSettings, onOpenAdBlock) }
            MoreSectionHeader(Strings.moreSectionAppearance)
            // Appearance uses two separate cards, so theme and language are 12dp apart instead of
            // sharing one card.
            MoreSectionCard { AppearanceThemeItem(onOpenThemes) }
            MoreSectionCard { AppearanceLanguageItem(onOpenLanguage) }
            // Below the last card the gaps add up to 12dp of spacing, plus 16dp from this spacer,
            // plus 8dp of inner bottom padding, which gives 36dp before the scroll end.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    /**
     * A category chip row, then exactly one of three states: a spinner, an empty message or the
     * post list. Which one appears is chosen from isLoading and whether posts is empty. The scroll
     * position lives in the listState passed in, not here.
     */
    @Composable
    private fun CommunityContent(
        padding: PaddingValues,
        categories: List<*>,
        selectedCategory: MutableState<*>,
        viewModel: CommunityViewModel,
        isLoading: MutableState<Boolean>,
        posts: MutableState<List<*>>,
        listState: LazyListState,
        onPostClick: KFunction<Unit>,
        onAuthorClick: (Any?) -> Unit,
        onLike: KFunction<Unit>,
        currentUser: MutableState<*>,
        isLoadingMore: MutableState<Boolean>,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // The chips come from CategoryChipsContent, which gets the categories, the selected
            // category state and the view model.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                content = CategoryChipsContent(categories, selectedCategory, viewModel, false, 10),
            )
            // The order of the checks decides the state shown. If loading with no posts, a spinner
            // is shown. If not loading and still empty, the empty message is shown. Anything
            // non-empty shows the list, even while isLoading is true, so a refresh never hides
            // posts that are already loaded.
            if (isLoading.value && posts.value.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(modifier = Modifier.size(32.dp), strokeWidth = 2.5.dp)
                }
            } else if (posts.value.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The empty-state icon is drawn at 20% alpha and its text at 50%, both on
                        // onSurfaceVariant.
                        Icon(
                            imageVector = s6.r.q(),
                            contentDescription = null,
                            modifier = Modifier.size(56.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.2f),
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            Strings.communityNoPosts,
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                            fontSize = 15.sp,
                        )
                    }
                }
            } else {
                // TopStart alignment together with the later TopCenter bar lets the load-more
                // indicator overlay the top edge of the list instead of pushing it down.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // The item content is built from the posts state and the click and like
                    // callbacks. listState comes from the caller, so the caller holds the scroll
                    // position.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        content = g0.q_2(posts, onPostClick, onAuthorClick, viewModel, onLike, currentUser),
                    )
                    // isLoadingMore is checked separately from isLoading, so the bar shows only
                    // while the list branch is active and more posts are loading.
                    if (isLoadingMore.value) {
                        LinearProgressIndicator(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.TopCenter)
                        )
                    }
                }
            }
        }
    }
}
