/*
 * Builds the Compose screens for listing, creating and exporting web apps: the main screen, each
 * app's card, app-type badges, an empty-list placeholder, an APK export dialog and its
 * rendering-engine chooser. showMainScreen reads the view model's app, query, UI-state and
 * category streams and keeps every dialog flag and target in its own state holder. It hands those
 * holders to the top bar, content and dialog blocks, and then draws the export, delete, category,
 * move and batch-import dialogs after the main layout whenever their flags are set. Every function
 * casts its composer to a1.r and opens with X(key). Most then run a bit test on their parameters
 * that can end in P() instead of drawing. Each one finishes by storing, in the d field of the
 * object returned by t(), a block or restart object that holds the same arguments.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.brimevo.core.i18n.Strings
import com.brimevo.core.i18n.StringsKt
import com.brimevo.core.isolation.IsolationConfig
import com.brimevo.core.stats.BatchImportService
import com.brimevo.core.stats.HealthStatus
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.AppHardeningConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.BackgroundRunExportConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import app.ui.compose3.DismissButtonContent
import app.ui.compose3.ExportConfirmButton
import org.koin.java.KoinJavaComponent

/**
 * Draws one app card. The whole card body is AppInfoCardContent; onClick is passed to t8.a_2.i
 * directly, and the card's own menu flag is passed in as menuExpanded.
 */
fun showAppCard(
    app: WebApp,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onEdit: () -> Unit,
    onExport: () -> Unit,
    onDelete: () -> Unit,
    launchAction: LaunchAppAction,
    shortcutAction: LaunchAppAction,
    onMoveToCategory: () -> Unit,
    actionInvoker: app.ui.compose2.ScreenActionInvoker,
    onShowStats: () -> Unit,
    status: HealthStatus?,
    previewImageLoader: q6.h_2,
    highlightText: String?,
    index: Int,
    selectionMode: Boolean,
    onToggleSelection: (() -> Unit)?,
    modifier: m1.q_2,
    composer: a1.n_2,
    changed: Int,
) {
    // The cast to a1.r is unchecked at compile time, so a composer of any other class throws
    // ClassCastException here, before anything is drawn.
    val composerImpl = composer as a1.r
    composerImpl.X(1137143230)
    composerImpl.k(x0.j1_2.a) as x0.h1_2
    composerImpl.V(593488577)
    // The menu flag is created with false only while the slot read back equals the a1.m_2.a
    // marker, and is then stored with f0. On later calls whatever L() returns is reused, and this
    // same holder is the one given to AppInfoCardContent.
    var menuExpandedSlot: Any? = composerImpl.L()
    if (menuExpandedSlot === a1.m_2.a) {
        menuExpandedSlot = a1.e_2.Q(false, a1.y0_2.w)
        composerImpl.f0(menuExpandedSlot)
    }
    val menuExpanded = menuExpandedSlot as a1.g1_2
    composerImpl.p(false)
    // Nothing in changed is tested before drawing, so the card body is built on every call. The
    // modifier is passed through androidx.compose.foundation.layout.c_2.e with 1.0f, and
    // AppInfoCardContent receives the callbacks, the selection inputs and menuExpanded.
    t8.a_2.i(
        onClick, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), false, null, null, null, null,
        i1.d_2.d(
            -562301165, true,
            AppInfoCardContent(
                onToggleSelection, app, highlightText, index, selectionMode, status, previewImageLoader,
                menuExpanded, onEdit, onExport, launchAction, onMoveToCategory, actionInvoker, shortcutAction,
                onShowStats, onDelete,
            ),
            composerImpl,
        ),
        composerImpl, 100663296, 252,
    )
    // When t() returns non-null, its d field gets an AppCardRestart holding every argument in
    // parameter order except the composer. A later call through it therefore sees exactly these
    // inputs and this changed value.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = AppCardRestart(
            app, onClick, onLongClick, onEdit, onExport, onDelete, launchAction, shortcutAction,
            onMoveToCategory, actionInvoker, onShowStats, status, previewImageLoader, highlightText, index,
            selectionMode, onToggleSelection, modifier, changed,
        )
    }
}

fun showAppTypeInfo(appType: AppType, composer: a1.n_2, changed: Int) {
    val composerImpl = composer as a1.r
    composerImpl.X(1215431261)
    // Skip test: f(appType) contributes 4 when it reports a change and 2 otherwise, OR-ed with
    // changed and masked with 0xb. With changed = 0 and no change reported, 2 and 0xb is 2, so the
    // body is skipped whenever C() is also true. If appType changed, 4 and 0xb gives 0 and the
    // badge is rebuilt.
    if ((((if (composerImpl.f(appType)) 4 else 2) or changed) and 0xb) == 2 && composerImpl.C()) {
        composerImpl.P()
    } else {
        // Icon, label and content color for each app type
        val typeInfo: af.o_2 = when (appType) {
            AppType.WEB -> {
                composerImpl.V(238167872)
                val typeIcon = s1.i_2.p()
                val appTypeWeb = Strings.appTypeWeb
                val color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).c
                val info = af.o_2(typeIcon, appTypeWeb, t1.w_2(color))
                composerImpl.p(false)
                info
            }
            AppType.IMAGE -> {
                composerImpl.V(238173922)
                val typeIcon = s8.d_2.o()
                val appTypeImage = Strings.appTypeImage
                val color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).l
                val info = af.o_2(typeIcon, appTypeImage, t1.w_2(color))
                composerImpl.p(false)
                info
            }
            AppType.VIDEO -> {
                composerImpl.V(238180041)
                val typeIcon = u0.g_2.h()
                val appTypeVideo = Strings.appTypeVideo
                val color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).l
                val info = af.o_2(typeIcon, appTypeVideo, t1.w_2(color))
                composerImpl.p(false)
                info
            }
            AppType.HTML -> {
                composerImpl.V(238186337)
                val typeIcon = s8.a_2.u()
                val appTypeHtml = Strings.appTypeHtml
                val color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).h
                val info = af.o_2(typeIcon, appTypeHtml, t1.w_2(color))
                composerImpl.p(false)
                info
            }
            AppType.GALLERY -> {
                composerImpl.V(238192491)
                val typeIcon = s6.r.u()
                val appTypeGallery = Strings.appTypeGallery
                val color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).l
                val info = af.o_2(typeIcon, appTypeGallery, t1.w_2(color))
                composerImpl.p(false)
                info
            }
            AppType.FRONTEND -> {
                composerImpl.V(238198981)
                val typeIcon = u0.c_2.k()
                val appTypeFrontend = Strings.appTypeFrontend
                val color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).c
                val info = af.o_2(typeIcon, appTypeFrontend, t1.w_2(color))
                composerImpl.p(false)
                info
            }
            AppType.WORDPRESS -> {
                composerImpl.V(238205321)
                val typeIcon = s8.d_2.q()
                val appTypeWordPress = Strings.appTypeWordPress
                val color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).c
                val info = af.o_2(typeIcon, appTypeWordPress, t1.w_2(color))
                composerImpl.p(false)
                info
            }
            AppType.NODEJS_APP -> {
                composerImpl.V(238211815)
                val typeIcon = u0.k_2.i()
                val appTypeNodeJs = Strings.appTypeNodeJs
                val color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).h
                val info = af.o_2(typeIcon, appTypeNodeJs, t1.w_2(color))
                composerImpl.p(false)
                info
            }
            AppType.PHP_APP -> {
                composerImpl.V(238218150)
                val typeIcon = s8.a_2.o()
                val appTypePhp = Strings.appTypePhp
                val color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).h
                val info = af.o_2(typeIcon, appTypePhp, t1.w_2(color))
                composerImpl.p(false)
                info
            }
            AppType.PYTHON_APP -> {
                composerImpl.V(238224553)
                val typeIcon = s1.g_2.q()
                val appTypePython = Strings.appTypePython
                val color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).h
                val info = af.o_2(typeIcon, appTypePython, t1.w_2(color))
                composerImpl.p(false)
                info
            }
            AppType.GO_APP -> {
                composerImpl.V(238230910)
                val typeIcon = u0.i_2.g()
                val appTypeGo = Strings.appTypeGo
                val color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).c
                val info = af.o_2(typeIcon, appTypeGo, t1.w_2(color))
                composerImpl.p(false)
                info
            }
        }
        // The triple is unpacked with unchecked casts of r, s and t. These hold only because every
        // branch above builds af.o_2 in icon, label, colour order. Changing that order in one
        // branch fails here at runtime.
        val icon = typeInfo.r as y1.e_2
        val label = typeInfo.s as String
        val contentColor = (typeInfo.t as t1.w_2).a
        // Container colours group the types the same way the content colours do: d goes with c, m
        // with l, and i with h. GO_APP has its own branch but reads the same field d as WEB.
        // Neither when has an else, so a new AppType value needs a branch in both.
        val containerColor: Long = when (appType) {
            AppType.WEB, AppType.FRONTEND, AppType.WORDPRESS -> {
                composerImpl.V(238242407)
                val color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).d
                composerImpl.p(false)
                color
            }
            AppType.IMAGE, AppType.VIDEO, AppType.GALLERY -> {
                composerImpl.V(238248488)
                val color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).m
                composerImpl.p(false)
                color
            }
            AppType.HTML, AppType.NODEJS_APP, AppType.PHP_APP, AppType.PYTHON_APP -> {
                composerImpl.V(238256393)
                val color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).i
                composerImpl.p(false)
                color
            }
            AppType.GO_APP -> {
                composerImpl.V(238259495)
                val color = (composerImpl.k(x0.j1_2.a) as x0.h1_2).d
                composerImpl.p(false)
                color
            }
        }
        // BadgeContent receives icon, containerColor and label and is drawn inside x0.p8.a, with
        // field b of the x0.v6_2 read through x0.w6_2.a and with contentColor. So both colours
        // shown for a type come from the two lookups above.
        x0.p8.a(
            null, (composerImpl.k(x0.w6_2.a) as x0.v6_2).b, contentColor, 0L, 0.0f, 0.0f, null,
            i1.d_2.d(685901496, true, app.ui.compose3.BadgeContent(icon, containerColor, label, 2), composerImpl),
            composerImpl, 12582912, 121,
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The stored block calls this function again with the same appType and with changed or 1,
        // so bit 0 is set on every such call.
        scope.d = { restartComposer: a1.n_2, _: Int -> showAppTypeInfo(appType, restartComposer, changed or 1) }
    }
}

/**
 * Keeps every export option in a state holder seeded from app.apkExportConfig, along with
 * exporting, progress, progress-text and result holders, an ApkBuilder and an EngineManager. All
 * of these are handed to ExportConfirmButton and ExportDialogContent inside a.a_2.a.
 */
fun showExportConfigDialog(app: WebApp, onDismiss: () -> Unit, onExport: a0.a_2, composer: a1.n_2, changed: Int) {
    val policy = a1.y0_2.w
    val composerImpl = composer as a1.r
    composerImpl.X(-716994085)
    // Skip test with the caller's changed = 48: an unchanged app adds 2 and an unchanged onExport
    // adds 128, so 48 or 2 or 128 = 178, and 178 and 0x2db = 146, which allows a skip. If app
    // changed, it adds 4 instead: 180 and 0x2db = 144, so the dialog is rebuilt. onDismiss is not
    // checked here and relies on bit 16 from changed.
    if (((changed or (if (composerImpl.f(app)) 4 else 2) or (if (composerImpl.h(onExport)) 256 else 128)) and 0x2db) == 146 &&
        composerImpl.C()
    ) {
        composerImpl.P()
    } else {
        // The Context from AndroidCompositionLocals_androidKt.b is used only to build the
        // ApkBuilder and EngineManager below.
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        val scopeSlot: Any? = composerImpl.L()
        val empty = a1.m_2.a
        // The scope object is made from a1.e_2.B(composerImpl) only when the slot holds the empty
        // marker; otherwise the stored one is reused. Its r field becomes coroutineScope, which is
        // handed to ExportConfirmButton.
        val coroutineScope = ((if (scopeSlot === empty) {
            com.android.billingclient.api.f_2.v(a1.e_2.B(composerImpl), composerImpl)
        } else {
            scopeSlot
        }) as a1.a0_2).r
        composerImpl.V(-1720085240)
        // One ApkBuilder per dialog slot: it is constructed with the context only while the slot
        // is empty, so every confirm press reaches the same builder instance.
        var builderSlot: Any? = composerImpl.L()
        if (builderSlot === empty) {
            builderSlot = apk.builder.ApkBuilder(context)
            composerImpl.f0(builderSlot)
        }
        val apkBuilder = builderSlot as apk.builder.ApkBuilder
        var exportingSlot: Any? = com.android.billingclient.api.f_2.w(composerImpl, false, -1720083318)
        if (exportingSlot === empty) {
            // exporting starts false. The same holder goes to the dismiss request, both buttons
            // and the content block.
            exportingSlot = a1.e_2.Q(false, policy)
            composerImpl.f0(exportingSlot)
        }
        val exporting = exportingSlot as a1.g1_2
        var progressSlot: Any? = com.android.billingclient.api.f_2.w(composerImpl, false, -1720081559)
        if (progressSlot === empty) {
            // progress is a separate a1.e_2.O holder starting at 0, unlike the other flags, which
            // are built with a1.e_2.Q.
            progressSlot = a1.e_2.O(0)
            composerImpl.f0(progressSlot)
        }
        val progress = progressSlot as a1.d1_2
        var progressTextSlot: Any? = com.android.billingclient.api.f_2.w(composerImpl, false, -1720079690)
        if (progressTextSlot === empty) {
            // The progress text starts as Strings.preparing and the result holder below starts as
            // null. ExportConfirmButton and ExportDialogContent both receive these two holders.
            progressTextSlot = a1.e_2.Q(Strings.preparing, policy)
            composerImpl.f0(progressTextSlot)
        }
        val progressText = progressTextSlot as a1.g1_2
        var resultSlot: Any? = com.android.billingclient.api.f_2.w(composerImpl, false, -1720077309)
        if (resultSlot === empty) {
            resultSlot = a1.e_2.Q(null, policy)
            composerImpl.f0(resultSlot)
        }
        val exportResult = resultSlot as a1.g1_2
        // Export options start from the app's saved APK export config, or defaults
        var encryptionSlot: Any? = com.android.billingclient.api.f_2.w(composerImpl, false, -1720072564)
        if (encryptionSlot === empty) {
            // Seeding happens only while the slot is empty, so this code reads app.apkExportConfig
            // into the holder once. Later values of that config are not copied in, and a null
            // config falls back to a fresh ApkEncryptionConfig. The hardening, isolation and
            // background-run holders below follow the same rule.
            val encryptionConfig = app.apkExportConfig?.encryptionConfig ?: ApkEncryptionConfig()
            encryptionSlot = a1.e_2.Q(encryptionConfig, policy)
            composerImpl.f0(encryptionSlot)
        }
        val encryptionConfig = encryptionSlot as a1.g1_2
        var hardeningSlot: Any? = com.android.billingclient.api.f_2.w(composerImpl, false, -1720066776)
        if (hardeningSlot === empty) {
            val hardeningConfig = app.apkExportConfig?.hardeningConfig ?: AppHardeningConfig()
            hardeningSlot = a1.e_2.Q(hardeningConfig, policy)
            composerImpl.f0(hardeningSlot)
        }
        val hardeningConfig = hardeningSlot as a1.g1_2
        var isolationSlot: Any? = com.android.billingclient.api.f_2.w(composerImpl, false, -1720061015)
        if (isolationSlot === empty) {
            val isolationConfig = app.apkExportConfig?.isolationConfig ?: IsolationConfig()
            isolationSlot = a1.e_2.Q(isolationConfig, policy)
            composerImpl.f0(isolationSlot)
        }
        val isolationConfig = isolationSlot as a1.g1_2
        var backgroundEnabledSlot: Any? = com.android.billingclient.api.f_2.w(composerImpl, false, -1720055194)
        if (backgroundEnabledSlot === empty) {
            // A missing config means background running starts disabled. This holder is built
            // through ie.h_2.h with the composer and has no f0 call at this point.
            val backgroundRunEnabled = app.apkExportConfig?.backgroundRunEnabled ?: false
            backgroundEnabledSlot = ie.h_2.h(backgroundRunEnabled, policy, composerImpl)
        }
        val backgroundRunEnabled = backgroundEnabledSlot as a1.g1_2
        var backgroundConfigSlot: Any? = com.android.billingclient.api.f_2.w(composerImpl, false, -1720051117)
        if (backgroundConfigSlot === empty) {
            val backgroundRunConfig = app.apkExportConfig?.backgroundRunConfig ?: BackgroundRunExportConfig()
            backgroundConfigSlot = a1.e_2.Q(backgroundRunConfig, policy)
            composerImpl.f0(backgroundConfigSlot)
        }
        val backgroundRunConfig = backgroundConfigSlot as a1.g1_2
        var engineTypeSlot: Any? = com.android.billingclient.api.f_2.w(composerImpl, false, -1720045017)
        if (engineTypeSlot === empty) {
            // The engine choice is kept as a plain string and defaults to "SYSTEM_WEBVIEW".
            // showEngineSelector compares against this same string and "GECKOVIEW", so the
            // spellings must match.
            val engineType = app.apkExportConfig?.engineType ?: "SYSTEM_WEBVIEW"
            engineTypeSlot = a1.e_2.Q(engineType, policy)
            composerImpl.f0(engineTypeSlot)
        }
        val engineType = engineTypeSlot as a1.g1_2
        var engineManagerSlot: Any? = com.android.billingclient.api.f_2.w(composerImpl, false, -1720041071)
        if (engineManagerSlot === empty) {
            engineManagerSlot = engine.EngineManager(context)
            composerImpl.f0(engineManagerSlot)
        }
        val geckoEngineManager = engineManagerSlot as engine.EngineManager
        composerImpl.p(false)
        val selectedEngine = engineType.value as String
        composerImpl.V(-1720037752)
        // The GeckoView check is rerun only when f reports that the selected engine string
        // changed, or on the first pass while the slot is empty. Otherwise the stored Boolean is
        // reused even if the engine's install state has since changed.
        val engineChanged = composerImpl.f(selectedEngine)
        var availableSlot: Any? = composerImpl.L()
        if (engineChanged || availableSlot === empty) {
            engine.EngineType.SYSTEM_WEBVIEW
            // Availability means engineStatus(GECKOVIEW) is exactly an
            // engine.EngineStatus.Installed; every other status yields false.
            availableSlot = geckoEngineManager.engineStatus(engine.EngineType.GECKOVIEW) is engine.EngineStatus.Installed
            composerImpl.f0(availableSlot)
        }
        val geckoAvailable = availableSlot as Boolean
        composerImpl.p(false)
        composerImpl.V(-1720032024)
        var dismissSlot: Any? = composerImpl.L()
        if (dismissSlot === empty) {
            // The dismiss request is built once from onDismiss and the exporting holder and then
            // reused.
            dismissSlot = MultiLambda(onDismiss, exporting, 9)
            composerImpl.f0(dismissSlot)
        }
        val onDismissRequest = dismissSlot as () -> Unit
        composerImpl.p(false)
        // a.a_2.a receives, in this order: the dismiss request, the confirm block, the
        // dismiss-button block (DismissButtonContent with onDismiss and exporting), the title from
        // HomeComposableSingletons and the content block. ExportDialogContent gets geckoAvailable
        // as computed above, not the EngineManager itself.
        a.a_2.a(
            onDismissRequest,
            i1.d_2.d(
                916733616, true,
                ExportConfirmButton(
                    onExport, progress, exporting, encryptionConfig, hardeningConfig, isolationConfig,
                    backgroundRunEnabled, backgroundRunConfig, engineType, progressText, exportResult, apkBuilder,
                    app, coroutineScope,
                ),
                composerImpl,
            ),
            null,
            i1.d_2.d(1863771502, true, DismissButtonContent(onDismiss, exporting, 6), composerImpl),
            HomeComposableSingletons.exportDialogTitle,
            i1.d_2.d(
                -1010638965, true,
                ExportDialogContent(
                    app, geckoAvailable, encryptionConfig, hardeningConfig, isolationConfig, backgroundRunEnabled,
                    backgroundRunConfig, engineType, exporting, progress, progressText, exportResult,
                ),
                composerImpl,
            ),
            null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1772592,
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The restart object is AppDialogLambda carrying app, onDismiss, onExport, changed and 1.
        // showMainScreen builds the same class with different arguments and the numbers 4 and 5.
        scope.d = AppDialogLambda(app, onDismiss, onExport, changed, 1)
    }
}

/**
 * Shows an animated icon, a title, a hint and a create button in one column; onCreateApp is passed
 * straight to the button.
 */
fun showEmptyState(modifier: m1.q_2, onCreateApp: () -> Any?, composer: a1.n_2, changed: Int) {
    val composerImpl = composer as a1.r
    composerImpl.X(-1473786390)
    val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed or (if (composerImpl.h(onCreateApp)) 32 else 16)
    // Skip test: modifier adds 4 or 2 and onCreateApp adds 32 or 16. With changed = 0 and neither
    // changed, 2 or 16 = 18, and 18 and 0x5b = 18, so the body may be skipped. A changed modifier
    // gives 4 or 16 = 20, and 20 and 0x5b = 16, which forces a rebuild.
    if ((dirty and 0x5b) == 18 && composerImpl.C()) {
        composerImpl.P()
    } else {
        // The caller's modifier gets 32f passed through androidx.compose.foundation.layout.a_2.k
        // before the column uses it.
        val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 32f)
        val centerHorizontally = m1.b_2.E
        val columnPolicy = g0.t_2.a(g0.h_2.c, centerHorizontally, composerImpl, 48)
        val columnKey = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = m1.a_2.c(composerImpl, paddedModifier)
        val nodeConstructor = k2.j.b
        // Node sequence: Z(), then l(nodeConstructor) when O is true, otherwise i0(). Next come
        // measure policy, locals and modifier through a1.e_2.a0 with the k2.j setters. The
        // composite key is written only when O is true or the stored value differs. This Z() stays
        // open until the p(true) at the end of the else branch.
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        a1.e_2.a0(composerImpl, columnPolicy, k2.j.f)
        a1.e_2.a0(composerImpl, columnLocals, k2.j.e)
        val setCompositeKey = k2.j.g
        if (composerImpl.O || composerImpl.L() != columnKey) {
            t0.a_2.B(columnKey, composerImpl, columnKey, setCompositeKey)
        }
        a1.e_2.a0(composerImpl, columnModifier, k2.j.d)
        val icon = s1.g_2.c()
        val companion = m1.n_2.a
        val iconSize = androidx.compose.foundation.layout.c_2.m(companion, 80f)
        // Gentle floating, rotating and scaling loop on the empty-state icon
        composerImpl.V(-664874295)
        // All three animated values hang off the one transition labelled "breathing", so they are
        // created and read together.
        val transition = a0.f_2.p("breathing", composerImpl, 0)
        val easing = a0.f0_2.a
        // floatY runs between 0.0f and 6.0f and is fed to BreathingLayerBlock along with rotation
        // and scale.
        val floatY = a0.f_2.g(
            transition, 0.0f, 6.0f, a0.f_2.o(a0.f_2.r(3000, 0, easing, 2), 2, 4), "floatY", composerImpl, 28728, 0,
        )
        // Rotation runs from -2.0f to 2.0f, and its timing value is 3000 * 1.3f = 3900.0,
        // truncated to 3900. floatY and scale use 3000, so rotation does not share their timing.
        // It also uses easing a0.f0_2.b instead of a0.f0_2.a.
        val rotation = a0.f_2.g(
            transition, -2.0f, 2.0f, a0.f_2.o(a0.f_2.r((3000 * 1.3f).toInt(), 0, a0.f0_2.b, 2), 2, 4),
            "rotation", composerImpl, 28680, 0,
        )
        // Scale runs from 1.0f to 1.03f on the same 3000 timing and easing as floatY.
        val scale = a0.f_2.g(
            transition, 1.0f, 1.03f, a0.f_2.o(a0.f_2.r(3000, 0, easing, 2), 2, 4), "scale", composerImpl, 29112, 0,
        )
        composerImpl.V(585815588)
        // The layer block is rebuilt whenever f reports a change in any of the three animated
        // values, and reused otherwise. The three results are OR-ed without short-circuiting, so f
        // is called on all of them every time.
        val animationChanged = composerImpl.f(floatY) or composerImpl.f(rotation) or composerImpl.f(scale)
        var layerSlot: Any? = composerImpl.L()
        if (animationChanged || layerSlot === a1.m_2.a) {
            layerSlot = keystore.ui.BreathingLayerBlock(floatY, rotation, scale, 0)
            composerImpl.f0(layerSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val layerBlock = layerSlot as (Any?) -> Unit
        composerImpl.p(false)
        // The block is applied through androidx.compose.ui.graphics.a_2.a on top of the 80f size
        // modifier, so the animation affects only the icon and not the text or button below it.
        val animatedModifier = androidx.compose.ui.graphics.a_2.a(iconSize, layerBlock)
        composerImpl.p(false)
        val colorSchemeLocal = x0.j1_2.a
        // The icon and the hint below both use colour field A, while the title uses field s of the
        // same x0.h1_2.
        x0.c3_2.b(icon, null, animatedModifier, (composerImpl.k(colorSchemeLocal) as x0.h1_2).A, composerImpl, 48, 0)
        // Spacers of 16f, 8f and 24f separate icon, title, hint and button.
        g0.b_2.a(composerImpl, androidx.compose.foundation.layout.c_2.g(companion, 16f))
        val msgNoApps = Strings.msgNoApps
        val typographyLocal = x0.wa_2.a
        val titleStyle = (composerImpl.k(typographyLocal) as x0.va_2).g
        x0.y9.b(
            msgNoApps, null, (composerImpl.k(colorSchemeLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 65530,
        )
        g0.b_2.a(composerImpl, androidx.compose.foundation.layout.c_2.g(companion, 8f))
        val emptyStateHint = Strings.emptyStateHint
        val hintStyle = (composerImpl.k(typographyLocal) as x0.va_2).k
        x0.y9.b(
            emptyStateHint, null, (composerImpl.k(colorSchemeLocal) as x0.h1_2).A, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 0, 0, 65530,
        )
        g0.b_2.a(composerImpl, androidx.compose.foundation.layout.c_2.g(companion, 24f))
        // The flags move onCreateApp's bits down by 3 and keep mask 0xe. For example, 32 (changed)
        // becomes 4 and 16 (unchanged) becomes 2, so the button receives the same changed or
        // unchanged report for its first argument.
        t8.a_2.k(
            onCreateApp, null, false, null, null, null, null, HomeComposableSingletons.emptyStateButtonContent,
            composerImpl, ((dirty shr 3) and 0xe) or 0x30000000, 510,
        )
        // This p(true) matches the Z() that opened the column, and the earlier V(...) calls were
        // each closed with p(false) before it.
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = { restartComposer: a1.n_2, _: Int -> showEmptyState(modifier, onCreateApp, restartComposer, changed or 1) }
    }
}

/**
 * Lists two engine options, each a row with a radio button and a text column. Both the row click
 * and the radio report "SYSTEM_WEBVIEW" or, through l0.c_2, the GeckoView choice to
 * onEngineSelected.
 */
fun showEngineSelector(
    selectedEngine: String,
    geckoAvailable: Boolean,
    onEngineSelected: (String) -> Unit,
    composer: a1.n_2,
    changed: Int,
) {
    val composerImpl = composer as a1.r
    composerImpl.X(-600040569)
    val dirty = changed or (if (composerImpl.f(selectedEngine)) 4 else 2) or (if (composerImpl.g(geckoAvailable)) 32 else 16)
    // Skip test: selectedEngine adds 4 or 2 and geckoAvailable adds 32 or 16, masked with 0x2db
    // and compared with 146. Neither check sets bit 128, so a skip needs that bit from changed.
    // With changed = 0 and nothing changed, 18 and 0x2db = 18, and the selector is rebuilt.
    if ((dirty and 0x2db) == 146 && composerImpl.C()) {
        composerImpl.P()
    } else {
        // The same 8f is the column's item spacing, the padding of each option row and the width
        // of the gap after each radio button.
        val spacing = 8f
        val columnArrangement = g0.h_2.h(spacing)
        val start = m1.b_2.D
        val columnPolicy = g0.t_2.a(columnArrangement, start, composerImpl, 6)
        val columnKey = composerImpl.P
        val columnLocals = composerImpl.m()
        val companion = m1.n_2.a
        val columnModifier = m1.a_2.c(composerImpl, companion)
        val nodeConstructor = k2.j.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = k2.j.f
        a1.e_2.a0(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = k2.j.e
        a1.e_2.a0(composerImpl, columnLocals, setLocals)
        val setCompositeKey = k2.j.g
        if (composerImpl.O || composerImpl.L() != columnKey) {
            t0.a_2.B(columnKey, composerImpl, columnKey, setCompositeKey)
        }
        val setModifier = k2.j.d
        a1.e_2.a0(composerImpl, columnModifier, setModifier)
        x0.y9.b(
            Strings.engineSelectTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            x0.w3_2.E(composerImpl).i, composerImpl, 0, 0, 65534,
        )
        val engineSelectDesc = Strings.engineSelectDesc
        val descStyle = x0.w3_2.E(composerImpl).l
        x0.y9.b(
            engineSelectDesc, null, x0.w3_2.z(composerImpl).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, descStyle, composerImpl, 0, 0, 65530,
        )

        // System WebView option
        val systemRowBase = eh.a_2.z(
            androidx.compose.foundation.layout.c_2.e(companion, 1.0f), x0.w3_2.D(composerImpl).b,
        )
        // The system row's click lambda is built once with the fixed string "SYSTEM_WEBVIEW" and
        // stored; the radio lambda below is a separate one built the same way.
        composerImpl.V(-1995817139)
        var systemClickSlot: Any? = composerImpl.L()
        val empty = a1.m_2.a
        if (systemClickSlot === empty) {
            systemClickSlot = { onEngineSelected("SYSTEM_WEBVIEW") }
            composerImpl.f0(systemClickSlot)
        }
        val onSystemClick = systemClickSlot as () -> Unit
        composerImpl.p(false)
        // The click lambda goes through androidx.compose.foundation.a_2.d first and the 8f padding
        // is applied after it. The row is built from systemRowBase, which is full width and uses
        // field b of x0.w3_2.D.
        val systemRowModifier = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.a_2.d(systemRowBase, false, null, onSystemClick, 7), spacing,
        )
        val centerVertically = m1.b_2.B
        val rowArrangement = g0.h_2.a
        val systemRowPolicy = g0.j1_2.b(rowArrangement, centerVertically, composerImpl, 48)
        val systemRowKey = composerImpl.P
        val systemRowLocals = composerImpl.m()
        val systemRowMaterialized = m1.a_2.c(composerImpl, systemRowModifier)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        a1.e_2.a0(composerImpl, systemRowPolicy, setMeasurePolicy)
        a1.e_2.a0(composerImpl, systemRowLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != systemRowKey) {
            t0.a_2.B(systemRowKey, composerImpl, systemRowKey, setCompositeKey)
        }
        a1.e_2.a0(composerImpl, systemRowMaterialized, setModifier)
        // Selection is an exact string match; any value other than "SYSTEM_WEBVIEW" or "GECKOVIEW"
        // leaves both radio buttons unselected.
        val systemSelected = selectedEngine == "SYSTEM_WEBVIEW"
        composerImpl.V(1956376268)
        var systemRadioSlot: Any? = composerImpl.L()
        if (systemRadioSlot === empty) {
            systemRadioSlot = { onEngineSelected("SYSTEM_WEBVIEW") }
            composerImpl.f0(systemRadioSlot)
        }
        val onSystemRadio = systemRadioSlot as () -> Unit
        composerImpl.p(false)
        x0.u5_2.a(systemSelected, onSystemRadio, null, false, null, composerImpl, 0, 60)
        g0.b_2.a(composerImpl, androidx.compose.foundation.layout.c_2.q(companion, spacing))
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        // LayoutWeightElement(1.0f, true) gives the text column the width left in the row after
        // the radio button and spacer.
        val systemWeight = LayoutWeightElement(1.0f, true)
        val top = g0.h_2.c
        val systemTextPolicy = g0.t_2.a(top, start, composerImpl, 0)
        val systemTextKey = composerImpl.P
        val systemTextLocals = composerImpl.m()
        val systemTextModifier = m1.a_2.c(composerImpl, systemWeight)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        a1.e_2.a0(composerImpl, systemTextPolicy, setMeasurePolicy)
        a1.e_2.a0(composerImpl, systemTextLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != systemTextKey) {
            t0.a_2.B(systemTextKey, composerImpl, systemTextKey, setCompositeKey)
        }
        a1.e_2.a0(composerImpl, systemTextModifier, setModifier)
        x0.y9.b(
            Strings.engineSystemWebView, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            x0.w3_2.E(composerImpl).k, composerImpl, 0, 0, 65534,
        )
        val engineSystemWebViewDesc = Strings.engineSystemWebViewDesc
        val systemDescStyle = x0.w3_2.E(composerImpl).l
        x0.y9.b(
            engineSystemWebViewDesc, null, x0.w3_2.z(composerImpl).s, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, systemDescStyle, composerImpl, 0, 0, 65530,
        )
        // These two p(true) calls match the Z() of the system text column and then the Z() of the
        // system row, innermost first. The outer column stays open.
        composerImpl.p(true)
        composerImpl.p(true)

        // GeckoView option; its radio button is only enabled once the engine is available
        val geckoRowBase = eh.a_2.z(
            androidx.compose.foundation.layout.c_2.e(companion, 1.0f), x0.w3_2.D(composerImpl).b,
        )
        composerImpl.V(-1995786845)
        // Bits 0x70 hold geckoAvailable's report: 32 means g returned true. Both GeckoView lambdas
        // are rebuilt only then, or when their slot is empty.
        val availableBits = dirty and 0x70
        val availableChanged = availableBits == 32
        var geckoClickSlot: Any? = composerImpl.L()
        if (availableChanged || geckoClickSlot === empty) {
            // l0.c_2 gets geckoAvailable and onEngineSelected, so the GeckoView row's click
            // behaviour is tied to the availability value it was built with.
            geckoClickSlot = l0.c_2(geckoAvailable, onEngineSelected, 4)
            composerImpl.f0(geckoClickSlot)
        }
        val onGeckoClick = geckoClickSlot as () -> Unit
        composerImpl.p(false)
        val geckoRowModifier = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.a_2.d(geckoRowBase, false, null, onGeckoClick, 7), spacing,
        )
        val geckoRowPolicy = g0.j1_2.b(rowArrangement, centerVertically, composerImpl, 48)
        val geckoRowKey = composerImpl.P
        val geckoRowLocals = composerImpl.m()
        val geckoRowMaterialized = m1.a_2.c(composerImpl, geckoRowModifier)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        a1.e_2.a0(composerImpl, geckoRowPolicy, setMeasurePolicy)
        a1.e_2.a0(composerImpl, geckoRowLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != geckoRowKey) {
            t0.a_2.B(geckoRowKey, composerImpl, geckoRowKey, setCompositeKey)
        }
        a1.e_2.a0(composerImpl, geckoRowMaterialized, setModifier)
        // GeckoView counts as selected only for the exact string "GECKOVIEW", whether or not it is
        // available.
        val geckoSelected = selectedEngine == "GECKOVIEW"
        composerImpl.V(1956408094)
        val availableChangedForRadio = availableBits == 32
        var geckoRadioSlot: Any? = composerImpl.L()
        if (availableChangedForRadio || geckoRadioSlot === empty) {
            geckoRadioSlot = l0.c_2(geckoAvailable, onEngineSelected, 5)
            composerImpl.f0(geckoRadioSlot)
        }
        val onGeckoRadio = geckoRadioSlot as () -> Unit
        composerImpl.p(false)
        // geckoAvailable is passed in the fourth position, and its flag bits move up by 6 to
        // match: mask 0x70 shifted left by 6 is 0x1c00, so 32 becomes 2048.
        x0.u5_2.a(geckoSelected, onGeckoRadio, null, geckoAvailable, null, composerImpl, (dirty shl 6) and 0x1c00, 52)
        g0.b_2.a(composerImpl, androidx.compose.foundation.layout.c_2.q(companion, spacing))
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        val geckoWeight = LayoutWeightElement(1.0f, true)
        val geckoTextPolicy = g0.t_2.a(top, start, composerImpl, 0)
        val geckoTextKey = composerImpl.P
        val geckoTextLocals = composerImpl.m()
        val geckoTextModifier = m1.a_2.c(composerImpl, geckoWeight)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        a1.e_2.a0(composerImpl, geckoTextPolicy, setMeasurePolicy)
        a1.e_2.a0(composerImpl, geckoTextLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != geckoTextKey) {
            t0.a_2.B(geckoTextKey, composerImpl, geckoTextKey, setCompositeKey)
        }
        a1.e_2.a0(composerImpl, geckoTextModifier, setModifier)
        // The GeckoView title sits in its own row inside the text column so the badge can follow
        // it on the same line.
        val titleRowPolicy = g0.j1_2.b(rowArrangement, centerVertically, composerImpl, 48)
        val titleRowKey = composerImpl.P
        val titleRowLocals = composerImpl.m()
        val titleRowModifier = m1.a_2.c(composerImpl, companion)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        a1.e_2.a0(composerImpl, titleRowPolicy, setMeasurePolicy)
        a1.e_2.a0(composerImpl, titleRowLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != titleRowKey) {
            t0.a_2.B(titleRowKey, composerImpl, titleRowKey, setCompositeKey)
        }
        a1.e_2.a0(composerImpl, titleRowModifier, setModifier)
        val engineGeckoView = Strings.engineGeckoView
        val geckoTitleStyle = x0.w3_2.E(composerImpl).k
        val geckoTitleColor: Long
        // The title colour is field q when GeckoView is available and field s otherwise; the
        // system option's description uses s as well.
        if (geckoAvailable) {
            composerImpl.V(702199533)
            geckoTitleColor = x0.w3_2.z(composerImpl).q
            composerImpl.p(false)
        } else {
            composerImpl.V(702201876)
            geckoTitleColor = x0.w3_2.z(composerImpl).s
            composerImpl.p(false)
        }
        x0.y9.b(
            engineGeckoView, null, geckoTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            geckoTitleStyle, composerImpl, 0, 0, 65530,
        )
        composerImpl.V(702204458)
        // The badge, with a 6f gap and HomeComposableSingletons.geckoBadgeContent, is drawn only
        // when GeckoView is available. The V/p(false) pair around it is present either way.
        if (geckoAvailable) {
            g0.b_2.a(composerImpl, androidx.compose.foundation.layout.c_2.q(companion, 6f))
            x0.p8.a(
                null, x0.w3_2.D(composerImpl).a, x0.w3_2.z(composerImpl).c, 0L, 0.0f, 0.0f, null,
                HomeComposableSingletons.geckoBadgeContent, composerImpl, 12582912, 121,
            )
        }
        composerImpl.p(false)
        composerImpl.p(true)
        // Exactly one notice line follows the title row: engineGeckoNotDownloaded in colour w when
        // unavailable, or the APK size warning in colour s when available.
        if (!geckoAvailable) {
            composerImpl.V(935090876)
            val engineGeckoNotDownloaded = Strings.engineGeckoNotDownloaded
            val noticeStyle = x0.w3_2.E(composerImpl).l
            x0.y9.b(
                engineGeckoNotDownloaded, null, x0.w3_2.z(composerImpl).w, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, noticeStyle, composerImpl, 0, 0, 65530,
            )
            composerImpl.p(false)
        } else {
            composerImpl.V(935354717)
            val engineApkSizeWarning = Strings.engineApkSizeWarning
            engine.EngineType.SYSTEM_WEBVIEW
            // The warning text comes from engineApkSizeWarning together with "%s" and the text
            // "55"; the number is fixed here and not read from the engine.
            val sizeWarning = xf.r.t(engineApkSizeWarning, "%s", 55.toString())
            val noticeStyle = x0.w3_2.E(composerImpl).l
            x0.y9.b(
                sizeWarning, null, x0.w3_2.z(composerImpl).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, noticeStyle, composerImpl, 0, 0, 65530,
            )
            composerImpl.p(false)
        }
        // At this point three Z() blocks opened in this function have no matching p(true) yet: the
        // GeckoView text column, the GeckoView row and the outer column.
        ie.h_2.A(composerImpl, true, true, true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The restart object carries selectedEngine, geckoAvailable, onEngineSelected and changed,
        // so availability is not rechecked on such a call.
        scope.d = app.ui.compose3.EngineSelectorRestart(selectedEngine, geckoAvailable, onEngineSelected, changed)
    }
}

/**
 * Draws label and icon through LyricRowRenderer inside x0.p8.a, using field b of x0.v6_2 and
 * colour field h.
 */
fun showIconLabel(icon: y1.e_2, label: String, composer: a1.n_2, changed: Int) {
    val composerImpl = composer as a1.r
    composerImpl.X(-1653336668)
    // Same test as showEmptyState: icon adds 4 or 2 and label adds 32 or 16. With changed = 0 and
    // neither changed, 18 and 0x5b = 18, so the body may be skipped.
    if ((((if (composerImpl.f(icon)) 4 else 2) or changed or (if (composerImpl.f(label)) 32 else 16)) and 0x5b) == 18 &&
        composerImpl.C()
    ) {
        composerImpl.P()
    } else {
        x0.p8.a(
            null, (composerImpl.k(x0.w6_2.a) as x0.v6_2).b, (composerImpl.k(x0.j1_2.a) as x0.h1_2).h, 0L, 0.0f,
            0.0f, null, i1.d_2.d(-1715512727, true, app.ui.compose3.LyricRowRenderer(3, label, icon), composerImpl),
            composerImpl, 12582912, 121,
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The restart object is again LyricRowRenderer, built this time with icon, label, changed
        // and 4 rather than the 3, label, icon used for drawing.
        scope.d = app.ui.compose3.LyricRowRenderer(icon, label, changed, 4)
    }
}

/**
 * Turns the view model's streams and ten create callbacks into the main screen. It keeps eleven
 * local holders for dialog flags and targets and draws each dialog only while its flag and, where
 * one is needed, its target are set.
 */
fun showMainScreen(
    viewModel: MainViewModel,
    onCreateWeb: app.ui.compose3.ActionFunction,
    onCreateMedia: () -> Unit,
    onCreateGallery: () -> Unit,
    onCreateHtml: () -> Unit,
    onCreateFrontend: () -> Unit,
    onCreateNodeJs: () -> Unit,
    onCreateWordPress: () -> Unit,
    onCreatePhp: () -> Unit,
    onCreatePython: () -> Unit,
    onCreateGo: () -> Unit,
    editNavigation: app.navigation.EditAppNavigation,
    onOpenApp: (Any) -> Unit,
    routeAction: app.navigation.RouteArgAction,
    onOpenSettings: () -> Unit,
    onOpenAbout: () -> Unit,
    onOpenExtensions: () -> Unit,
    onOpenAiSettings: () -> Unit,
    onOpenThemes: () -> Unit,
    onOpenStats: () -> Unit,
    composer: a1.n_2,
    changed: Int,
) {
    val policy = a1.y0_2.w
    var composerImpl = composer as a1.r
    composerImpl.X(550998516)
    // Each creation callback fills one 3-bit field of dirty: the high value when h reports a
    // change, the low value otherwise. onCreateWeb sits at bits 16/32, and each later callback is
    // three bits higher, up to onCreatePython at 268435456/536870912.
    val dirtyWeb = changed or (if (composerImpl.h(onCreateWeb)) 32 else 16)
    val dirtyMedia = dirtyWeb or (if (composerImpl.h(onCreateMedia)) 256 else 128)
    val dirty = dirtyMedia or (if (composerImpl.h(onCreateGallery)) 2048 else 1024) or
        (if (composerImpl.h(onCreateHtml)) 16384 else 8192) or
        (if (composerImpl.h(onCreateFrontend)) 131072 else 65536) or
        (if (composerImpl.h(onCreateNodeJs)) 1048576 else 524288) or
        (if (composerImpl.h(onCreateWordPress)) 8388608 else 4194304) or
        (if (composerImpl.h(onCreatePhp)) 67108864 else 33554432) or
        (if (composerImpl.h(onCreatePython)) 536870912 else 268435456)
    // onCreateGo, editNavigation, onOpenApp and routeAction fill a second word. The six onOpen
    // callbacks after routeAction are in neither word and are never checked.
    val dirtyExtra = (if (composerImpl.h(onCreateGo)) 4 else 2) or
        (if (!composerImpl.h(editNavigation)) 16 else 32) or
        (if (composerImpl.h(onOpenApp)) 256 else 128) or
        (if (composerImpl.h(routeAction)) 2048 else 1024)
    // The skip needs both words to match and C() to be true. The first word's target 306783378
    // includes bit 2, which no check here sets, so that bit must come from changed for the
    // viewModel field.
    if ((dirty and 0x5b6db6db) == 306783378 && (dirtyExtra and 0x16db) == 1170 && composerImpl.C()) {
        composerImpl.P()
    } else {
        // Language setup runs before any Strings value is read in this body, including the labels
        // of createActions and the dialog titles.
        StringsKt.InitializeLanguage(composerImpl, 0)
        // Apps, search query, UI state, categories and selected category are each read through
        // qf.a_2.b0. Their holders are passed on to the content and top bar blocks, and their
        // values are not read here except uiState's and the categories list for the move dialog.
        val apps = qf.a_2.b0(viewModel.apps, composerImpl)
        val searchQuery = qf.a_2.b0(viewModel.searchQuery, composerImpl)
        val uiState = qf.a_2.b0(viewModel.uiState, composerImpl)
        val categories = qf.a_2.b0(viewModel.categories, composerImpl)
        val selectedCategoryId = qf.a_2.b0(viewModel.selectedCategoryId, composerImpl)
        composerImpl.V(644804543)
        // Each flag or target below is created only while its slot holds the empty marker. Boolean
        // flags start false and target holders start null.
        var slot: Any? = composerImpl.L()
        val empty = a1.m_2.a
        if (slot === empty) {
            slot = a1.e_2.Q(false, policy)
            composerImpl.f0(slot)
        }
        val showCategoryDialog = slot as a1.g1_2
        slot = com.android.billingclient.api.f_2.w(composerImpl, false, 644806540)
        if (slot === empty) {
            slot = a1.e_2.Q(null, policy)
            composerImpl.f0(slot)
        }
        val editingCategory = slot as a1.g1_2
        slot = com.android.billingclient.api.f_2.w(composerImpl, false, 644809215)
        if (slot === empty) {
            slot = a1.e_2.Q(false, policy)
            composerImpl.f0(slot)
        }
        val showMoveDialog = slot as a1.g1_2
        slot = com.android.billingclient.api.f_2.w(composerImpl, false, 644811015)
        if (slot === empty) {
            slot = a1.e_2.Q(null, policy)
            composerImpl.f0(slot)
        }
        val appToMove = slot as a1.g1_2
        slot = com.android.billingclient.api.f_2.w(composerImpl, false, 644813247)
        if (slot === empty) {
            slot = a1.e_2.Q(false, policy)
            composerImpl.f0(slot)
        }
        val searchActive = slot as a1.g1_2
        slot = com.android.billingclient.api.f_2.w(composerImpl, false, 644815111)
        if (slot === empty) {
            slot = a1.e_2.Q(null, policy)
            composerImpl.f0(slot)
        }
        val deleteTarget = slot as a1.g1_2
        slot = com.android.billingclient.api.f_2.w(composerImpl, false, 644817375)
        if (slot === empty) {
            slot = a1.e_2.Q(false, policy)
            composerImpl.f0(slot)
        }
        val showDeleteDialog = slot as a1.g1_2
        slot = com.android.billingclient.api.f_2.w(composerImpl, false, 644819359)
        if (slot === empty) {
            slot = a1.e_2.Q(false, policy)
            composerImpl.f0(slot)
        }
        val showExportDialog = slot as a1.g1_2
        slot = com.android.billingclient.api.f_2.w(composerImpl, false, 644821223)
        if (slot === empty) {
            slot = a1.e_2.Q(null, policy)
            composerImpl.f0(slot)
        }
        val exportApp = slot as a1.g1_2
        slot = com.android.billingclient.api.f_2.w(composerImpl, false, 644823327)
        if (slot === empty) {
            slot = a1.e_2.Q(false, policy)
            composerImpl.f0(slot)
        }
        val showCreateMenu = slot as a1.g1_2
        slot = com.android.billingclient.api.f_2.w(composerImpl, false, 644825503)
        if (slot === empty) {
            slot = a1.e_2.Q(false, policy)
            composerImpl.f0(slot)
        }
        val showBatchImport = slot as a1.g1_2
        composerImpl.p(false)
        // The scope is built from a1.e_2.B(composerImpl) only on the first pass. Its r field is
        // shared by the top bar and the export callback.
        val scopeSlot: Any? = composerImpl.L()
        val coroutineScope = ((if (scopeSlot === empty) {
            com.android.billingclient.api.f_2.v(a1.e_2.B(composerImpl), composerImpl)
        } else {
            scopeSlot
        }) as a1.a0_2).r
        composerImpl.V(644829629)
        val snackbarSlot: Any? = composerImpl.L()
        // When the slot is empty a new x0.d8_2 comes from ie.h_2.x; this one snackbarHostState
        // goes to the top bar, the snackbar host, the content block and the export callback.
        val snackbarHostState = (if (snackbarSlot === empty) ie.h_2.x(composerImpl) else snackbarSlot) as x0.d8_2
        composerImpl.p(false)
        // a1.e_2.f receives the current uiState value together with a CoroutineTask holding the
        // snackbar state, the view model and the uiState holder.
        a1.e_2.f(composerImpl, uiState.value, CoroutineTask(snackbarHostState, viewModel, uiState, null, 4))
        val gridState = g7.a_2.U0(composerImpl)
        // Ten entries in a fixed order. The array lists WordPress before Node.js, unlike the
        // parameter list, and the media entry uses Strings.createMediaApp rather than an app-type
        // label.
        val createActions = bf.p_2.y0(
            arrayOf(
                CreateActionItem(Strings.appTypeWeb, com.brimevo.R.drawable.ic_type_web, onCreateWeb),
                CreateActionItem(Strings.createMediaApp, com.brimevo.R.drawable.ic_type_media, onCreateMedia),
                CreateActionItem(Strings.appTypeGallery, com.brimevo.R.drawable.ic_type_gallery, onCreateGallery),
                CreateActionItem(Strings.appTypeHtml, com.brimevo.R.drawable.ic_type_html, onCreateHtml),
                CreateActionItem(Strings.appTypeFrontend, com.brimevo.R.drawable.ic_type_frontend, onCreateFrontend),
                CreateActionItem(Strings.appTypeWordPress, com.brimevo.R.drawable.ic_type_wordpress, onCreateWordPress),
                CreateActionItem(Strings.appTypeNodeJs, com.brimevo.R.drawable.ic_type_nodejs, onCreateNodeJs),
                CreateActionItem(Strings.appTypePhp, com.brimevo.R.drawable.ic_type_php, onCreatePhp),
                CreateActionItem(Strings.appTypePython, com.brimevo.R.drawable.ic_type_python, onCreatePython),
                CreateActionItem(Strings.appTypeGo, com.brimevo.R.drawable.ic_type_go, onCreateGo),
            ),
        )
        // The same containerColor value t1.w_2.j_2 is passed to x0.e6_2.a for the whole screen.
        val containerColor = t1.w_2.j_2
        // The top bar block gets the search flag and query, the view model, scope and snackbar
        // state, the batch-import flag and the stats, settings and about callbacks. It gets no
        // other dialog state.
        val topBar = i1.d_2.d(
            -125019216, true,
            app.ui.compose3.UiActionLambda2(
                searchActive, searchQuery, viewModel, coroutineScope, snackbarHostState, 24, showBatchImport, onOpenStats,
                onOpenSettings, onOpenAbout,
            ),
            composerImpl,
        )
        val snackbarHost = i1.d_2.d(-276696338, true, app.ui.compose3.ContentLambda3(snackbarHostState, 10), composerImpl)
        // The content block receives most holders: category, delete, export and move flags and
        // targets, the create menu flag, the grid state and createActions. The dialogs drawn below
        // react to whatever it writes into those holders.
        val content = i1.d_2.d(
            -210579771, true,
            app.ui.compose3.ScreenshotFlowLambda(
                categories, selectedCategoryId, viewModel, editingCategory, showCategoryDialog, onCreateWeb, apps,
                deleteTarget, showDeleteDialog, routeAction, editNavigation, onOpenApp, snackbarHostState,
                exportApp, showExportDialog, appToMove, showMoveDialog, showCreateMenu, gridState, createActions,
            ),
            composerImpl,
        )
        // The screen itself is drawn first; the dialog checks below run after it in the same pass.
        x0.e6_2.a(null, topBar, null, snackbarHost, null, 0, containerColor, 0L, null, content, composerImpl, 806882352, 437)
        composerImpl.V(646164404)
        // The export dialog needs both the flag and a non-null exportApp; the !! on the next line
        // relies on that second check.
        if ((showExportDialog.value as Boolean) && (exportApp.value as WebApp?) != null) {
            val appForExport = (exportApp.value as WebApp?)!!
            composerImpl.V(646168183)
            var dismissSlot: Any? = composerImpl.L()
            if (dismissSlot === empty) {
                // The dismiss lambda is built once from showExportDialog and exportApp and then
                // reused on later passes.
                dismissSlot = DialogDismissLambda(showExportDialog, exportApp, 11)
                composerImpl.f0(dismissSlot)
            }
            val onDismissExport = dismissSlot as () -> Unit
            composerImpl.p(false)
            // The export callback gets the scope, both export holders and the snackbar state. The
            // value 48 passed as changed is what lets showExportConfigDialog's own skip test
            // match.
            showExportConfigDialog(
                appForExport, onDismissExport,
                a0.a_2(coroutineScope, showExportDialog, exportApp, snackbarHostState, 21), composerImpl, 48,
            )
        }
        // The delete dialog is drawn when ie.h_2.l yields true for showDeleteDialog and
        // deleteTarget is non-null. Both confirm and text blocks use AppDialogLambda with
        // deleteTarget, viewModel and the flag.
        if ((ie.h_2.l(composerImpl, false, 646180913, showDeleteDialog) as Boolean) &&
            (deleteTarget.value as WebApp?) != null
        ) {
            composerImpl.V(646183320)
            var dismissSlot: Any? = composerImpl.L()
            if (dismissSlot === empty) {
                dismissSlot = DialogDismissLambda(showDeleteDialog, deleteTarget, 12)
                composerImpl.f0(dismissSlot)
            }
            val onDismissDelete = dismissSlot as () -> Unit
            composerImpl.p(false)
            a.a_2.a(
                onDismissDelete,
                i1.d_2.d(1402666285, true, AppDialogLambda(deleteTarget, viewModel, showDeleteDialog, 4), composerImpl),
                null,
                i1.d_2.d(1286348847, true, ie.a0_2(showDeleteDialog, deleteTarget, 19), composerImpl),
                HomeComposableSingletons.deleteDialogTitle, i1.d_2.d(1402666286, true, AppDialogLambda(deleteTarget, viewModel, showDeleteDialog, 5), composerImpl), null, 0L, 0L,
                0L, 0L, 0.0f, null, composerImpl, 1772598,
            )
        }
        // Unlike the delete and move dialogs, the category dialog depends on its flag alone.
        // editingCategory may be null and is passed to bf.p_2.c as it is.
        if (ie.h_2.l(composerImpl, false, 646216745, showCategoryDialog) as Boolean) {
            val category = editingCategory.value as AppCategory?
            composerImpl.V(646219998)
            var dismissSlot: Any? = composerImpl.L()
            if (dismissSlot === empty) {
                dismissSlot = DialogDismissLambda(showCategoryDialog, editingCategory, 14)
                composerImpl.f0(dismissSlot)
            }
            val onDismissCategory = dismissSlot as () -> Unit
            composerImpl.p(false)
            bf.p_2.c(
                category, onDismissCategory, CategoryDialogConfirm(viewModel, editingCategory, showCategoryDialog),
                composerImpl, 48,
            )
        }
        // The move dialog needs a non-null appToMove and takes the current categories list, cast
        // with as List<*>, so a non-list value throws here.
        if ((ie.h_2.l(composerImpl, false, 646239282, showMoveDialog) as Boolean) &&
            (appToMove.value as WebApp?) != null
        ) {
            val appForMove = (appToMove.value as WebApp?)!!
            val categoryList = categories.value as List<*>
            composerImpl.V(646244478)
            var dismissSlot: Any? = composerImpl.L()
            if (dismissSlot === empty) {
                dismissSlot = DialogDismissLambda(showMoveDialog, appToMove, 15)
                composerImpl.f0(dismissSlot)
            }
            val onDismissMove = dismissSlot as () -> Unit
            composerImpl.p(false)
            bf.p_2.l(
                appForMove, categoryList, onDismissMove, MoveToCategoryConfirm(viewModel, appToMove, showMoveDialog, 5),
                composerImpl, 448,
            )
        }
        composerImpl.p(false)
        // The batch-import dialog depends only on its flag.
        if (showBatchImport.value as Boolean) {
            composerImpl.V(646257585)
            var serviceSlot: Any? = composerImpl.L()
            if (serviceSlot === empty) {
                // The service is fetched from Koin with KoinJavaComponent.get only while the slot
                // is empty, so one instance serves the dialog and its ImportEntriesJob until that
                // slot is cleared.
                serviceSlot = KoinJavaComponent.get(BatchImportService::class.java) as BatchImportService
                composerImpl.f0(serviceSlot)
            }
            val service = serviceSlot as BatchImportService
            var dismissSlot: Any? = com.android.billingclient.api.f_2.w(composerImpl, false, 646265246)
            if (dismissSlot === empty) {
                dismissSlot = StateLambda(showBatchImport, 17)
                composerImpl.f0(dismissSlot)
            }
            val onDismissBatchImport = dismissSlot as () -> Unit
            composerImpl.p(false)
            BatchImportDialog.render(service, onDismissBatchImport, ImportEntriesJob(service), composerImpl, 0x230)
        }
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The restart object carries every parameter except the composer, in parameter order, so a
        // later call sees the same callbacks and view model.
        scope.d = MainScreenContentLambda(
            viewModel, onCreateWeb, onCreateMedia, onCreateGallery, onCreateHtml, onCreateFrontend, onCreateNodeJs,
            onCreateWordPress, onCreatePhp, onCreatePython, onCreateGo, editNavigation, onOpenApp, routeAction,
            onOpenSettings, onOpenAbout, onOpenExtensions, onOpenAiSettings, onOpenThemes, onOpenStats, changed,
        )
    }
}

/**
 * Assigns through the holder's value property; a1.g1_2 is the same holder type the functions above
 * create for their flags.
 */
fun setStateValue(state: a1.g1_2, value: Boolean) {
    state.value = value
}
