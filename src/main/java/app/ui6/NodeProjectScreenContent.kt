/*
 * Builds a project creation and import screen as a three-argument callable whose behaviour depends
 * on mode. Mode 1 reads the padding argument and wraps a fresh mode-0 instance, built from the
 * same fields, inside ThemedBackgroundBox. While visibleState holds true it also adds
 * ItemListDialog with a dismiss callback stored through L() and f0. Mode 0 opens a layout node and
 * draws ProjectModeSelector and the page content. It then adds three panels gated by the panel
 * flag, the build result and the project state, and ends with one action button chosen by the
 * project state and modeState. Every V(...) group is closed by p(false) and every Z() node by
 * p(true), so new branches must keep these calls balanced.
 */
package app.ui6

import app.ui6.ActionLambda
import android.content.Context
import com.brimevo.core.linux.EnvironmentState
import com.brimevo.core.linux.NodeProjectBuilder
import app.ui.compose2.ScreenActionInvoker
import kotlin.jvm.internal.Lambda
import app.ui.screen.PageContentLambda
import pages.addSpacerAndStartGroup
import app.ui.compose3.PanelContentLambda
import panels.StatusPanelLambda
import app.project.BuildResult
import app.project.LogLevel
import app.project.ProjectBase
import app.project.BuildController as ProjectImporter
import app.project.BuildStep as ProjectMode
import app.project.ProjectStateDone
import app.project.ProjectStateError
import app.project.ProjectStateIdle
import app.ui.ThemedBackgroundBox

// mode 0 draws the screen body, mode 1 wraps it in the padded background box
class NodeProjectScreenContent private constructor(
    val mode: Int,
    val items: List<*>,
    val scrollState: b0.u1_2,
    val onBack: () -> Unit,
    val projectState: ProjectBase,
    val editMode: Boolean,
    val onSubmit: (String, String, android.net.Uri?, Any?) -> Unit,
    val canImport: Boolean,
    val canBuild: Boolean,
    val modeState: androidx.compose.runtime.MutableState<ProjectMode>,
    val environment: androidx.compose.runtime.State<EnvironmentState>,
    val scope: eg.c_2,
    val context: Context,
    val sourceState: androidx.compose.runtime.MutableState<*>,
    val nameState: androidx.compose.runtime.MutableState<String>,
    val panelVisibleState: androidx.compose.runtime.MutableState<Boolean>,
    val resultState: androidx.compose.runtime.MutableState<BuildResult?>,
    val pickLauncher: e.h_2,
    val importer: ProjectImporter,
    val builder: NodeProjectBuilder,
    val outputState: androidx.compose.runtime.MutableState<*>,
    val exportLauncher: e.h_2,
    val visibleState: androidx.compose.runtime.MutableState<Boolean>,
    val pendingState: androidx.compose.runtime.MutableState<*>,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Mode 1 builds its inner mode-0 content through this constructor, passing the fields in
     * exactly this order, with items after exportLauncher.
     */
    constructor(
        scrollState: b0.u1_2,
        onBack: () -> Unit,
        projectState: ProjectBase,
        editMode: Boolean,
        onSubmit: (String, String, android.net.Uri?, Any?) -> Unit,
        canImport: Boolean,
        canBuild: Boolean,
        modeState: androidx.compose.runtime.MutableState<ProjectMode>,
        environment: androidx.compose.runtime.State<EnvironmentState>,
        scope: eg.c_2,
        context: Context,
        sourceState: androidx.compose.runtime.MutableState<*>,
        nameState: androidx.compose.runtime.MutableState<String>,
        panelVisibleState: androidx.compose.runtime.MutableState<Boolean>,
        resultState: androidx.compose.runtime.MutableState<BuildResult?>,
        pickLauncher: e.h_2,
        importer: ProjectImporter,
        builder: NodeProjectBuilder,
        outputState: androidx.compose.runtime.MutableState<*>,
        exportLauncher: e.h_2,
        items: List<*>,
        visibleState: androidx.compose.runtime.MutableState<Boolean>,
        pendingState: androidx.compose.runtime.MutableState<*>,
    ) : this(
        0, items, scrollState, onBack, projectState, editMode, onSubmit, canImport, canBuild, modeState,
        environment, scope, context, sourceState, nameState, panelVisibleState, resultState, pickLauncher,
        importer, builder, outputState, exportLauncher, visibleState, pendingState,
    )

    /**
     * Builds the mode-1 wrapper; items comes first here, and environment is a MutableState, which
     * still fits the State field of the primary constructor.
     */
    constructor(
        items: List<*>,
        scrollState: b0.u1_2,
        onBack: () -> Unit,
        projectState: ProjectBase,
        editMode: Boolean,
        onSubmit: (String, String, android.net.Uri?, Any?) -> Unit,
        canImport: Boolean,
        canBuild: Boolean,
        modeState: androidx.compose.runtime.MutableState<ProjectMode>,
        environment: androidx.compose.runtime.MutableState<EnvironmentState>,
        scope: eg.c_2,
        context: Context,
        sourceState: androidx.compose.runtime.MutableState<*>,
        nameState: androidx.compose.runtime.MutableState<String>,
        panelVisibleState: androidx.compose.runtime.MutableState<Boolean>,
        resultState: androidx.compose.runtime.MutableState<BuildResult?>,
        pickLauncher: e.h_2,
        importer: ProjectImporter,
        builder: NodeProjectBuilder,
        outputState: androidx.compose.runtime.MutableState<*>,
        exportLauncher: e.h_2,
        visibleState: androidx.compose.runtime.MutableState<Boolean>,
        pendingState: androidx.compose.runtime.MutableState<*>,
    ) : this(
        1, items, scrollState, onBack, projectState, editMode, onSubmit, canImport, canBuild, modeState,
        environment, scope, context, sourceState, nameState, panelVisibleState, resultState, pickLauncher,
        importer, builder, outputState, exportLauncher, visibleState, pendingState,
    )

    /**
     * Mode 0 never reads p1, while mode 1 casts p1 to g0.e1_2, so an instance has to be invoked
     * with arguments that fit its mode or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                val alignment = m1.b_2.D
                // C() is consulted only when changed masked with 0x51 is 16, and P() then replaces
                // the whole body; changed = 16 gives 16 and takes that path if C() is true, while
                // changed = 17 gives 17 and always draws.
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // The same 16f spacing goes both into a_2.k on the modifier and into g0.h_2.h
                    // for the measure policy, so changing only one leaves the other at 16f.
                    val scrollModifier = g7.a_2.h1(androidx.compose.foundation.layout.c_2.c, scrollState)
                    val spacing = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(scrollModifier, spacing)
                    val measurePolicy = g0.t_2.a(g0.h_2.h(spacing), alignment, composer, 6)
                    val impl = composer as a1.r
                    // keyHash, localMap and the materialized modifier are read before Z() and are
                    // then written into the node through a0 with the k2.j setters f, e and d.
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = m1.a_2.c(composer, paddedModifier)
                    // Layout node for the scrollable content
                    val constructor = k2.j.b
                    impl.Z()
                    // O selects between l(constructor) and i0(); either way the node stays open
                    // until the p(true) that ends mode 0.
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, measurePolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setHash = k2.j.g
                    // The hash setter runs when O is true or when L() returns a value other than
                    // keyHash, and is skipped otherwise.
                    if (impl.O || impl.L() != keyHash) {
                        t0.a_2.B(keyHash, impl, keyHash, setHash)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)

                    val selectedMode = modeState.value
                    impl.V(-1649194628)
                    // L() is compared by identity with the a1.m_2.a sentinel. On a match, a new
                    // ModeSelectLambda over modeState is created and handed to f0; otherwise the
                    // object L() returned is reused.
                    var selectModeAction = impl.L()
                    val empty = a1.m_2.a
                    if (selectModeAction === empty) {
                        selectModeAction = ModeSelectLambda(modeState, 27)
                        impl.f0(selectModeAction)
                    }
                    val onModeSelected = selectModeAction as (ProjectMode) -> Unit
                    impl.p(false)
                    // Gets the mode read above, the callback built from modeState,
                    // environment.value as read at this point, and onBack.
                    ProjectModeSelector(selectedMode, onModeSelected, environment.value, onBack, composer, 48)

                    com.google.android.gms.internal.play_billing.a0_2.o(
                        g0.q_2(scope, context, sourceState, nameState, panelVisibleState, resultState, 6),
                        null,
                        composer,
                        0,
                    )
                    val modifier = m1.n_2.a
                    // The page content receives sourceState, pickLauncher, nameState, importer,
                    // builder and resultState, wrapped by i1.d_2.d under a fixed key.
                    t8.a_2.j(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), null, null, null, null,
                        i1.d_2.d(
                            -2121792496, true,
                            PageContentLambda(sourceState, pickLauncher, nameState, importer, builder, resultState),
                            composer,
                        ),
                        composer, 196614, 30,
                    )

                    // The panel shows while its flag is set or while a result exists;
                    // panelVisibleState false with a non-null resultState still gives true.
                    val panelVisible = panelVisibleState.value || resultState.value != null
                    val panelContent = i1.d_2.d(-256192182, true, PanelContentLambda(panelVisibleState, resultState, 19), composer)
                    val column = g0.x_2.a
                    androidx.compose.animation.a_2.b(column, panelVisible, null, null, null, null, panelContent, composer, 1572870, 30)

                    // True only when a result exists and none of its entries is an error
                    var allPassed = false
                    // A null result, or a result whose entries are null, leaves allPassed false.
                    if (resultState.value != null) {
                        val entries = resultState.value?.entries
                        if (entries != null) {
                            // none() is true for an empty list, so a result with zero entries
                            // counts as all passed, while one ERROR entry among ten makes it
                            // false.
                            allPassed = entries.none { it.level == LogLevel.ERROR }
                        }
                    }
                    // ResultPanelLambda gets nameState, outputState and exportLauncher and is
                    // shown only under the allPassed flag.
                    androidx.compose.animation.a_2.b(
                        column, allPassed, null, null, null, null,
                        i1.d_2.d(961354163, true, ResultPanelLambda(nameState, outputState, exportLauncher, 4), composer),
                        composer, 1572870, 30,
                    )

                    val state = projectState
                    // idle drives three decisions below: the status panel shows only when the
                    // state is not idle, the edit-mode primary action needs idle, and the button
                    // chain starts with the idle case.
                    val idle = state is ProjectStateIdle
                    androidx.compose.animation.a_2.b(
                        column, !idle, null, null, null, null,
                        i1.d_2.d(-682594606, true, StatusPanelLambda(state, items, visibleState, 17), composer),
                        composer, 1572870, 30,
                    )
                    val gap = 8f
                    // The p(false) after the edit-mode block runs whether or not that block does,
                    // so the group calls stay balanced for both values of editMode.
                    addSpacerAndStartGroup(modifier, gap, composer, impl, -1648716002)
                    if (editMode && idle) {
                        impl.V(-1648712704)
                        val actionChanged = impl.f(onSubmit)
                        var primaryAction = impl.L()
                        // The action is rebuilt when f(onSubmit) returns true or when nothing is
                        // stored yet, so a new onSubmit gets a new PrimaryActionLambda.
                        if (actionChanged || primaryAction === empty) {
                            primaryAction = PrimaryActionLambda(onSubmit, nameState, outputState, pendingState)
                            impl.f0(primaryAction)
                        }
                        val onPrimary = primaryAction as () -> Unit
                        impl.p(false)
                        val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        // The third argument of t8.a_2.k is the negation of xf.k_2.M on the
                        // current name value, read again on every run of this body.
                        val hasName = !xf.k_2.M(nameState.value)
                        val label = NodeProjectScreenLambdas.primaryActionLabel
                        t8.a_2.k(onPrimary, buttonModifier, hasName, null, null, null, null, label, composer, 805306416, 504)
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, gap))
                    }
                    impl.p(false)

                    // The branches are checked in order: idle first, then ProjectStateDone, then
                    // ProjectStateError, and any other state falls to the last else.
                    if (idle) {
                        impl.V(430436910)
                        // IMPORT_DIST pairs importer with canImport and label variant 4; every
                        // other mode pairs builder with canBuild and variant 5, both passed in the
                        // same ActionLambda slot.
                        if (modeState.value == ProjectMode.IMPORT_DIST) {
                            impl.V(430460408)
                            val action = ActionLambda(scope, importer, sourceState, onSubmit, nameState, outputState)
                            val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                            val label = i1.d_2.d(1720261218, true, ButtonLabelLambda(editMode, 4), composer)
                            t8.a_2.k(action, buttonModifier, canImport, null, null, null, null, label, composer, 805306416, 504)
                            impl.p(false)
                        } else {
                            impl.V(431608772)
                            val action = ActionLambda(scope, builder, sourceState, onSubmit, nameState, outputState)
                            val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                            val label = i1.d_2.d(-475713095, true, ButtonLabelLambda(editMode, 5), composer)
                            t8.a_2.k(action, buttonModifier, canBuild, null, null, null, null, label, composer, 805306416, 504)
                            impl.p(false)
                        }
                        impl.p(false)
                    } else if (state is ProjectStateDone) {
                        impl.V(432785284)
                        impl.V(-1648605298)
                        // The non-short-circuit or makes both f() calls run every time, so each
                        // input is checked even when the first one already returns true.
                        val inputsChanged = impl.f(onSubmit) or impl.f(state)
                        var doneAction = impl.L()
                        if (inputsChanged || doneAction === empty) {
                            doneAction = ScreenActionInvoker(onSubmit, state, nameState, outputState, resultState)
                            impl.f0(doneAction)
                        }
                        val onDone = doneAction as () -> Unit
                        impl.p(false)
                        t8.a_2.k(
                            onDone, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), false, null, null, null,
                            null, i1.d_2.d(267250580, true, ButtonLabelLambda(editMode, 6), composer), composer, 805306416, 508,
                        )
                        impl.p(false)
                    } else if (state is ProjectStateError) {
                        impl.V(433508111)
                        // The error button sits inside its own node, built the same way as the
                        // outer one but with the g0.h_2.c arrangement and the plain modifier.
                        val columnPolicy = g0.t_2.a(g0.h_2.c, alignment, composer, 0)
                        val columnKeyHash = impl.P
                        val columnLocalMap = impl.m()
                        val columnModifier = m1.a_2.c(composer, modifier)
                        val columnConstructor = k2.j.b
                        impl.Z()
                        if (impl.O) {
                            impl.l(columnConstructor)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(composer, columnPolicy, k2.j.f)
                        a1.e_2.a0(composer, columnLocalMap, k2.j.e)
                        val columnSetHash = k2.j.g
                        if (impl.O || impl.L() != columnKeyHash) {
                            t0.a_2.B(columnKeyHash, impl, columnKeyHash, columnSetHash)
                        }
                        a1.e_2.a0(composer, columnModifier, k2.j.d)
                        t8.a_2.k(
                            BuilderActionLambda(importer, builder, 0), androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                            false, null, null, null, null, NodeProjectScreenLambdas.errorStateLabel, composer, 805306416, 508,
                        )
                        // p(true) closes the inner node opened by Z(), and p(false) then closes
                        // the group opened by V(433508111), in that order.
                        impl.p(true)
                        impl.p(false)
                    } else {
                        impl.V(434106783)
                        // States that are neither idle, ProjectStateDone nor ProjectStateError use
                        // t8.a_2.m, with one extra null argument and BuilderActionLambda variant
                        // 1.
                        t8.a_2.m(
                            BuilderActionLambda(importer, builder, 1), androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                            false, null, null, null, null, null, NodeProjectScreenLambdas.otherStateLabel, composer, 805306416, 508,
                        )
                        impl.p(false)
                    }
                    // The 32f gap follows whichever button was drawn, and the p(true) after it
                    // closes the node opened by Z() at the top of mode 0.
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 32f))
                    impl.p(true)
                }
            }
            else -> {
                // Any mode other than 0 lands here and treats p1 as the padding for the wrapper.
                val padding = p1 as g0.e1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                // When bits 0xe of changed are clear, dirty gains 4 if f(padding) returns true and
                // 2 otherwise; changed = 16 with f false gives 18, and with f true gives 20.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as a1.r).f(padding)) 4 else 2)
                } else {
                    changed
                }
                // P() replaces the body only if dirty masked with 0x5b is 18 and C() is true:
                // dirty 18 gives 18 and may skip, while dirty 20 gives 16 and always draws.
                if ((dirty and 0x5b) == 18 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val contentModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c,
                        padding,
                    )
                    // A new mode-0 instance is created on every run from this instance's own
                    // fields, so the inner body always sees the same states the wrapper holds.
                    val content = NodeProjectScreenContent(
                        scrollState, onBack, projectState, editMode, onSubmit, canImport, canBuild, modeState,
                        environment, scope, context, sourceState, nameState, panelVisibleState, resultState,
                        pickLauncher, importer, builder, outputState, exportLauncher, items, visibleState, pendingState,
                    )
                    // The padding reaches the content only through contentModifier, which a_2.j
                    // builds from c_2.c and padding.
                    ThemedBackgroundBox(contentModifier, i1.d_2.d(87563352, true, content, composer), composer, 48)
                    // The dialog is added after the box and only while visibleState is true; its
                    // callback is a DismissLambda over visibleState, stored through the same L()
                    // and f0 sentinel check as above.
                    if (visibleState.value) {
                        val impl = composer as a1.r
                        impl.V(-132393210)
                        var dismissAction = impl.L()
                        if (dismissAction === a1.m_2.a) {
                            dismissAction = DismissLambda(visibleState, 25)
                            impl.f0(dismissAction)
                        }
                        val onDismiss = dismissAction as () -> Unit
                        impl.p(false)
                        ItemListDialog(items, onDismiss, impl, 56)
                    }
                }
            }
        }
    }
}
