/*
 * Builds one pass of a screen: the body from ScreenBodyContent inside a full-size padded modifier,
 * then a set of overlays, each shown only while its state holder allows it. The a1.g1_2 holders
 * are handed to the child content lambdas as the same instances, so this code and the children
 * read one shared state. The drawer appears while loading is true, with a scrim and a panel.
 * flagR, showSheet, showDialog, flagU, flagX and flagY each gate a call to x0.o4_2.a, while a
 * non-null selectedItem and a true flagW open dialogs from AiCodingDialogs. Every overlay's
 * dismiss callback is a CloseAction over the holder that opened it, created only when its slot is
 * still empty.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import app.ai.agent.AiCodingMessage
import app.ai.agent.AiCodingSession
import app.ai.agent.AiCodingViewModel
import app.ai.agent.MessageVersion
import app.ai.agent.ProjectStorage
import app.ai.agent.versions
import app.ui.common.StateSheetContent
import app.ui.compose.GroupHelpers
import app.ui.components.AiCodingDialogs
import app.ui.components.AiCodingLayout
import app.ui.dialogs.DialogContent
import app.ui.panels.MessageActions
import app.ui.panels.PanelContent
import app.ui.panels.VersionSheetContent
import kotlin.jvm.internal.Lambda

class DetailScreenContent(
    val state: AiCodingViewModel,
    val onBack: Function0<Unit>,
    val selectedTab: a1.g1_2,
    val detailState: a1.g1_2,
    val scope: a1.g1_2,
    val navigator: eg.c_2,
    val loading: a1.g1_2,
    val expanded: a1.g1_2,
    val showSheet: a1.g1_2,
    val showDialog: a1.g1_2,
    val drawerState: h0.w_2,
    val showMenu: a1.g1_2,
    val showFilter: a1.g1_2,
    val selectedItem: a1.g1_2,
    val context: Context,
    val content: Function3<*, *, *, *>,
    val showPreview: a1.g1_2,
    val repository: ProjectStorage,
    val flagJ: a1.g1_2,
    val flagK: a1.g1_2,
    val flagL: a1.g1_2,
    val flagM: a1.g1_2,
    val flagN: a1.g1_2,
    val flagO: a1.g1_2,
    val flagP: a1.g1_2,
    val flagQ: a1.g1_2,
    val flagR: a1.g1_2,
    val itemList: ArrayList<*>,
    val itemList1: ArrayList<*>,
    val flagU: a1.g1_2,
    val flagV: a1.g1_2,
    val flagW: a1.g1_2,
    val flagX: a1.g1_2,
    val flagY: a1.g1_2,
    val flagZ: a1.g1_2
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * The three arguments arrive untyped as padding, composer and change bits, and a caller
     * passing other types fails at these casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        val padding = p0 as g0.e1_2
        val composer = p1 as a1.n_2
        val changed = (p2 as Number).toInt()
        // Skip recomposition when the padding is unchanged
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as a1.r).f(padding)) 4 else 2) else changed
        // For example, changed 0 gives dirty 4 or 2, and neither masked with 0x5b equals 18, so
        // the body is built. Changed 16 with f(padding) false gives dirty 18, and then C() decides
        // whether P() runs instead.
        if ((dirty and 0x5b) == 18 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            // One fill modifier is shared by the body, the scrim and the drawer container.
            val fill: FillElement = androidx.compose.foundation.layout.c_2.c
            val bodyModifier = androidx.compose.foundation.layout.a_2.j(fill, padding)
            // The body is emitted before any overlay, so every overlay call comes after it in call
            // order.
            AiCodingLayout.body(
                bodyModifier,
                i1.d_2.d(
                    -1645438363, true,
                    ScreenBodyContent(
                        onBack, selectedTab, detailState, scope, navigator, state, loading, expanded, showSheet,
                        showDialog, drawerState, showMenu, showFilter, selectedItem, context, content, showPreview,
                        repository, flagJ, flagK, flagL, flagM, flagN, flagO, flagP
                    ),
                    composer
                ),
                composer, 48
            )
            val composerImpl = composer as a1.r
            composerImpl.V(-1236835792)
            // A null or non-Boolean value in loading fails this cast, and the same holds for every
            // flag read below.
            val drawerOpen = loading.value as Boolean
            // Slot reads through L() and f_2.w are compared by identity with this value, and a
            // match means nothing was stored yet.
            val empty = a1.m_2.a
            if (drawerOpen) {
                val scrim = androidx.compose.foundation.a_2.b(fill, t1.w_2.b(0.4f, t1.w_2.b), t1.s0.a)
                composerImpl.V(-1236829546)
                val rememberedSource = composerImpl.L()
                // Reuses the stored interaction source, or makes one with a1.c_2.m when the slot
                // holds empty.
                val interactionSource = (if (rememberedSource === empty) a1.c_2.m(composerImpl) else rememberedSource) as f0.l_2
                // CloseAction(loading, 10) is created only on an empty slot and handed to f0. The
                // same pattern recurs with other indexes for every overlay below, so each holder
                // gets one dismiss object.
                var rememberedDismiss = com.android.billingclient.api.f_2.w(composerImpl, false, -1236828215)
                if (rememberedDismiss === empty) {
                    rememberedDismiss = CloseAction(loading, 10)
                    composerImpl.f0(rememberedDismiss)
                }
                val onDismissDrawer = rememberedDismiss as Function0<Unit>
                composerImpl.p(false)
                // The scrim gets the interaction source and onDismissDrawer through a_2.c, which
                // is where the drawer's dismiss callback is attached.
                g0.o_2.a(
                    androidx.compose.foundation.a_2.c(scrim, interactionSource, null, false, null, onDismissDrawer, 28),
                    composerImpl, 0
                )
                val measurePolicy = g0.o_2.e(m1.b_2.w, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val drawerModifier = m1.a_2.c(composerImpl, fill)
                // O selects l(nodeFactory) over i0(), and then the measure policy, local map and
                // modifier are applied through a0 with the k2.j setters.
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composerImpl, measurePolicy, k2.j.f)
                a1.e_2.a0(composerImpl, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                // The key hash is written only when O is set or the stored value differs from it.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composerImpl, drawerModifier, k2.j.d)
                val sheetModifier = androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 280)
                // The drawer content is PanelContent over flagQ, showPreview and loading, with 280
                // passed through c_2.q for its modifier.
                x0.t4_2.b(
                    0.0f, 1572870, 0L, 0L, composerImpl, null,
                    i1.d_2.d(
                        -2057133918, true,
                        PanelContent(flagQ, showPreview, scope, navigator, state, loading, detailState),
                        composerImpl
                    ),
                    sheetModifier, null
                )
                composerImpl.p(true)
            }
            // The result of nextGroupValue for flagR is the only condition for this overlay, and
            // PrivacyShieldsLambda also receives flagR itself.
            if (GroupHelpers.nextGroupValue(composerImpl, false, -1236785660, flagR) as Boolean) {
                composerImpl.V(-1236784790)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = CloseAction(flagR, 12)
                    composerImpl.f0(remembered)
                }
                val onDismiss = remembered as Function0<Unit>
                composerImpl.p(false)
                x0.o4_2.a(
                    onDismiss, null, null, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    i1.d_2.d(
                        514548373, true,
                        PrivacyShieldsLambda(detailState, state, scope, itemList, itemList1, onBack, navigator, flagR),
                        composerImpl
                    ),
                    composerImpl, 6, 4094
                )
            }
            if (GroupHelpers.nextGroupValue(composerImpl, false, -1236730184, showSheet) as Boolean) {
                composerImpl.V(-1236728979)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = CloseAction(showSheet, 13)
                    composerImpl.f0(remembered)
                }
                val onDismiss = remembered as Function0<Unit>
                composerImpl.p(false)
                // Follows the same pattern as the flagR overlay, with StateSheetContent. showSheet
                // must also be an a1.x2_2, or the cast in the arguments fails.
                x0.o4_2.a(
                    onDismiss, null, null, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    i1.d_2.d(
                        1216482966, true,
                        StateSheetContent(detailState, navigator as Any, state as Any, scope as Any, showSheet as a1.x2_2, 4),
                        composerImpl
                    ),
                    composerImpl, 6, 4094
                )
            }
            if (GroupHelpers.nextGroupValue(composerImpl, false, -1236683270, showDialog) as Boolean) {
                composerImpl.V(-1236680916)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = CloseAction(showDialog, 15)
                    composerImpl.f0(remembered)
                }
                val onDismiss = remembered as Function0<Unit>
                composerImpl.p(false)
                // DialogContent gets only showDialog and the index 4.
                x0.o4_2.a(
                    onDismiss, null, null, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    i1.d_2.d(1918417559, true, DialogContent(showDialog, 4), composerImpl),
                    composerImpl, 6, 4094
                )
            }
            if (GroupHelpers.nextGroupValue(composerImpl, false, -1236671518, flagU) as Boolean) {
                composerImpl.V(-1236670449)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = CloseAction(flagU, 1)
                    composerImpl.f0(remembered)
                }
                val onDismiss = remembered as Function0<Unit>
                composerImpl.p(false)
                // OptionsSheetContent shares flagL, flagJ and flagK with the message and version
                // views below. It also shares flagV with the version sheet and flagW with the
                // files dialog.
                x0.o4_2.a(
                    onDismiss, null, null, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    i1.d_2.d(
                        -1674615144, true,
                        OptionsSheetContent(detailState, navigator, state, flagL, flagJ, flagK, flagV, flagW, flagU, 0),
                        composerImpl
                    ),
                    composerImpl, 6, 4094
                )
            }
            composerImpl.p(false)
            // A non-null selected message opens its dialog, while null skips the block and no
            // dismiss action is looked up.
            val selected = selectedItem.value as AiCodingMessage?
            composerImpl.V(-1236617329)
            if (selected != null) {
                composerImpl.V(-1798961977)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = CloseAction(selectedItem, 4)
                    composerImpl.f0(remembered)
                }
                val onDismiss = remembered as Function0<Unit>
                composerImpl.p(false)
                // The message dialog gets the message, and MessageActions gets both the message
                // and its holder selectedItem.
                AiCodingDialogs.messageDialog(
                    selected, onDismiss,
                    MessageActions(navigator, detailState, state, selected, flagL, flagJ, flagK, selectedItem, 4),
                    composerImpl, 56
                )
            }
            val showFiles = GroupHelpers.nextGroupValue(composerImpl, false, -1236594281, flagW) as Boolean
            // This one empty list is the fallback for files, the initial value for the itemsFlow
            // collection and the initial content of versionList.
            val emptyList = bf.x_2.r
            if (showFiles) {
                // Files come from the session's versions through bf.o_2.l1, and a missing session,
                // null versions or a null l1 result each fall back to emptyList.
                val session = detailState.value as AiCodingSession?
                val files: List<*> = (session?.versions?.let { bf.o_2.l1(it) } as MessageVersion?)?.files ?: emptyList
                composerImpl.V(-1236588631)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = CloseAction(flagW, 5)
                    composerImpl.f0(remembered)
                }
                val onDismiss = remembered as Function0<Unit>
                composerImpl.p(false)
                // The open action is a new ContextAction on each pass and is not stored in a slot.
                val openAction = ContextAction(1, flagW, context)
                AiCodingViewModel.factory
                AiCodingDialogs.filesDialog(state, files, onDismiss, openAction, composerImpl, 456)
            }
            if (GroupHelpers.nextGroupValue(composerImpl, false, -1236578079, flagX) as Boolean) {
                // itemsFlow is collected only while flagX is true, starting from emptyList, and
                // the collected value goes to PanelContent.
                val collected = a1.e_2.x(state.itemsFlow, emptyList, null, composerImpl, 56, 2)
                composerImpl.V(-1236574513)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = CloseAction(flagX, 6)
                    composerImpl.f0(remembered)
                }
                val onDismiss = remembered as Function0<Unit>
                composerImpl.p(false)
                x0.o4_2.a(
                    onDismiss, null, null, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    i1.d_2.d(
                        -270745958, true,
                        PanelContent(collected, navigator, context, scope, state, expanded, flagX),
                        composerImpl
                    ),
                    composerImpl, 6, 4094
                )
            }
            // versionList is stored outside any flag check, so it is created the same way whether
            // or not flagY is set.
            var rememberedList = com.android.billingclient.api.f_2.w(composerImpl, false, -1236504171)
            if (rememberedList === empty) {
                rememberedList = a1.e_2.Q(emptyList, a1.y0_2.w)
                composerImpl.f0(rememberedList)
            }
            val versionList = rememberedList as a1.g1_2
            composerImpl.p(false)
            val showVersions = flagY.value as Boolean
            val sessionId = (detailState.value as AiCodingSession?)?.id
            // showVersions and sessionId go first to a1.e_2.h, together with a SessionEffect that
            // holds versionList, the same holder VersionSheetContent receives.
            a1.e_2.h(showVersions, sessionId, SessionEffect(flagY, detailState, state, versionList, null, 0), composerImpl)
            // flagY is read again here instead of reusing showVersions.
            if (flagY.value as Boolean) {
                composerImpl.V(-1236489189)
                var remembered = composerImpl.L()
                if (remembered === empty) {
                    remembered = CloseAction(flagY, 8)
                    composerImpl.f0(remembered)
                }
                val onDismiss = remembered as Function0<Unit>
                composerImpl.p(false)
                x0.o4_2.a(
                    onDismiss, null, null, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    i1.d_2.d(
                        431188635, true,
                        VersionSheetContent(
                            versionList, navigator, state, context, flagL, flagJ, flagK, flagV, expanded, flagZ,
                            detailState, flagY
                        ),
                        composerImpl
                    ),
                    composerImpl, 6, 4094
                )
            }
        }
    }
}
