/*
 * Compose building blocks for an editing and main-list UI. Screen-level composables read state
 * flows from MainViewModel and hand it, its callbacks and activity-result launchers down to
 * content composables. Smaller cards show URL analysis, a translation toggle with a language menu,
 * a progress placeholder, label/value rows and selectable options. StateValueSetter is a callback
 * object that writes a value into a shared MutableState, converting or filtering it according to
 * its integer id.
 */
package app.ui6

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.fragment.app.x0_2
import app.community3.EditState
import app.pwa.PwaAnalysisError
import app.pwa.PwaAnalysisSuccess
import app.pwa.PwaAnalyzing
import app.pwa.PwaOption
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.TranslateLanguage
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * Wraps the editing fields in a full-width card. The arguments go to EditContentFields
 * positionally, in an order that differs from this function's parameter order, so reordering
 * either signature must be done with care.
 */
@Composable
fun EditContent(
    editState: EditState,
    onUpdateState: (EditState) -> Unit,
    onPickIcon: (String) -> Unit,
    onPickSplash: () -> Unit,
    onRemoveSplash: (String) -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
    ) {
        EditContentFields(editState, onPickSplash, onRemoveSplash, onUpdateState, onPickIcon)
    }
}

@Composable
fun MainScreen(
    viewModel: MainViewModel,
    hasValidated: Boolean,
    localDotsVisible: () -> Unit,
    icon: () -> Unit
) {
    // LocalContext is read here only so it can be passed to the top bar.
    val context = LocalContext.current
    // collectAsState turns each flow emission into recomposition of this screen, so apps and
    // uiState are always the latest emitted values.
    val apps by viewModel.apps.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()

    // Keyed on uiState, so every new value cancels the running effect and starts
    // handleUiStateChange again with the new state.
    LaunchedEffect(uiState) {
        handleUiStateChange(uiState, icon, viewModel)
    }

    // ===== File Picker Launchers =====
    val apkPickerLauncher = rememberLauncherForActivityResult(
        contract = x0_2(1),
        onResult = { uri: Uri? ->
            viewModel.analyzeApk(uri)
        }
    )

    // All three launchers use the same contract, x0_2(1), and differ only in which view-model
    // import method receives the nullable uri, which is forwarded unchanged.
    val extensionImporterLauncher = rememberLauncherForActivityResult(
        contract = x0_2(1),
        onResult = { uri: Uri? ->
            viewModel.data_importProjectPackageFromUri(uri)
        }
    )

    val backupImporterLauncher = rememberLauncherForActivityResult(
        contract = x0_2(1),
        onResult = { uri: Uri? ->
            viewModel.data_importFromUri(uri)
        }
    )

    // The container is transparent so whatever is drawn behind the Scaffold shows through. The
    // launchers are passed into the content, which is where they can be launched.
    Scaffold(
        topBar = {
            MainTopBar(hasValidated, localDotsVisible, context, apps, viewModel, uiState)
        },
        containerColor = Color.Transparent,
    ) { paddingValues ->
        MainScreenContent(
            paddingValues,
            listState,
            viewModel,
            apps,
            apkPickerLauncher,
            extensionImporterLauncher,
            backupImporterLauncher,
            uiState,
        )
    }
}

@Composable
internal fun PurchaseSection(
    viewModel: MainViewModel,
    editState: EditState
) {
    val analysisState by viewModel.pwaAnalysisState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // A local flag, separate from the view-model state, so the success card can be dismissed
    // without changing pwaAnalysisState.
    var showResult by remember { mutableStateOf(false) }

    // React to analysis state changes
    LaunchedEffect(analysisState) {
        // Reset on every state change: a new success opens the result card again, and any other
        // state hides it.
        showResult = analysisState is PwaAnalysisSuccess
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // While analysis runs the button is disabled, so a second request cannot start. The button
        // also stays disabled for a blank URL.
        val isAnalyzing = analysisState is PwaAnalyzing
        Button(
            onClick = {
                viewModel.analyzePwaUrl(editState.url)
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !editState.url.isBlank() && !isAnalyzing,
            shape = RoundedCornerShape(12.dp),
        ) {
            // While analyzing, a small spinner and an 8 dp gap come before the label.
            if (isAnalyzing) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    strokeWidth = 2.dp
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(
                if (isAnalyzing)
                    Strings.commonAnalyzing
                else
                    Strings.projectAnalyzeUrl,
            )
        }

        // When the error has no message, the generic failure string is shown instead.
        AnimatedVisibility(
            visible = analysisState is PwaAnalysisError,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            ErrorResultCard(
                error = (analysisState as? PwaAnalysisError)?.message
                    ?: Strings.commonAnalysisFailed,
            )
        }

        // Both conditions must hold, so onDismiss can hide a success without the state changing.
        // Entering takes 300 ms to fade and 400 ms to expand, and exiting takes 200 ms and 300 ms.
        // During the exit the content can still compose after the state has moved on; the as? cast
        // then yields null and nothing is drawn.
        AnimatedVisibility(
            visible = showResult && analysisState is PwaAnalysisSuccess,
            enter = fadeIn(
                animationSpec = tween(300)
            ) + expandVertically(
                animationSpec = tween<IntSize>(400)
            ),
            exit = fadeOut(
                animationSpec = tween(200)
            ) + shrinkVertically(
                animationSpec = tween<IntSize>(300)
            )
        ) {
            (analysisState as? PwaAnalysisSuccess)?.let { result ->
                AnalysisResultCard(
                    analysisResult = result,
                    viewModel = viewModel,
                    onDismiss = { showResult = false },
                )
            }
        }
    }
}

@Composable
fun LanguageSelector(
    isEnabled: Boolean,
    config: TranslateConfig,
    onToggle: (Boolean) -> Unit,
    onConfigChange: (TranslateConfig) -> Unit
) {
    // Target language dropdown
    var expandedTarget by remember { mutableStateOf(false) }

    // Only these four languages are offered. Each pairs an enum value with the label shown in the
    // menu.
    val languages = listOf(
        TranslateLanguage.CHINESE to Strings.langChinese,
        TranslateLanguage.ENGLISH to Strings.langEnglish,
        TranslateLanguage.JAPANESE to Strings.langJapanese,
        TranslateLanguage.ARABIC to Strings.langArabic,
    )

    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = Strings.autoTranslate,
                    modifier = Modifier.weight(1f)
                )
                Switch(
                    checked = isEnabled,
                    onCheckedChange = onToggle
                )
            }
            Box(modifier = Modifier.padding(top = 8.dp)) {
                Button(
                    onClick = { expandedTarget = true },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(10.dp)
                ) {
                    // The button shows the enum's displayName rather than the label from the list
                    // above.
                    Text(
                        text = config.targetLanguage.displayName,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1
                    )
                }

                DropdownMenu(
                    expanded = expandedTarget,
                    onDismissRequest = { expandedTarget = false }
                ) {
                    // The current target is drawn in bold. Each click closes the menu.
                    languages.forEach { (language, label) ->
                        val isTarget = config.targetLanguage == language
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = label,
                                    fontWeight = if (isTarget) FontWeight.Bold else FontWeight.Normal
                                )
                            },
                            onClick = {
                                expandedTarget = false
                                if (!isTarget) {
                                    // Choosing a different language, for example JAPANESE while
                                    // ENGLISH is the target, sends a copy of the config with only
                                    // targetLanguage changed. It also turns translation on through
                                    // onToggle(true). Choosing the current language just closes
                                    // the menu.
                                    onConfigChange(
                                        config.copy(targetLanguage = language)
                                    )
                                    onToggle(true)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ProgressPlaceholder() {
    // The tertiary container colour sets this placeholder apart from the other cards.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.tertiaryContainer
        ),
    ) {
        ProgressPlaceholderContent()
    }
}

@Composable
fun LabeledValueRow(
    label: String,
    value: String
) {
    // The label keeps its natural width with ": " appended, and the value takes the remaining
    // width through weight(1f).
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "$label: ",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Text(
            text = value,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun ItemList(
    option: PwaOption,
    onSelect: () -> Unit,
    onAction: () -> Unit
) {
    // Selected options get a translucent primary container background
    val containerColor = if (option.isSelected)
        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.5f)
    else MaterialTheme.colorScheme.surfaceVariant

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = containerColor),
    ) {
        // Both callbacks go to the content unchanged; this card only sets the background from
        // isSelected.
        ItemListContent(option, onSelect, onAction)
    }
}

/**
 * Shared state callback; [id] selects how the incoming value is applied to [state].
 */
class StateValueSetter(
    private val state: MutableState<Any?>,
    private val id: Int,
) : (Any?) -> Unit {
    /**
     * The value is cast according to id, so passing the wrong type for an id throws
     * ClassCastException rather than being ignored.
     */
    override fun invoke(value: Any?) {
        // Any id not listed in a branch, whether unknown or meant as a flag, falls to the final
        // branch and is treated as a Boolean.
        when (id) {
            0, 6, 16, 22 -> {
                // A null Uri passes the cast but is then ignored, so the previous value is kept. A
                // non-Uri value throws.
                val uri = value as Uri?
                if (uri != null) {
                    state.value = uri
                }
            }
            // Each of these ids stores the value as a String. A null value throws here because the
            // cast is non-null.
            1, 7, 8, 10, 11, 12, 13, 14, 15, 17, 23, 26 -> state.value = value as String
            9 -> {
                // For this id the value is a key to delete, not a new value, and the stored value
                // must already be a Map.
                val key = value as String
                // The map is copied and the copy is assigned back. Mutating the stored map in
                // place would never set state.value, so observers would not be notified. A key
                // that is absent leaves the copy equal to the old map.
                val map = (state.value as Map<*, *>).toMutableMap()
                map.remove(key)
                state.value = map
            }
            // Maps the flag to an orientation: true gives LANDSCAPE and false gives PORTRAIT.
            28 -> state.value =
                if (value as Boolean) SplashOrientation.LANDSCAPE else SplashOrientation.PORTRAIT
            else -> state.value = value as Boolean
        }
    }
}
