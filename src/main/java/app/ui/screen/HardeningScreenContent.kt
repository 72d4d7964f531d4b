package app.ui.screen

import a1.d1_2
import a1.g1_2
import a1.y0_2

import android.content.Context
import android.os.Build

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.ParcelableSnapshotMutableIntState

import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppHardeningConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp

import g0.e1_2
import g0.f1_2
import g0.j1_2

import app.ui.compose3.ActionClickHandler
import app.ui.compose3.AutoStartCards
import app.ui.compose3.AutoStartToggleHandler
import app.ui.compose3.BooleanStateToggle
import app.ui.compose3.HardeningConfigPanel
import app.ui.compose3.HardeningUi
import app.ui.compose3.OpenSystemSettingsAction
import app.ui.compose3.ScheduledTimeContent
import app.ui.compose3.ThreatResponsePanel

import app.ui6.ActionRequestCoroutine
import app.ui6.AdBlockLazyListContent
import app.ui6.AdBlockSingletons
import app.ui6.AppMenuItems
import ui.AutoStartManager as AutoStartState
import app.ui6.DetailActionRow
import app.ui6.DetailClickActions
import app.ui6.EditorCloseAction
import app.ui6.EditorDismissAction
import app.ui6.EditorSaveAction
import app.ui6.FlagSetter
import app.ui6.LaunchAppAction
import app.ui.actions.MenuItemAction
import app.ui6.MenuItemCall
import app.ui6.ModuleFlagSetter

import app.ui.editor.EditorPanel

import app.community2.CloudApiClient
import app.community2.CommunityItem

import app.ai.agent.AppSettings
import app.ai.agent.ContentFormat
import app.zc.EditorFile
import app.project.ProjectStore
import app.ui.compose2.ComposeOutlines
import androidx.lifecycle.lifecycleScope

import t1.a1_2

import x0.d8_2
import x0.h1_2
import x0.p8
import x0.q5_2
import x0.w3_2
import x0.y9

/**
 * Composable lambda bodies of several screens. [caseIndex] selects the body that [invoke] runs.
 */
class HardeningScreenContent : kotlin.jvm.internal.Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * caseIndex is fixed by the constructor used. Each constructor packs its arguments into the
     * shared fields in its own layout, and invoke casts them back by that layout. A field moved in
     * a constructor must also move in the matching branch, or the cast throws ClassCastException.
     * Values 0 to 7 have their own branches; 8 and any other value run the else branch.
     */
    @JvmField val caseIndex: Int
    @JvmField val primary: Any?
    @JvmField val mainState: androidx.compose.runtime.MutableState<*>
    @JvmField val secondary: Any?
    @JvmField val flagState: Any?
    @JvmField val context: Any?
    @JvmField val stateU: Any?
    @JvmField val extra: Any?
    @JvmField val viewModel: Any?
    @JvmField val stateV: Any?
    @JvmField val stateW: Any?

    constructor(
        primary: d1_2,
        secondary: d1_2,
        mainState: androidx.compose.runtime.MutableState<*>,
        flagState: androidx.compose.runtime.MutableState<*>,
        stateU: androidx.compose.runtime.MutableState<*>,
        stateV: androidx.compose.runtime.MutableState<*>,
        stateW: androidx.compose.runtime.MutableState<*>,
        scope: eg.c_2,
        repository: CloudApiClient,
        hostState: d8_2
    ) : super(3) {
        caseIndex = 4
        this.primary = primary
        this.mainState = mainState
        this.secondary = secondary
        this.flagState = flagState
        this.context = scope
        this.stateU = stateU
        this.extra = repository
        this.viewModel = hostState
        this.stateV = stateV
        this.stateW = stateW
    }

    constructor(
        primary: d1_2,
        secondaryCount: d1_2,
        mainState: androidx.compose.runtime.MutableState<*>,
        flagState: androidx.compose.runtime.MutableState<*>,
        scope: eg.c_2,
        stateU: androidx.compose.runtime.MutableState<*>,
        repository: CloudApiClient,
        item: CommunityItem,
        hostState: d8_2,
        stateV: androidx.compose.runtime.MutableState<*>
    ) : super(3) {
        caseIndex = 5
        this.primary = primary
        this.mainState = mainState
        this.stateW = secondaryCount
        this.flagState = flagState
        this.secondary = scope
        this.stateU = stateU
        this.context = repository
        this.extra = item
        this.viewModel = hostState
        this.stateV = stateV
    }

    constructor(
        primary: d1_2,
        mainState: androidx.compose.runtime.MutableState<*>,
        launcher: e.h_2,
        flagState: androidx.compose.runtime.MutableState<*>,
        stateU: androidx.compose.runtime.MutableState<*>,
        scope: eg.c_2,
        blocker: AdBlocker,
        context: Context,
        hostState: d8_2,
        stateV: androidx.compose.runtime.MutableState<*>
    ) : super(3) {
        caseIndex = 7
        this.primary = primary
        this.mainState = mainState
        this.stateW = launcher
        this.flagState = flagState
        this.stateU = stateU
        this.secondary = scope
        this.extra = blocker
        this.context = context
        this.viewModel = hostState
        this.stateV = stateV
    }

    constructor(
        stateA: androidx.compose.runtime.MutableState<*>,
        primary: d1_2,
        context: Context,
        pageUrl: String,
        pageData: String,
        stateB: androidx.compose.runtime.MutableState<*>,
        stateC: androidx.compose.runtime.MutableState<*>,
        stateD: androidx.compose.runtime.MutableState<*>,
        stateE: androidx.compose.runtime.MutableState<*>,
        stateF: androidx.compose.runtime.MutableState<*>
    ) : super(3) {
        caseIndex = 0
        this.mainState = stateA
        this.primary = primary
        this.context = context
        this.extra = pageUrl
        this.viewModel = pageData
        this.flagState = stateB
        this.stateU = stateC
        this.stateV = stateD
        this.stateW = stateE
        this.secondary = stateF
    }

    constructor(
        stateA: androidx.compose.runtime.MutableState<*>,
        stateB: androidx.compose.runtime.MutableState<*>,
        stateC: androidx.compose.runtime.MutableState<*>,
        stateD: androidx.compose.runtime.MutableState<*>,
        stateE: androidx.compose.runtime.MutableState<*>,
        scope: eg.c_2,
        store: ProjectStore,
        context: Context,
        stateF: androidx.compose.runtime.MutableState<*>,
        stateG: androidx.compose.runtime.MutableState<*>
    ) : super(3) {
        caseIndex = 3
        this.mainState = stateA
        this.flagState = stateB
        this.stateU = stateC
        this.stateV = stateD
        this.stateW = stateE
        this.primary = scope
        this.extra = store
        this.context = context
        this.secondary = stateF
        this.viewModel = stateG
    }

    constructor(
        bootEnabled: androidx.compose.runtime.MutableState<*>,
        scheduledEnabled: androidx.compose.runtime.MutableState<*>,
        autoStart: AutoStartState,
        stateU: androidx.compose.runtime.MutableState<*>,
        stateV: androidx.compose.runtime.MutableState<*>,
        stateW: androidx.compose.runtime.MutableState<*>,
        secondary: androidx.compose.runtime.MutableState<*>,
        exactAlarmGranted: androidx.compose.runtime.MutableState<*>,
        context: Context,
        permissionGranted: androidx.compose.runtime.MutableState<*>
    ) : super(3) {
        caseIndex = 1
        this.mainState = bootEnabled
        this.flagState = scheduledEnabled
        this.primary = autoStart
        this.stateU = stateU
        this.stateV = stateV
        this.stateW = stateW
        this.secondary = secondary
        this.extra = exactAlarmGranted
        this.context = context
        this.viewModel = permissionGranted
    }

    constructor(
        mainState: androidx.compose.runtime.MutableState<*>,
        config: AppHardeningConfig,
        onConfigChange: (AppHardeningConfig) -> Unit,
        flagState: androidx.compose.runtime.MutableState<*>,
        stateU: androidx.compose.runtime.MutableState<*>,
        stateV: androidx.compose.runtime.MutableState<*>,
        stateW: androidx.compose.runtime.MutableState<*>,
        stateX: androidx.compose.runtime.MutableState<*>,
        stateY: androidx.compose.runtime.MutableState<*>,
        stateZ: androidx.compose.runtime.MutableState<*>
    ) : super(3) {
        caseIndex = 2
        this.mainState = mainState
        this.primary = config
        this.context = onConfigChange
        this.flagState = flagState
        this.stateU = stateU
        this.stateV = stateV
        this.stateW = stateW
        this.secondary = stateX
        this.extra = stateY
        this.viewModel = stateZ
    }

    constructor(
        app: WebApp,
        onMainItem: () -> Unit,
        onContentItem: () -> Unit,
        menuAction: LaunchAppAction,
        onOptionItem: () -> Unit,
        actionHandler: () -> Any?,
        otherMenuAction: LaunchAppAction,
        onExtraItem: () -> Unit,
        onLastItem: () -> Unit,
        mainState: androidx.compose.runtime.MutableState<*>
    ) : super(3) {
        caseIndex = 6
        this.flagState = app
        this.stateU = onMainItem
        this.stateV = onContentItem
        this.stateW = menuAction
        this.secondary = onOptionItem
        this.primary = actionHandler
        this.context = otherMenuAction
        this.extra = onExtraItem
        this.viewModel = onLastItem
        this.mainState = mainState
    }

    constructor(
        scope: eg.c_2,
        repository: CloudApiClient,
        stateA: androidx.compose.runtime.MutableState<*>,
        stateB: androidx.compose.runtime.MutableState<*>,
        stateC: androidx.compose.runtime.MutableState<*>,
        stateD: androidx.compose.runtime.MutableState<*>,
        primary: d1_2,
        secondary: d1_2,
        tertiary: d1_2,
        stateE: androidx.compose.runtime.MutableState<*>
    ) : super(3) {
        caseIndex = 8
        this.secondary = scope
        this.context = repository
        this.mainState = stateA
        this.flagState = stateB
        this.stateU = stateC
        this.stateV = stateD
        this.primary = primary
        this.extra = secondary
        this.viewModel = tertiary
        this.stateW = stateE
    }

    /**
     * The three arguments change meaning with caseIndex. In branches 0 to 7, p2 is the composer
     * and p3 an Int of bit flags. In the else branch, p1 and p2 are numbers and p3 is a String.
     * Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = m1.n_2.a
        // Every cached slot below is compared by identity with emptyMarker. Only that exact value
        // causes a new lambda to be built and stored with f0; any other stored value is reused as
        // is.
        val emptyMarker = a1.m_2.a
        when (caseIndex) {
            0 -> {
                val p1 = p1 as e1_2
                val p2 = p2 as a1.n_2
                val p3 = (p3 as Number).toInt()
                // When bits 1 to 3 of p3 (mask 0xe) are all clear, one bit is added from p2.f(p1):
                // 4 if it returns true, 2 otherwise. With p3 = 16 this gives 18 or 20.
                val dirty = if ((p3 and 0xe) == 0) p3 or (if ((p2 as a1.r).f(p1)) 4 else 2) else p3
                // The early return needs dirty and 0x5b to equal 18, and also C() to be true. With
                // p3 = 16 and f false, dirty is 18, so the branch may return early. With f true,
                // dirty is 20, which masks to 16, so the body always runs.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = p2 as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val paddedModifier = androidx.compose.foundation.layout.a_2.j(fillMaxSize, p1)
                val progress = primary as d1_2
                val context = this.context as Context
                val pageUrl = extra as String
                val pageData = viewModel as String
                val loadingState = flagState as androidx.compose.runtime.MutableState<*>
                val stateB = stateU as androidx.compose.runtime.MutableState<*>
                val stateC = stateV as androidx.compose.runtime.MutableState<*>
                val overlayVisible = stateW as androidx.compose.runtime.MutableState<*>
                val stateE = secondary as androidx.compose.runtime.MutableState<*>
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, p2, 0)
                val composerImpl = p2 as a1.r
                // The same node sequence recurs in every branch. It reads P into keyHash, calls
                // Z(), then calls l(constructor) when O is true or i0() otherwise. After that come
                // the policy, locals, key hash and modifier setters, in that order. Each node
                // opened with Z() is closed by a later p(true); here the box closes first, then
                // the column.
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = m1.a_2.c(p2, paddedModifier)
                val constructor = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(p2, columnPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(p2, locals, setLocals)
                val setKeyHash = k2.j.g
                // The key hash is written only when O is true or the stored value differs from
                // keyHash, so an unchanged key is left in place.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(p2, materialized, setModifier)
                // This V(...) group is opened and closed whether or not loadingVisible is true, so
                // its p(false) must stay outside the if.
                composerImpl.V(818071153)
                val loadingVisible = mainState
                if (loadingVisible.value as Boolean) {
                    composerImpl.V(818073824)
                    // The progress lambda is built once per slot and kept. It captures the
                    // progress object itself, not a value read from it.
                    var progressLambda = composerImpl.L()
                    if (progressLambda === emptyMarker) {
                        progressLambda = ProgressValueLambda(progress, 0)
                        composerImpl.f0(progressLambda)
                    }
                    val onProgress = progressLambda as () -> Float
                    composerImpl.p(false)
                    q5_2.c(onProgress, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), 0L, 0L, 0, 0.0f, null, p2, 54,
                        124)
                }
                composerImpl.p(false)
                val columnScope = g0.x_2.a
                val weighted = columnScope.b(modifierCompanion, true)
                val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxModifier = m1.a_2.c(p2, weighted)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(p2, boxPolicy, setMeasurePolicy)
                a1.e_2.a0(p2, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                    t0.a_2.B(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                a1.e_2.a0(p2, boxModifier, setModifier)
                // Only a ComponentActivity context yields a lifecycle value. Any other Context
                // makes WebViewFactory receive null as lifecycleScope.
                val activity: ComponentActivity? = if (context is ComponentActivity) {
                    context
                } else {
                    null
                }
                val lifecycleScope: androidx.lifecycle.LifecycleCoroutineScope? = if (activity != null) activity.lifecycleScope else null
                // The factory is built anew on every run of this branch, with this instance's
                // pageUrl, pageData and states.
                androidx.compose.ui.viewinterop.a_2.b(
                    WebViewFactory(lifecycleScope, pageUrl, pageData, loadingState, progress, loadingVisible, stateB, stateC),
                    androidx.compose.foundation.a_2.b(fillMaxSize, t1.w_2.f, t1.s0.a), null, p2, 48, 4
                )
                composerImpl.p(true)
                // The overlay is emitted inside the column after the box, and only while
                // overlayVisible holds true.
                androidx.compose.animation.a_2.b(
                    columnScope, overlayVisible.value as Boolean, null,
                    z.v_2.h(SlideOffsets.slideInOffset, 1).a(z.v_2.c(null, 3)),
                    z.v_2.j(SlideOffsets.slideOutOffset, 1).a(z.v_2.d(null, 3)), null,
                    i1.d_2.d(-181406767, true, OverlayContent(stateC, stateE, loadingState, 0), p2), p2, 1600518, 18
                )
                composerImpl.p(true)
                return Unit
            }
            1 -> {
                val visibleScope = p1 as z.m_2
                val composer = p2 as a1.n_2
                (p3 as Number).toInt()
                // Despite its name, this value is used as a 16 spacing here: it is the column's
                // top padding and the size passed to the spacers around the rows.
                val defaultRadius = 16f
                val topPadded = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, defaultRadius, 0.0f, 0.0f, 13)
                val scheduledEnabled = flagState as androidx.compose.runtime.MutableState<*>
                val autoStart = primary as AutoStartState
                val stateU = this.stateU as androidx.compose.runtime.MutableState<*>
                val stateV = this.stateV as androidx.compose.runtime.MutableState<*>
                val stateW = this.stateW as androidx.compose.runtime.MutableState<*>
                val secondary = this.secondary as androidx.compose.runtime.MutableState<*>
                val exactAlarmGranted = extra as androidx.compose.runtime.MutableState<*>
                val context = this.context as Context
                val permissionGranted = viewModel as androidx.compose.runtime.MutableState<*>
                val columnArrangement = g0.h_2.c
                val startAlignment = m1.b_2.D
                val columnPolicy = g0.t_2.a(columnArrangement, startAlignment, composer, 0)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = m1.a_2.c(composer, topPadded)
                val constructor = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, locals, setLocals)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, materialized, setModifier)
                val fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                val spaceBetween = g0.h_2.g
                val centerVertically = m1.b_2.B
                val bootRowPolicy = j1_2.b(spaceBetween, centerVertically, composer, 54)
                val bootRowKeyHash = composerImpl.P
                val bootRowLocals = composerImpl.m()
                val bootRowModifier = m1.a_2.c(composer, fillWidth)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, bootRowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, bootRowLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != bootRowKeyHash) {
                    t0.a_2.B(bootRowKeyHash, composerImpl, bootRowKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, bootRowModifier, setModifier)
                // A weight must be greater than zero. With the constant 1.0 this throw cannot be
                // reached; it would only matter if the weight became a variable.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                val element = LayoutWeightElement(1.0f, true)
                val bootTextPolicy = g0.t_2.a(columnArrangement, startAlignment, composer, 0)
                val bootTextKeyHash = composerImpl.P
                val bootTextLocals = composerImpl.m()
                val bootTextModifier = m1.a_2.c(composer, element)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, bootTextPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, bootTextLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != bootTextKeyHash) {
                    t0.a_2.B(bootTextKeyHash, composerImpl, bootTextKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, bootTextModifier, setModifier)
                val strings = Strings
                y9.b(strings.bootAutoStart, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    w3_2.E(composer).j, composer, 0, 0, 65534)
                val bootAutoStartHint = strings.bootAutoStartHint
                val bootHintStyle = w3_2.E(composer).l
                y9.b(bootAutoStartHint, null, w3_2.z(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, bootHintStyle, composer, 0, 0, 65530)
                composerImpl.p(true)
                val bootEnabled = mainState
                val bootChecked = c2.c_2.b(bootEnabled)
                composerImpl.V(1147123285)
                // The boot handler is rebuilt when any of its five captured inputs reports a
                // change through f(...), or when the slot is still empty. Otherwise the stored
                // handler is reused.
                val bootChanged = composerImpl.f(bootEnabled) or composerImpl.f(scheduledEnabled) or composerImpl.f(autoStart) or
                    composerImpl.f(stateU) or composerImpl.f(stateV)
                var bootToggle = composerImpl.L()
                if (bootChanged || bootToggle === emptyMarker) {
                    // The two auto-start handlers get the same states with boot and scheduled
                    // swapped, so each receives its own state first and the other third. The last
                    // argument, 0 here and 1 below, tells them apart.
                    bootToggle = AutoStartToggleHandler(bootEnabled, autoStart, scheduledEnabled, stateU, stateV, 0)
                    composerImpl.f0(bootToggle)
                }
                val onBootChange = bootToggle as (Boolean) -> Unit
                composerImpl.p(false)
                a.a_2.k(bootChecked, onBootChange, null, false, composer, 0, 12)
                ComposeOutlines.endNodeWithSpacer(composerImpl, true, modifierCompanion, defaultRadius, composer)
                w3_2.i(null, 0.0f, 0L, composer, 0, 7)
                val scheduledRowModifier = ComposeOutlines.spacerThenFillMaxWidth(modifierCompanion, defaultRadius, composer,
                    modifierCompanion, 1.0f)
                val scheduledRowPolicy = j1_2.b(spaceBetween, centerVertically, composer, 54)
                val scheduledRowKeyHash = composerImpl.P
                val scheduledRowLocals = composerImpl.m()
                val scheduledRowMaterialized = m1.a_2.c(composer, scheduledRowModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, scheduledRowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, scheduledRowLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != scheduledRowKeyHash) {
                    t0.a_2.B(scheduledRowKeyHash, composerImpl, scheduledRowKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, scheduledRowMaterialized, setModifier)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                val scheduledWeight = LayoutWeightElement(1.0f, true)
                val scheduledTextPolicy = g0.t_2.a(columnArrangement, startAlignment, composer, 0)
                val scheduledTextKeyHash = composerImpl.P
                val scheduledTextLocals = composerImpl.m()
                val scheduledTextModifier = m1.a_2.c(composer, scheduledWeight)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, scheduledTextPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, scheduledTextLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != scheduledTextKeyHash) {
                    t0.a_2.B(scheduledTextKeyHash, composerImpl, scheduledTextKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, scheduledTextModifier, setModifier)
                y9.b(strings.scheduledAutoStart, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, w3_2.E(composer).j, composer, 0, 0, 65534)
                val scheduledAutoStartHint = strings.scheduledAutoStartHint
                val scheduledHintStyle = w3_2.E(composer).l
                y9.b(scheduledAutoStartHint, null, w3_2.z(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, scheduledHintStyle, composer, 0, 0, 65530)
                composerImpl.p(true)
                val scheduledChecked = scheduledEnabled.value as Boolean
                composerImpl.V(1147167290)
                // Same rebuild rule as the boot handler, with scheduledEnabled checked first.
                val scheduledChanged = composerImpl.f(scheduledEnabled) or composerImpl.f(bootEnabled) or composerImpl.f(autoStart) or
                    composerImpl.f(stateU) or composerImpl.f(stateV)
                var scheduledToggle = composerImpl.L()
                if (scheduledChanged || scheduledToggle === emptyMarker) {
                    scheduledToggle = AutoStartToggleHandler(scheduledEnabled, autoStart, bootEnabled, stateU, stateV, 1)
                    composerImpl.f0(scheduledToggle)
                }
                val onScheduledChange = scheduledToggle as (Boolean) -> Unit
                composerImpl.p(false)
                a.a_2.k(scheduledChecked, onScheduledChange, null, false, composer, 0, 12)
                composerImpl.p(true)
                // The schedule content is shown only while scheduledEnabled is true. It gets the
                // toggle states plus stateW and secondary.
                val scheduledVisible = scheduledEnabled.value as Boolean
                val scheduleContent = i1.d_2.d(-1596802121, true,
                    ScheduledTimeContent(stateW, stateU, stateV, bootEnabled, scheduledEnabled, autoStart, secondary), composer)
                androidx.compose.animation.a_2.b(g0.x_2.a, scheduledVisible, null, null, null, null, scheduleContent, composer, 1572870,
                    30)
                composerImpl.V(-396116056)
                // Neither warning card is shown while both auto-start modes are off.
                if (bootEnabled.value as Boolean || scheduledEnabled.value as Boolean) {
                    ComposeOutlines.spacerThenStartGroup(modifierCompanion, 12f, composer, composerImpl, -396112736)
                    // The exact-alarm card needs all three conditions: the grant is missing,
                    // scheduled start is on, and the API level is 31 or higher.
                    // SCHEDULE_EXACT_ALARM exists only from API 31, so on older releases the card
                    // never shows.
                    if (!(exactAlarmGranted.value as Boolean) && scheduledEnabled.value as Boolean && Build.VERSION.SDK_INT >= 31) {
                        val cardColor = t1.w_2.b(0.7f, w3_2.z(composer).y)
                        val cornerRadius = 8f
                        val shape = m0.f_2.a(cornerRadius)
                        // Tapping this card runs OpenSystemSettingsAction with variant 0. The
                        // permission card below uses variant 1 with the same context.
                        p8.a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                            false, null, OpenSystemSettingsAction(context, 0), 7), shape, cardColor, 0L, 0.0f, 0.0f, null,
                            AutoStartCards.exactAlarmWarning, composer, 12582912, 120)
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, cornerRadius))
                    }
                    composerImpl.p(false)
                    // This card depends only on permissionGranted, so it also shows when boot
                    // start alone is on.
                    if (!(permissionGranted.value as Boolean)) {
                        val cardColor = t1.w_2.b(0.5f, w3_2.z(composer).l)
                        val cornerRadius = 8f
                        val shape = m0.f_2.a(cornerRadius)
                        p8.a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                            false, null, OpenSystemSettingsAction(context, 1), 7), shape, cardColor, 0L, 0.0f, 0.0f, null,
                            AutoStartCards.permissionWarning, composer, 12582912, 120)
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, cornerRadius))
                    }
                }
                composerImpl.p(false)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 4f))
                val noteColor = t1.w_2.b(0.5f, w3_2.z(composer).h)
                // The info note sits outside every condition, so it is always shown, even with
                // both toggles off.
                p8.a(null, m0.f_2.a(8f), noteColor, 0L, 0.0f, 0.0f, null, AutoStartCards.infoNote, composer, 12582912, 121)
                composerImpl.p(true)
                return Unit
            }
            2 -> return showProtectionRows(p1, p2, p3)
            3 -> {
                val visibleScope = p1 as z.m_2
                val composer = p2 as a1.n_2
                (p3 as Number).toInt()
                val settingsState = stateW as androidx.compose.runtime.MutableState<*>
                val savedContent = stateV as androidx.compose.runtime.MutableState<*>
                val editedText = stateU as androidx.compose.runtime.MutableState<*>
                val value = mainState.value as EditorFile?
                val editing = flagState as androidx.compose.runtime.MutableState<*>
                // While editing, the unsaved text is shown and may be null. Otherwise the saved
                // content is used, with null turned into an empty string.
                var text: String?
                if (editing.value as Boolean) {
                    text = editedText.value as String?
                } else {
                    text = savedContent.value as String?
                    if (text == null) text = ""
                }
                val editingValue = editing.value as Boolean
                val showPreview: Boolean
                // Preview needs both the previewEnabled setting and an open file in HTML format.
                // With no file open, current is null and the comparison gives false.
                if ((settingsState.value as AppSettings).previewEnabled) {
                    val current = mainState.value as EditorFile?
                    showPreview = current?.format == ContentFormat.HTML
                } else {
                    showPreview = false
                }
                val composerImpl = composer as a1.r
                composerImpl.V(346899237)
                var textChange = composerImpl.L()
                // This handler is built once per slot and never rebuilt, so it keeps the
                // editedText object passed on the first run.
                if (textChange === emptyMarker) {
                    textChange = l2.m0_2(editedText, 21)
                    composerImpl.f0(textChange)
                }
                val onTextChange = textChange as (String) -> Unit
                // The returned value is tested against emptyMarker the same way as an L() result.
                var cancel = com.android.billingclient.api.f_2.w(composerImpl, false, 346901845)
                if (cancel === emptyMarker) {
                    // The cancel action captures mainState, savedContent and editing once and,
                    // like the text handler, is not rebuilt later.
                    cancel = EditorDismissAction(mainState, savedContent, editing, 0)
                    composerImpl.f0(cancel)
                }
                val onCancel = cancel as () -> Unit
                composerImpl.p(false)
                val scope = primary as eg.c_2
                val store = extra as ProjectStore
                val context = this.context as Context
                val stateX = secondary as androidx.compose.runtime.MutableState<*>
                val stateY = viewModel as androidx.compose.runtime.MutableState<*>
                // The save and close actions are created anew on every run, unlike the two cached
                // handlers above.
                EditorPanel.CodeEditor(value, text, editingValue, showPreview, onTextChange, onCancel,
                    EditorSaveAction(editing, scope, store, context, mainState, stateX, editedText, savedContent, stateY),
                    EditorCloseAction(mainState, context, scope, settingsState),
                    androidx.compose.foundation.layout.a_2.l(modifierCompanion, 8f, 4f),
                    composerImpl, 100884488)
                return Unit
            }
            4 -> {
                val itemScope = p1 as h0.b_2
                val composer = p2 as a1.n_2
                val i = (p3 as Number).toInt()
                // The body can be skipped only when the 0x51 bits of i equal exactly 16 and C() is
                // true. For example, 16 may skip, while 17 (masks to 17) or 80 (masks to 80)
                // always runs the body.
                if ((i and 0x51) == 16 && (composer as a1.r).C()) {
                    composer.P()
                    return Unit
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifierCompanion,
                    1.0f), 0.0f, 2f, 1)
                val arrangement = g0.h_2.f
                val countState = primary as d1_2
                val toggledCountState = secondary as d1_2
                val toggled = flagState as androidx.compose.runtime.MutableState<*>
                val scope = context as eg.c_2
                val stateU = this.stateU as androidx.compose.runtime.MutableState<*>
                val repository = extra as CloudApiClient
                val hostState = viewModel as d8_2
                val stateV = this.stateV as androidx.compose.runtime.MutableState<*>
                val stateW = this.stateW as androidx.compose.runtime.MutableState<*>
                val rowPolicy = j1_2.b(arrangement, m1.b_2.A, composer, 6)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = m1.a_2.c(composer, rowModifier)
                val constructor = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, locals, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                val icon = s1.b_2.p()
                val selectedIcon = s1.b_2.p()
                val actions = DetailActionRow.actions
                // Only the first two buttons get a count; the last two pass null.
                val count: Int? = (countState as ParcelableSnapshotMutableIntState).d()
                val contentColorLocal = x0.j1_2.a
                val localsComposer = composer as a1.r
                val contentColor = (localsComposer.k(contentColorLocal) as h1_2).a
                composerImpl.V(1861388981)
                var firstClick = composerImpl.L()
                if (firstClick === emptyMarker) {
                    // FlagSetter is built once for this slot with mainState and variant 11. The
                    // last button uses stateW with variant 12.
                    firstClick = FlagSetter(mainState as androidx.compose.runtime.MutableState<Boolean?>, 11)
                    composerImpl.f0(firstClick)
                }
                val onFirstClick = firstClick as () -> Unit
                composerImpl.p(false)
                DetailActionRow.ActionButton(icon, selectedIcon, count, false, contentColor, onFirstClick, composer, 199680)
                // This handler is created on every run with this instance's toggled state and
                // count. The button's checked flag is read from toggled.
                DetailActionRow.ActionButton(u0.d_2.h(), se.p_2.S(), (toggledCountState as ParcelableSnapshotMutableIntState).d(),
                    toggled.value as Boolean, t1.s0.d(4283215696L),
                    ActionClickHandler(scope, stateU, repository, hostState, stateV, toggled, toggledCountState), composer, 24576)
                DetailActionRow.ActionButton(u0.b_2.f(), s8.a_2.C(), null, false, (localsComposer.k(contentColorLocal) as h1_2).a,
                    DetailClickActions.appCommentClick, composer, 200064)
                val lastIcon = se.p_2.I()
                val lastSelectedIcon = s8.d_2.n()
                val lastColor = t1.s0.d(4293874512L)
                composerImpl.V(1861459989)
                var lastClick = composerImpl.L()
                if (lastClick === emptyMarker) {
                    lastClick = FlagSetter(stateW as androidx.compose.runtime.MutableState<Boolean?>, 12)
                    composerImpl.f0(lastClick)
                }
                val onLastClick = lastClick as () -> Unit
                composerImpl.p(false)
                DetailActionRow.ActionButton(lastIcon, lastSelectedIcon, null, false, lastColor, onLastClick, composer, 224640)
                composerImpl.p(true)
                return Unit
            }
            5 -> {
                val itemScope = p1 as h0.b_2
                val composer = p2 as a1.n_2
                val i = (p3 as Number).toInt()
                if ((i and 0x51) == 16 && (composer as a1.r).C()) {
                    composer.P()
                    return Unit
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifierCompanion,
                    1.0f), 0.0f, 2f, 1)
                val arrangement = g0.h_2.f
                val countState = primary as d1_2
                val toggledCountState = stateW as d1_2
                val toggled = flagState as androidx.compose.runtime.MutableState<*>
                val scope = secondary as eg.c_2
                val stateU = this.stateU as androidx.compose.runtime.MutableState<*>
                val repository = context as CloudApiClient
                val item = extra as CommunityItem
                val hostState = viewModel as d8_2
                val stateV = this.stateV as androidx.compose.runtime.MutableState<*>
                val rowPolicy = j1_2.b(arrangement, m1.b_2.A, composer, 6)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = m1.a_2.c(composer, rowModifier)
                val constructor = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, locals, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                val icon = s1.b_2.p()
                // Build the chat bubble icon once and cache it
                var chatIcon = s1.i_2.b
                // The icon lives in a static field, so the first run that finds it null builds it,
                // and every later run reuses that same object.
                if (chatIcon == null) {
                    val builder = y1.d_2("Filled.ChatBubble", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = y1.f0_2.a
                    val black = t1.w_2.b
                    val fill = a1_2(black)
                    // The path coordinates lie within the 24 by 24 size passed to the builder.
                    val path = p0.w_2.f(20.0f, 2.0f, 4.0f)
                    path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.n(18.0f)
                    path.h(4.0f, -4.0f)
                    path.f(14.0f)
                    path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.m(4.0f)
                    path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.b()
                    y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                    chatIcon = builder.b()
                    s1.i_2.b = chatIcon
                }
                val actions = DetailActionRow.actions
                val count: Int? = (countState as ParcelableSnapshotMutableIntState).d()
                val contentColorLocal = x0.j1_2.a
                val localsComposer = composer as a1.r
                val contentColor = (localsComposer.k(contentColorLocal) as h1_2).a
                composerImpl.V(414274081)
                var firstClick = composerImpl.L()
                if (firstClick === emptyMarker) {
                    // This mirrors branch 4, but with ModuleFlagSetter. The last setter uses
                    // stateV, because stateW holds the second count in this layout.
                    firstClick = ModuleFlagSetter(mainState as androidx.compose.runtime.MutableState<Boolean?>, 11)
                    composerImpl.f0(firstClick)
                }
                val onFirstClick = firstClick as () -> Unit
                composerImpl.p(false)
                DetailActionRow.ActionButton(icon, chatIcon, count, false, contentColor, onFirstClick, composer, 199680)
                DetailActionRow.ActionButton(u0.d_2.h(), se.p_2.S(), (toggledCountState as ParcelableSnapshotMutableIntState).d(),
                    toggled.value as Boolean, t1.s0.d(4283215696L),
                    ActionClickHandler(scope, stateU, repository, item, hostState, toggled, toggledCountState), composer, 24576)
                DetailActionRow.ActionButton(u0.b_2.f(), s8.a_2.C(), null, false, (localsComposer.k(contentColorLocal) as h1_2).a,
                    DetailClickActions.moduleCommentClick, composer, 200064)
                val lastIcon = se.p_2.I()
                val lastSelectedIcon = s8.d_2.n()
                val lastColor = t1.s0.d(4293874512L)
                composerImpl.V(414309633)
                var lastClick = composerImpl.L()
                if (lastClick === emptyMarker) {
                    lastClick = ModuleFlagSetter(stateV as androidx.compose.runtime.MutableState<Boolean?>, 12)
                    composerImpl.f0(lastClick)
                }
                val onLastClick = lastClick as () -> Unit
                composerImpl.p(false)
                DetailActionRow.ActionButton(lastIcon, lastSelectedIcon, null, false, lastColor, onLastClick, composer, 224640)
                composerImpl.p(true)
                return Unit
            }
            6 -> {
                val columnScope = p1 as g0.w_2
                val p2 = p2 as a1.n_2
                val p3 = (p3 as Number).toInt()
                val onLastItem = viewModel as () -> Unit
                val onExtraItem = extra as () -> Unit
                val otherMenuAction = this.context as LaunchAppAction
                val actionHandler = primary as j3.i_2
                val onOptionItem = secondary as () -> Unit
                val menuAction = stateW as LaunchAppAction
                val onContentItem = stateV as () -> Unit
                val onMainItem = stateU as () -> Unit
                if ((p3 and 0x51) == 16 && (p2 as a1.r).C()) {
                    p2.P()
                    return Unit
                }
                // WEB apps get a single main item. Every other app type gets a content item,
                // followed by a main item with different text and icon.
                if ((flagState as WebApp).appType == AppType.WEB) {
                    val composerImpl = p2 as a1.r
                    composerImpl.V(-113143445)
                    val mainText = AppMenuItems.mainItemText
                    composerImpl.V(-419285836)
                    // Each menu lambda is rebuilt only when its own callback reports a change or
                    // its slot is empty. Every one of them also captures mainState.
                    val changed = composerImpl.f(onMainItem)
                    var mainClick = composerImpl.L()
                    if (changed || mainClick === emptyMarker) {
                        // The trailing numbers 3 to 8 for MenuItemAction, and 11 to 13 for
                        // MenuItemCall, are each used once in this menu.
                        mainClick = MenuItemAction(onMainItem, mainState, 3)
                        composerImpl.f0(mainClick)
                    }
                    val onMainClick = mainClick as () -> Unit
                    composerImpl.p(false)
                    x0.n_2.b(mainText, onMainClick, null, AppMenuItems.mainItemIcon, null, false, null, null, composerImpl, 3078, 500)
                    composerImpl.p(false)
                } else {
                    val composerImpl = p2 as a1.r
                    composerImpl.V(-112684862)
                    val contentText = AppMenuItems.contentItemText
                    composerImpl.V(-419271208)
                    val changed = composerImpl.f(onContentItem)
                    var contentClick = composerImpl.L()
                    if (changed || contentClick === emptyMarker) {
                        contentClick = MenuItemAction(onContentItem, mainState, 4)
                        composerImpl.f0(contentClick)
                    }
                    val onContentClick = contentClick as () -> Unit
                    composerImpl.p(false)
                    x0.n_2.b(contentText, onContentClick, null, AppMenuItems.contentItemIcon, null, false, null, null, composerImpl, 3078,
                        500)
                    val mainText = AppMenuItems.nonWebMainItemText
                    composerImpl.V(-419258988)
                    val mainChanged = composerImpl.f(onMainItem)
                    var mainClick = composerImpl.L()
                    if (mainChanged || mainClick === emptyMarker) {
                        mainClick = MenuItemAction(onMainItem, mainState, 5)
                        composerImpl.f0(mainClick)
                    }
                    val onMainClick = mainClick as () -> Unit
                    composerImpl.p(false)
                    x0.n_2.b(mainText, onMainClick, null, AppMenuItems.nonWebMainItemIcon, null, false, null, null, composerImpl, 3078,
                        500)
                    composerImpl.p(false)
                }
                w3_2.i(null, 0.0f, 0L, p2, 0, 7)
                val menuActionText = AppMenuItems.menuActionText
                val composerImpl = p2 as a1.r
                composerImpl.V(-419245326)
                val menuChanged = composerImpl.f(menuAction)
                var menuClick = composerImpl.L()
                if (menuChanged || menuClick === emptyMarker) {
                    // MenuItemCall takes its number first, then the action and mainState.
                    // MenuItemAction takes its number last.
                    menuClick = MenuItemCall(11, menuAction, mainState)
                    composerImpl.f0(menuClick)
                }
                val onMenuClick = menuClick as () -> Unit
                composerImpl.p(false)
                x0.n_2.b(menuActionText, onMenuClick, null, AppMenuItems.menuActionIcon, null, false, null, null, composerImpl, 3078, 500)
                val optionText = AppMenuItems.optionItemText
                composerImpl.V(-419233716)
                val optionChanged = composerImpl.f(onOptionItem)
                var optionClick = composerImpl.L()
                if (optionChanged || optionClick === emptyMarker) {
                    optionClick = MenuItemAction(onOptionItem, mainState, 6)
                    composerImpl.f0(optionClick)
                }
                val onOptionClick = optionClick as () -> Unit
                composerImpl.p(false)
                x0.n_2.b(optionText, onOptionClick, null, AppMenuItems.optionItemIcon, null, false, null, null, composerImpl, 3078, 500)
                val handlerText = AppMenuItems.handlerItemText
                composerImpl.V(-419222484)
                val handlerChanged = composerImpl.f(actionHandler)
                var handlerClick = composerImpl.L()
                if (handlerChanged || handlerClick === emptyMarker) {
                    handlerClick = MenuItemCall(12, actionHandler, mainState)
                    composerImpl.f0(handlerClick)
                }
                val onHandlerClick = handlerClick as () -> Unit
                composerImpl.p(false)
                x0.n_2.b(handlerText, onHandlerClick, null, AppMenuItems.handlerItemIcon, null, false, null, null, composerImpl, 3078, 500)
                val otherMenuText = AppMenuItems.otherMenuActionText
                composerImpl.V(-419211478)
                val otherMenuChanged = composerImpl.f(otherMenuAction)
                var otherMenuClick = composerImpl.L()
                if (otherMenuChanged || otherMenuClick === emptyMarker) {
                    otherMenuClick = MenuItemCall(13, otherMenuAction, mainState)
                    composerImpl.f0(otherMenuClick)
                }
                val onOtherMenuClick = otherMenuClick as () -> Unit
                composerImpl.p(false)
                x0.n_2.b(otherMenuText, onOtherMenuClick, null, AppMenuItems.otherMenuActionIcon, null, false, null, null, composerImpl,
                    3078, 500)
                val extraText = AppMenuItems.extraItemText
                composerImpl.V(-419200142)
                val extraChanged = composerImpl.f(onExtraItem)
                var extraClick = composerImpl.L()
                if (extraChanged || extraClick === emptyMarker) {
                    extraClick = MenuItemAction(onExtraItem, mainState, 7)
                    composerImpl.f0(extraClick)
                }
                val onExtraClick = extraClick as () -> Unit
                composerImpl.p(false)
                x0.n_2.b(extraText, onExtraClick, null, AppMenuItems.extraItemIcon, null, false, null, null, composerImpl, 3078, 500)
                w3_2.i(null, 0.0f, 0L, composerImpl, 0, 7)
                val lastText = AppMenuItems.lastItemText
                composerImpl.V(-419187638)
                val lastChanged = composerImpl.f(onLastItem)
                var lastClick = composerImpl.L()
                if (lastChanged || lastClick === emptyMarker) {
                    lastClick = MenuItemAction(onLastItem, mainState, 8)
                    composerImpl.f0(lastClick)
                }
                val onLastClick = lastClick as () -> Unit
                composerImpl.p(false)
                x0.n_2.b(lastText, onLastClick, null, AppMenuItems.lastItemIcon, null, false, null, null, composerImpl, 3078, 500)
                return Unit
            }
            7 -> return showAdBlockContent(p1, p2, p3)
            else -> {
                // Here p1 and p2 must be numbers and p3 a String. Any other type throws
                // ClassCastException before anything is handed on.
                val firstValue = (p1 as Number).toInt()
                val secondValue = (p2 as Number).toInt()
                val action = p3 as String
                val scope = secondary as eg.c_2
                val repository = this.context as CloudApiClient
                val stateA = flagState as androidx.compose.runtime.MutableState<*>
                val stateB = stateU as androidx.compose.runtime.MutableState<*>
                val stateC = stateV as androidx.compose.runtime.MutableState<*>
                val firstCount = primary as d1_2
                val secondCount = extra as d1_2
                val thirdCount = viewModel as d1_2
                val stateE = stateW as androidx.compose.runtime.MutableState<*>
                val stateMain = mainState
                // The received values, scope, the four states and the three counts all go into
                // ActionRequestCoroutine, whose last argument is null. This branch returns Unit as
                // soon as the call returns.
                zf.a0_2.t(scope, null,
                    ActionRequestCoroutine(repository, firstValue, secondValue, action, scope, stateMain, stateA, stateB, stateC,
                        firstCount, secondCount, thirdCount, stateE, null) as Function2<*, *, *>,
                    3)
                return Unit
            }
        }
    }

    /**
     * This builds eight toggle rows, each followed by a panel shown only while that row's state is
     * true. A w3_2.i call sits between consecutive rows, but not after the last.
     */
    private fun showProtectionRows(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scopeBox = p1 as z.m_2
        val composer = p2 as a1.n_2
        (p3 as Number).toInt()
        val defaultRadius = 4f
        // The column's children are spaced by 4, the value held in defaultRadius.
        val spacing = g0.h_2.h(defaultRadius)
        val config = this.primary as AppHardeningConfig
        val onConfigChange = this.context as (AppHardeningConfig) -> Unit
        val soState = flagState as androidx.compose.runtime.MutableState<*>
        val antiReverseState = stateU as androidx.compose.runtime.MutableState<*>
        val environmentState = stateV as androidx.compose.runtime.MutableState<*>
        val obfuscationState = stateW as androidx.compose.runtime.MutableState<*>
        val raspState = secondary as androidx.compose.runtime.MutableState<*>
        val antiTamperState = extra as androidx.compose.runtime.MutableState<*>
        val threatState = viewModel as androidx.compose.runtime.MutableState<*>
        val columnPolicy = g0.t_2.a(spacing, m1.b_2.D, composer, 6)
        val composerImpl = composer as a1.r
        val keyHash = composerImpl.P
        val locals = composerImpl.m()
        val modifierCompanion = m1.n_2.a
        val materialized = m1.a_2.c(composer, modifierCompanion)
        val constructor = k2.j.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.i0()
        }
        a1.e_2.a0(composer, columnPolicy, k2.j.f)
        a1.e_2.a0(composer, locals, k2.j.e)
        val setKeyHash = k2.j.g
        if (composerImpl.O || composerImpl.L() != keyHash) {
            t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
        }
        a1.e_2.a0(composer, materialized, k2.j.d)
        val strings = Strings
        val dexProtection = strings.dexProtection
        val dexIcon = s1.b_2.q()
        val dexState = mainState
        val dexChecked = dexState.value as Boolean
        composerImpl.V(-1183663887)
        var dexToggle = composerImpl.L()
        // emptyMarker is read again here because this method does not share invoke's locals.
        val emptyMarker = a1.m_2.a
        // Each toggle is built once per slot and then reused, so it keeps the state object passed
        // on the first run.
        if (dexToggle === emptyMarker) {
            // The toggle numbers 7, 11, 12, 13, 14, 8, 9, 10 and the panel numbers 3, 4, 5, 6, 0,
            // 1, 2 do not follow row order. Each row's numbers belong with that row's state and
            // must move together with it.
            dexToggle = BooleanStateToggle(dexState as g1_2, 7)
            composerImpl.f0(dexToggle)
        }
        val onDexToggle = dexToggle as () -> Unit
        composerImpl.p(false)
        HardeningUi.ToggleRow(dexProtection, dexIcon, dexChecked, onDexToggle, composer, 3072)
        val dexVisible = dexState.value as Boolean
        // The panels are built on every run with this instance's config and onConfigChange; only
        // the toggles are cached.
        val dexContent = i1.d_2.d(964831818, true, HardeningConfigPanel(config, onConfigChange, 3), composer)
        val columnScope = g0.x_2.a
        androidx.compose.animation.a_2.b(columnScope, dexVisible, null, null, null, null, dexContent, composer, 1572870, 30)
        w3_2.i(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, defaultRadius, 1), 0.0f, 0L, composer, 6, 6)
        val soProtection = strings.soProtection
        // Build the memory icon once and cache it
        var memoryIcon = s1.b_2.g
        // The icon is built only when the static field is null, then stored there for every later
        // run.
        if (memoryIcon == null) {
            val builder = y1.d_2("Filled.Memory", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = y1.f0_2.a
            val fill = a1_2(t1.w_2.b)
            val path = com.android.billingclient.api.i_2()
            path.i(15.0f, 9.0f)
            path.g(9.0f, 9.0f)
            path.n(6.0f)
            path.f(6.0f)
            path.g(15.0f, 9.0f)
            path.b()
            p0.w_2.t(path, 13.0f, 13.0f, -2.0f, -2.0f)
            path.f(2.0f)
            path.n(2.0f)
            path.b()
            path.i(21.0f, 11.0f)
            path.g(21.0f, 9.0f)
            path.f(-2.0f)
            path.g(19.0f, 7.0f)
            path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            p0.w_2.y(path, -2.0f, 15.0f, 3.0f, -2.0f)
            path.n(2.0f)
            path.f(-2.0f)
            path.g(11.0f, 3.0f)
            path.g(9.0f, 3.0f)
            path.n(2.0f)
            path.g(7.0f, 5.0f)
            path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.n(2.0f)
            path.g(3.0f, 9.0f)
            path.n(2.0f)
            t0.a_2.C(path, 2.0f, 2.0f, 3.0f, 13.0f)
            path.n(2.0f)
            path.f(2.0f)
            path.n(2.0f)
            path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            t0.a_2.K(path, 2.0f, 2.0f, 2.0f, -2.0f)
            t0.a_2.K(path, 2.0f, 2.0f, 2.0f, -2.0f)
            path.f(2.0f)
            path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.n(-2.0f)
            path.f(2.0f)
            path.n(-2.0f)
            path.f(-2.0f)
            path.n(-2.0f)
            path.f(2.0f)
            path.b()
            path.i(17.0f, 17.0f)
            path.g(7.0f, 17.0f)
            p0.w_2.x(path, 7.0f, 7.0f, 10.0f, 10.0f)
            y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
            memoryIcon = builder.b()
            s1.b_2.g = memoryIcon
        }
        val soChecked = soState.value as Boolean
        composerImpl.V(-1183584817)
        var soToggle = composerImpl.L()
        if (soToggle === emptyMarker) {
            soToggle = BooleanStateToggle(soState as g1_2, 11)
            composerImpl.f0(soToggle)
        }
        val onSoToggle = soToggle as () -> Unit
        composerImpl.p(false)
        HardeningUi.ToggleRow(soProtection, memoryIcon, soChecked, onSoToggle, composer, 3072)
        androidx.compose.animation.a_2.b(columnScope, soState.value as Boolean, null, null, null, null,
            i1.d_2.d(-151122367, true, HardeningConfigPanel(config, onConfigChange, 4), composer), composer, 1572870, 30)
        w3_2.i(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, defaultRadius, 1), 0.0f, 0L, composer, 6, 6)
        val antiReverse = strings.antiReverse
        val antiReverseIcon = s1.k_2.p()
        val antiReverseChecked = antiReverseState.value as Boolean
        composerImpl.V(-1183505599)
        var antiReverseToggle = composerImpl.L()
        if (antiReverseToggle === emptyMarker) {
            antiReverseToggle = BooleanStateToggle(antiReverseState as g1_2, 12)
            composerImpl.f0(antiReverseToggle)
        }
        val onAntiReverseToggle = antiReverseToggle as () -> Unit
        composerImpl.p(false)
        HardeningUi.ToggleRow(antiReverse, antiReverseIcon, antiReverseChecked, onAntiReverseToggle, composer, 3072)
        androidx.compose.animation.a_2.b(columnScope, antiReverseState.value as Boolean, null, null, null, null,
            i1.d_2.d(-1918826558, true, HardeningConfigPanel(config, onConfigChange, 5), composer), composer, 1572870, 30)
        w3_2.i(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, defaultRadius, 1), 0.0f, 0L, composer, 6, 6)
        val environmentDetection = strings.environmentDetection
        // Build the phone icon once and cache it
        var phoneIcon = s1.b_2.h
        if (phoneIcon == null) {
            val builder = y1.d_2("Filled.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = y1.f0_2.a
            val fill = a1_2(t1.w_2.b)
            val path = p0.w_2.n(16.0f, 1.0f, 8.0f, 1.0f)
            path.c(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f)
            path.n(16.0f)
            path.d(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
            path.f(8.0f)
            path.d(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            path.g(19.0f, 4.0f)
            path.d(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            p0.w_2.q(path, 14.0f, 21.0f, -4.0f, -1.0f)
            path.f(4.0f)
            path.n(1.0f)
            path.b()
            path.i(17.25f, 18.0f)
            path.g(6.75f, 18.0f)
            p0.w_2.x(path, 6.75f, 4.0f, 10.5f, 14.0f)
            y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
            phoneIcon = builder.b()
            s1.b_2.h = phoneIcon
        }
        val environmentChecked = environmentState.value as Boolean
        composerImpl.V(-1183395663)
        var environmentToggle = composerImpl.L()
        if (environmentToggle === emptyMarker) {
            environmentToggle = BooleanStateToggle(environmentState as g1_2, 13)
            composerImpl.f0(environmentToggle)
        }
        val onEnvironmentToggle = environmentToggle as () -> Unit
        composerImpl.p(false)
        HardeningUi.ToggleRow(environmentDetection, phoneIcon, environmentChecked, onEnvironmentToggle, composer, 3072)
        androidx.compose.animation.a_2.b(columnScope, environmentState.value as Boolean, null, null, null, null,
            i1.d_2.d(608436547, true, HardeningConfigPanel(config, onConfigChange, 6), composer), composer, 1572870, 30)
        w3_2.i(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, defaultRadius, 1), 0.0f, 0L, composer, 6, 6)
        val codeObfuscation = strings.codeObfuscation
        val obfuscationIcon = s6.r.x()
        val obfuscationChecked = obfuscationState.value as Boolean
        composerImpl.V(-1183299687)
        var obfuscationToggle = composerImpl.L()
        if (obfuscationToggle === emptyMarker) {
            obfuscationToggle = BooleanStateToggle(obfuscationState as g1_2, 14)
            composerImpl.f0(obfuscationToggle)
        }
        val onObfuscationToggle = obfuscationToggle as () -> Unit
        composerImpl.p(false)
        HardeningUi.ToggleRow(codeObfuscation, obfuscationIcon, obfuscationChecked, onObfuscationToggle, composer, 3072)
        androidx.compose.animation.a_2.b(columnScope, obfuscationState.value as Boolean, null, null, null, null,
            i1.d_2.d(-1159267644, true, HardeningConfigPanel(config, onConfigChange, 0), composer), composer, 1572870, 30)
        w3_2.i(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, defaultRadius, 1), 0.0f, 0L, composer, 6, 6)
        val raspProtection = strings.raspProtection
        // Build the verified user icon once and cache it
        var verifiedIcon = s1.g_2.k
        if (verifiedIcon == null) {
            val builder = y1.d_2("Filled.VerifiedUser", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = y1.f0_2.a
            val fill = a1_2(t1.w_2.b)
            val path = com.android.billingclient.api.i_2()
            path.i(12.0f, 1.0f)
            path.g(3.0f, 5.0f)
            path.n(6.0f)
            path.d(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
            path.d(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
            p0.w_2.m(path, 21.0f, 5.0f, -9.0f, -4.0f)
            path.i(10.0f, 17.0f)
            path.h(-4.0f, -4.0f)
            path.h(1.41f, -1.41f)
            path.g(10.0f, 14.17f)
            path.h(6.59f, -6.59f)
            p0.w_2.m(path, 18.0f, 9.0f, -8.0f, 8.0f)
            y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
            verifiedIcon = builder.b()
            s1.g_2.k = verifiedIcon
        }
        val raspChecked = raspState.value as Boolean
        composerImpl.V(-1183217709)
        var raspToggle = composerImpl.L()
        if (raspToggle === emptyMarker) {
            raspToggle = BooleanStateToggle(raspState as g1_2, 8)
            composerImpl.f0(raspToggle)
        }
        val onRaspToggle = raspToggle as () -> Unit
        composerImpl.p(false)
        HardeningUi.ToggleRow(raspProtection, verifiedIcon, raspChecked, onRaspToggle, composer, 3072)
        androidx.compose.animation.a_2.b(columnScope, raspState.value as Boolean, null, null, null, null,
            i1.d_2.d(1367995461, true, HardeningConfigPanel(config, onConfigChange, 1), composer), composer, 1572870, 30)
        w3_2.i(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, defaultRadius, 1), 0.0f, 0L, composer, 6, 6)
        val antiTamper = strings.antiTamper
        // Build the fingerprint icon once and cache it
        var fingerprintIcon = s8.b_2.h
        if (fingerprintIcon == null) {
            val builder = y1.d_2("Filled.Fingerprint", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = y1.f0_2.a
            val fill = a1_2(t1.w_2.b)
            val path = p0.w_2.e(17.81f, 4.47f)
            path.d(-0.08f, 0.0f, -0.16f, -0.02f, -0.23f, -0.06f)
            path.c(15.66f, 3.42f, 14.0f, 3.0f, 12.01f, 3.0f)
            path.d(-1.98f, 0.0f, -3.86f, 0.47f, -5.57f, 1.41f)
            path.d(-0.24f, 0.13f, -0.54f, 0.04f, -0.68f, -0.2f)
            path.d(-0.13f, -0.24f, -0.04f, -0.55f, 0.2f, -0.68f)
            path.c(7.82f, 2.52f, 9.86f, 2.0f, 12.01f, 2.0f)
            path.d(2.13f, 0.0f, 3.99f, 0.47f, 6.03f, 1.52f)
            path.d(0.25f, 0.13f, 0.34f, 0.43f, 0.21f, 0.67f)
            path.d(-0.09f, 0.18f, -0.26f, 0.28f, -0.44f, 0.28f)
            path.b()
            path.i(3.5f, 9.72f)
            path.d(-0.1f, 0.0f, -0.2f, -0.03f, -0.29f, -0.09f)
            path.d(-0.23f, -0.16f, -0.28f, -0.47f, -0.12f, -0.7f)
            path.d(0.99f, -1.4f, 2.25f, -2.5f, 3.75f, -3.27f)
            path.c(9.98f, 4.04f, 14.0f, 4.03f, 17.15f, 5.65f)
            path.d(1.5f, 0.77f, 2.76f, 1.86f, 3.75f, 3.25f)
            path.d(0.16f, 0.22f, 0.11f, 0.54f, -0.12f, 0.7f)
            path.d(-0.23f, 0.16f, -0.54f, 0.11f, -0.7f, -0.12f)
            path.d(-0.9f, -1.26f, -2.04f, -2.25f, -3.39f, -2.94f)
            path.d(-2.87f, -1.47f, -6.54f, -1.47f, -9.4f, 0.01f)
            path.d(-1.36f, 0.7f, -2.5f, 1.7f, -3.4f, 2.96f)
            path.d(-0.08f, 0.14f, -0.23f, 0.21f, -0.39f, 0.21f)
            path.b()
            path.i(9.75f, 21.79f)
            path.d(-0.13f, 0.0f, -0.26f, -0.05f, -0.35f, -0.15f)
            path.d(-0.87f, -0.87f, -1.34f, -1.43f, -2.01f, -2.64f)
            path.d(-0.69f, -1.23f, -1.05f, -2.73f, -1.05f, -4.34f)
            path.d(0.0f, -2.97f, 2.54f, -5.39f, 5.66f, -5.39f)
            path.l(5.66f, 2.42f, 5.66f, 5.39f)
            path.d(0.0f, 0.28f, -0.22f, 0.5f, -0.5f, 0.5f)
            path.l(-0.5f, -0.22f, -0.5f, -0.5f)
            path.d(0.0f, -2.42f, -2.09f, -4.39f, -4.66f, -4.39f)
            path.d(-2.57f, 0.0f, -4.66f, 1.97f, -4.66f, 4.39f)
            path.d(0.0f, 1.44f, 0.32f, 2.77f, 0.93f, 3.85f)
            path.d(0.64f, 1.15f, 1.08f, 1.64f, 1.85f, 2.42f)
            path.d(0.19f, 0.2f, 0.19f, 0.51f, 0.0f, 0.71f)
            path.d(-0.11f, 0.1f, -0.24f, 0.15f, -0.37f, 0.15f)
            path.b()
            path.i(16.92f, 19.94f)
            path.d(-1.19f, 0.0f, -2.24f, -0.3f, -3.1f, -0.89f)
            path.d(-1.49f, -1.01f, -2.38f, -2.65f, -2.38f, -4.39f)
            path.d(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f)
            path.l(0.5f, 0.22f, 0.5f, 0.5f)
            path.d(0.0f, 1.41f, 0.72f, 2.74f, 1.94f, 3.56f)
            path.d(0.71f, 0.48f, 1.54f, 0.71f, 2.54f, 0.71f)
            path.d(0.24f, 0.0f, 0.64f, -0.03f, 1.04f, -0.1f)
            path.d(0.27f, -0.05f, 0.53f, 0.13f, 0.58f, 0.41f)
            path.d(0.05f, 0.27f, -0.13f, 0.53f, -0.41f, 0.58f)
            path.d(-0.57f, 0.11f, -1.07f, 0.12f, -1.21f, 0.12f)
            path.b()
            path.i(14.91f, 22.0f)
            path.d(-0.04f, 0.0f, -0.09f, -0.01f, -0.13f, -0.02f)
            path.d(-1.59f, -0.44f, -2.63f, -1.03f, -3.72f, -2.1f)
            path.d(-1.4f, -1.39f, -2.17f, -3.24f, -2.17f, -5.22f)
            path.d(0.0f, -1.62f, 1.38f, -2.94f, 3.08f, -2.94f)
            path.d(1.7f, 0.0f, 3.08f, 1.32f, 3.08f, 2.94f)
            path.d(0.0f, 1.07f, 0.93f, 1.94f, 2.08f, 1.94f)
            path.l(2.08f, -0.87f, 2.08f, -1.94f)
            path.d(0.0f, -3.77f, -3.25f, -6.83f, -7.25f, -6.83f)
            path.d(-2.84f, 0.0f, -5.44f, 1.58f, -6.61f, 4.03f)
            path.d(-0.39f, 0.81f, -0.59f, 1.76f, -0.59f, 2.8f)
            path.d(0.0f, 0.78f, 0.07f, 2.01f, 0.67f, 3.61f)
            path.d(0.1f, 0.26f, -0.03f, 0.55f, -0.29f, 0.64f)
            path.d(-0.26f, 0.1f, -0.55f, -0.04f, -0.64f, -0.29f)
            path.d(-0.49f, -1.31f, -0.73f, -2.61f, -0.73f, -3.96f)
            path.d(0.0f, -1.2f, 0.23f, -2.29f, 0.68f, -3.24f)
            path.d(1.33f, -2.79f, 4.28f, -4.6f, 7.51f, -4.6f)
            path.d(4.55f, 0.0f, 8.25f, 3.51f, 8.25f, 7.83f)
            path.d(0.0f, 1.62f, -1.38f, 2.94f, -3.08f, 2.94f)
            path.l(-3.08f, -1.32f, -3.08f, -2.94f)
            path.d(0.0f, -1.07f, -0.93f, -1.94f, -2.08f, -1.94f)
            path.l(-2.08f, 0.87f, -2.08f, 1.94f)
            path.d(0.0f, 1.71f, 0.66f, 3.31f, 1.87f, 4.51f)
            path.d(0.95f, 0.94f, 1.86f, 1.46f, 3.27f, 1.85f)
            path.d(0.27f, 0.07f, 0.42f, 0.35f, 0.35f, 0.61f)
            path.d(-0.05f, 0.23f, -0.26f, 0.38f, -0.47f, 0.38f)
            path.b()
            y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
            fingerprintIcon = builder.b()
            s8.b_2.h = fingerprintIcon
        }
        val antiTamperChecked = antiTamperState.value as Boolean
        composerImpl.V(-1183123841)
        var antiTamperToggle = composerImpl.L()
        if (antiTamperToggle === emptyMarker) {
            antiTamperToggle = BooleanStateToggle(antiTamperState as g1_2, 9)
            composerImpl.f0(antiTamperToggle)
        }
        val onAntiTamperToggle = antiTamperToggle as () -> Unit
        composerImpl.p(false)
        HardeningUi.ToggleRow(antiTamper, fingerprintIcon, antiTamperChecked, onAntiTamperToggle, composer, 3072)
        androidx.compose.animation.a_2.b(columnScope, antiTamperState.value as Boolean, null, null, null, null,
            i1.d_2.d(-399708730, true, HardeningConfigPanel(config, onConfigChange, 2), composer), composer, 1572870, 30)
        w3_2.i(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, defaultRadius, 1), 0.0f, 0L, composer, 6, 6)
        val threatResponse = strings.threatResponse
        val threatIcon = s8.a_2.D()
        val threatChecked = threatState.value as Boolean
        composerImpl.V(-1183041129)
        var threatToggle = composerImpl.L()
        if (threatToggle === emptyMarker) {
            threatToggle = BooleanStateToggle(threatState as g1_2, 10)
            composerImpl.f0(threatToggle)
        }
        val onThreatToggle = threatToggle as () -> Unit
        composerImpl.p(false)
        HardeningUi.ToggleRow(threatResponse, threatIcon, threatChecked, onThreatToggle, composer, 3072)
        // The last row uses ThreatResponsePanel instead of a HardeningConfigPanel variant.
        androidx.compose.animation.a_2.b(columnScope, threatState.value as Boolean, null, null, null, null,
            i1.d_2.d(2127554375, true, ThreatResponsePanel(config, onConfigChange), composer), composer, 1572870, 30)
        // This closes the column opened at the top; each toggle group was already closed with
        // p(false).
        composerImpl.p(true)
        return Unit
    }

    private fun showAdBlockContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val boxScope = p1 as g0.s_2
        val composer = p2 as a1.n_2
        val changed = (p3 as Number).toInt()
        // This uses the same skip rule as branch 4: only 16 under mask 0x51, together with C()
        // being true, skips the body.
        if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val padding = 16f
            // Padding is 16 on all four sides, with 16 between list items.
            val contentPadding = f1_2(padding, padding, padding, padding)
            val spacing = g0.h_2.h(padding)
            val listState = primary as d1_2
            val launcher = stateW as e.h_2
            val flagState = this.flagState as androidx.compose.runtime.MutableState<*>
            val stateU = this.stateU as androidx.compose.runtime.MutableState<*>
            val scope = secondary as eg.c_2
            val blocker = extra as AdBlocker
            val context = this.context as Context
            val hostState = viewModel as d8_2
            val stateV = this.stateV as androidx.compose.runtime.MutableState<*>
            val mainState = this.mainState
            val listContent = AdBlockLazyListContent(listState, mainState, launcher, flagState, stateU, scope, blocker, context,
                hostState, stateV)
            c2.c_2.h(m1.n_2.a, null, contentPadding, spacing, null, null, false, listContent, composer, 24966, 234)
            // The overlay box is emitted only while a.a_2.q(flagState) is true. It comes after the
            // list, so it follows the list in the parent's child order and fills the full size.
            if (a.a_2.q(this.flagState as androidx.compose.runtime.MutableState<*>)) {
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val boxPolicy = g0.o_2.e(m1.b_2.v, false)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = m1.a_2.c(composer, fillMaxSize)
                val constructor = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, boxPolicy, k2.j.f)
                a1.e_2.a0(composer, locals, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                w3_2.c(null, null, null, null, null, AdBlockSingletons.overlayContent, composer, 196608, 31)
                composerImpl.p(true)
            }
        }
        return Unit
    }
}
