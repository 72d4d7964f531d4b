/*
 * Builds the app-creation form as one scrolling column of settings sections. Each section gets
 * values read from uiState and callback objects that send edits back to MainViewModel. Each
 * callback object is built from the view model or a picker launcher plus an integer variant, and
 * that number selects the handler inside that callback class only. ViewModelAction 10 and
 * ViewModelUpdate 10 are therefore unrelated callbacks. A non-zero variant takes the scaffold's
 * PaddingValues as receiver and nests a variant-0 instance, built with the same arguments, inside
 * a padded container.
 */
package app.ui6

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialogs.AuthDialog
import app.dialogs.StatusCard
import app.floating.FloatingWindowSection
import app.screen.DisplayOptionsSection
import app.ui6.LaunchAction
import app.screen.ViewModelCommand
import app.security.SecuritySection
import app.settings.ApkExportSection
import app.settings.BrowserSection
import app.settings.FullscreenSection
import app.settings.KeepScreenOnSection
import app.settings.LongPressMenuSection
import app.settings.NetworkSection
import app.settings.OrientationSection
import app.settings.WebViewSection
import app.startup.AutoStartSection
import app.startup.ForcedRunSection
import app.state.AuthSuccess
import app.state.CreateAppUiState
import app.state.ExportState
import com.brimevo.data.model.AppType
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * All constructor arguments are passed through unchanged when the scaffold variant builds its
 * variant-0 child. variant alone decides which branch of invoke runs.
 */
class MainScreenContent(
    val scrollState: ScrollState,
    val viewModel: MainViewModel,
    val uiState: State<CreateAppUiState>,
    val iconPicker: ActivityResultLauncher<Any?>,
    val imagePicker: ActivityResultLauncher<Any?>,
    val videoPicker: ActivityResultLauncher<Any?>,
    val exportState: MutableState<ExportState>,
    val variant: Int
) {
    // Variant 0 renders the form inside the themed background box, any other variant is the scaffold content.
    @Composable
    operator fun invoke(receiver: Any) {
        // The receiver is read only in the non-zero branch; variant 0 ignores it.
        when (variant) {
            0 -> {
                // The modifier starts from fillMaxSize, is passed through two helpers (the second
                // also receives scrollState), then gets 16 dp padding. The arrangement puts 16 dp
                // between consecutive sections.
                Column(
                    modifier = g7.a_2.h1(g0.b_2.h(Modifier.fillMaxSize()), scrollState).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The icon picker is wired in through LaunchAction variant 20. The
                    // ViewModelAction numbers used here (10 and 19) are not reused by the sections
                    // below.
                    BasicInfoSection(
                        uiState.value,
                        ViewModelAction(viewModel, 10),
                        ViewModelAction(viewModel, 19),
                        LaunchAction(iconPicker, 20),
                        ViewModelUpdate(viewModel, 6)
                    )
                    // The purchase section appears only for WEB app types.
                    if (uiState.value.appType == AppType.WEB) {
                        PurchaseSection(viewModel, uiState.value)
                    }
                    // The four auth values each come with a separate ViewModelUpdate, variants 7
                    // to 10.
                    AuthDialog(
                        uiState.value.authEnabled,
                        uiState.value.authCodes,
                        uiState.value.authOption,
                        uiState.value.authConfig,
                        ViewModelUpdate(viewModel, 7),
                        ViewModelUpdate(viewModel, 8),
                        ViewModelUpdate(viewModel, 9),
                        ViewModelUpdate(viewModel, 10)
                    )
                    com.google.android.gms.internal.play_billing.a0_2.a(
                        uiState.value,
                        ViewModelUpdate(viewModel, 11),
                        ViewModelAction(viewModel, 0)
                    )
                    // The state is read once into a local so the check below uses one consistent
                    // snapshot.
                    val state = uiState.value
                    val adConfig = state.adConfig
                    // Shown when ads are enabled or any ad unit id has been filled in
                    if (state.adsEnabled || adConfig.bannerId.isNotBlank() ||
                        adConfig.interstitialId.isNotBlank() || adConfig.splashId.isNotBlank()
                    ) {
                        AdConfigNotice()
                    }
                    // BrowserSection starts the run of ViewModelAction variants 1 to 29 used down
                    // the form, with 10 and 19 already taken above.
                    BrowserSection(
                        uiState.value,
                        ViewModelAction(viewModel, 1),
                        ViewModelAction(viewModel, 2),
                        ViewModelAction(viewModel, 3)
                    )
                    DisplayOptionsSection(
                        uiState.value.displayEnabled,
                        uiState.value.displayMode,
                        uiState.value.displayConfig,
                        ViewModelAction(viewModel, 4),
                        ViewModelAction(viewModel, 5),
                        ViewModelAction(viewModel, 6)
                    )
                    // Four fullscreen flags are passed next to the whole webViewConfig they come
                    // from. The action variants skip 10, which BasicInfoSection uses.
                    FullscreenSection(
                        uiState.value.webViewConfig.hideToolbar,
                        uiState.value.webViewConfig.showStatusBarInFullscreen,
                        uiState.value.webViewConfig.showNavigationBarInFullscreen,
                        uiState.value.webViewConfig.showToolbarInFullscreen,
                        uiState.value.webViewConfig,
                        ViewModelAction(viewModel, 7),
                        ViewModelAction(viewModel, 8),
                        ViewModelAction(viewModel, 9),
                        ViewModelAction(viewModel, 11),
                        ViewModelAction(viewModel, 12)
                    )
                    // Arguments alternate between a value and its callback, unlike the
                    // value-then-callbacks order of the other sections.
                    OrientationSection(
                        uiState.value.webViewConfig.landscapeMode,
                        ViewModelAction(viewModel, 13),
                        uiState.value.webViewConfig.orientationMode,
                        ViewModelAction(viewModel, 14)
                    )
                    KeepScreenOnSection(uiState.value.webViewConfig.keepScreenOn, ViewModelAction(viewModel, 15))
                    // The third argument is passed as null.
                    FloatingWindowSection(
                        uiState.value.webViewConfig.floatingWindowConfig,
                        ViewModelAction(viewModel, 16),
                        null
                    )
                    // Gets the image and video pickers through LaunchAction variants 18 and 19. It
                    // also gets ViewModelCommand 19 and ViewModelEvent 1, the only callbacks of
                    // those classes on this form.
                    eh.a_2.i(
                        uiState.value,
                        ViewModelAction(viewModel, 17),
                        LaunchAction(imagePicker, 18),
                        LaunchAction(videoPicker, 19),
                        ViewModelAction(viewModel, 18),
                        ViewModelAction(viewModel, 20),
                        ViewModelAction(viewModel, 21),
                        ViewModelAction(viewModel, 22),
                        ViewModelAction(viewModel, 23),
                        ViewModelCommand(viewModel, 19),
                        ViewModelEvent(viewModel, 1)
                    )
                    eh.a_2.a(
                        uiState.value.bgmEnabled,
                        uiState.value.bgmConfig,
                        ViewModelAction(viewModel, 24),
                        ViewModelAction(viewModel, 25)
                    )
                    ExtensionSection(
                        uiState.value.extensionEnabled,
                        uiState.value.extensionConfig,
                        ViewModelAction(viewModel, 26),
                        ViewModelAction(viewModel, 27)
                    )
                    AutoStartSection(uiState.value.autoStartConfig, ViewModelAction(viewModel, 28))
                    ForcedRunSection(uiState.value.forcedRunConfig, ViewModelAction(viewModel, 29))
                    // The disguise follows forced run, as the save step (AppTaskCoroutine) takes the configs.
                    DisguiseSection(uiState.value.disguiseConfig, viewModel)
                    // ViewModelUpdate variants 0 to 5 wire the config sections from here through
                    // ApkExportSection, and 6 to 11 were used above.
                    NetworkSection(uiState.value.networkConfig, ViewModelUpdate(viewModel, 0))
                    SecuritySection(uiState.value.securityConfig, ViewModelUpdate(viewModel, 1))
                    WebViewSection(uiState.value.webViewConfig, ViewModelUpdate(viewModel, 2))
                    LongPressMenuSection(uiState.value.webViewConfig.longPressMenuStyle, ViewModelUpdate(viewModel, 3))
                    // Two config objects are passed, each followed by its own update callback.
                    ApkExportSection(
                        uiState.value.webViewConfig,
                        ViewModelUpdate(viewModel, 4),
                        uiState.value.apkExportConfig,
                        ViewModelUpdate(viewModel, 5)
                    )
                    // The status card is shown only while the export state is AuthSuccess.
                    // StateContent variant 21 is built and invoked at once inside it.
                    if (exportState.value is AuthSuccess) {
                        StatusCard(contentColor = x0.w3_2.r(x0.j1_2.a.current.y)) {
                            StateContent(exportState, 21)()
                        }
                    }
                    // The column ends with a Spacer whose modifier is built from 32 dp.
                    Spacer(androidx.compose.foundation.layout.c_2.g(Modifier, 32.dp))
                }
            }
            else -> {
                // This branch requires the receiver to be PaddingValues; any other type throws
                // ClassCastException.
                val padding = receiver as PaddingValues
                // The scaffold padding is applied after fillMaxSize, so the form is inset by it.
                bf.p_2.o(Modifier.fillMaxSize().padding(padding)) {
                    // this is passed as the receiver, but the variant-0 instance ignores it.
                    MainScreenContent(
                        scrollState,
                        viewModel,
                        uiState,
                        iconPicker,
                        imagePicker,
                        videoPicker,
                        exportState,
                        0
                    )(this)
                }
            }
        }
    }
}
