/*
 * Each constructor fixes variant and spreads its arguments over capturedState and the seven slot
 * fields. invoke casts those slots back to the types that constructor stored, so a slot means
 * something different in each variant, and a mismatched object fails at the Kotlin cast. Variant 0
 * shows the selected session's details, starting a load effect when none is selected and drawing a
 * placeholder box until one arrives. Variant 1 lays out five switch rows and two policy dropdowns
 * inside one node. Variant 2 draws the padded screen body and up to two dialogs. Handler lambdas
 * are kept in the composer and rebuilt only on an empty read or a changed input.
 */
package app.ui6

import actions.ConfirmActionLambda
import android.content.Context
import app.ai.agent.AiCodingSession
import app.ai.agent.AiCodingViewModel
import app.ai.agent.content
import coding.CodingDefaults
import com.brimevo.core.i18n.Strings
import app.ui.screen2.SessionSheet
import model.PendingItem
import options.OptionSelectedLambda
import privacy.PrivacyFocus
import privacy.ReferrerPolicy
import privacy.ThirdPartyCookiePolicy
import app.ui.compose3.ComposableContent
import screen.ScreenBodyLambda
import settings.ShieldRows
import screens.DialogSingletons
import kotlin.jvm.internal.Lambda

/**
 * Three composable bodies sharing one class; [variant] selects which one runs:
 * 0 = session bottom sheet content, 1 = privacy shields settings, 2 = screen body with its dialogs.
 */
class PrivacyShieldsLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 0 by the session-sheet one, 1 by the PrivacyFocus one and 2 by
     * the eight-state one. invoke sends any value other than 0 or 1 to the variant 2 branch,
     * because that branch is the else case.
     */
    val variant: Int
    /**
     * Holds selectedSessionState in variant 0, the PrivacyFocus in variant 1 and primaryState in
     * variant 2. The slot fields below are reused the same way, and each constructor below shows
     * which argument sits in which slot.
     */
    val capturedState: Any?
    val slot0: Any?
    val slot1: Any?
    val slot2: Any?
    val slot3: Any?
    val slot4: Any?
    val slot5: Any?
    val slot6: Any?

    constructor(
        primaryState: a1.g1_2,
        secondaryState: a1.g1_2,
        tertiaryState: a1.g1_2,
        pendingItemState: a1.g1_2,
        context: Context,
        scope: eg.c_2,
        hostState: x0.d8_2,
        showDialogState: a1.g1_2,
    ) : super(3) {
        // Slots are not filled in parameter order: scope goes to slot6 and hostState to slot4,
        // which is where the else branch of invoke reads them back.
        variant = 2
        capturedState = primaryState
        slot0 = secondaryState
        slot1 = tertiaryState
        slot2 = pendingItemState
        slot3 = context
        slot6 = scope
        slot4 = hostState
        slot5 = showDialogState
    }

    /**
     * p1 is the layout scope in variant 0 and the padding in variant 2, p2 is the composer and p3
     * is the change bitmask. Variant 1 reads only p2, and every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every cached read below is compared with this marker, and a read equal to it makes the
        // branch build a fresh object and hand it to f0.
        val empty = a1.m_2.a
        when (variant) {
            0 -> {
                val viewModel = slot2 as AiCodingViewModel
                val columnScope = p1 as g0.w_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                val selectedSessionState = capturedState as a1.g1_2
                // The body is skipped only when the masked value equals exactly 18 and C() is
                // true. Example: changed = 0 with f(columnScope) false gives 0 or 2 = 2, and 2 and
                // 0x5b = 2, so the body runs. With changed = 18, 18 and 0xe = 2 is non-zero, so
                // changed is kept, and 18 and 0x5b = 18, so C() is checked and P() ends the call
                // early.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as a1.r).f(columnScope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // The selected session is read first, so an already chosen session bypasses the
                // loading path entirely.
                var session = selectedSessionState.value as AiCodingSession?
                val composerImpl = composer as a1.r
                composerImpl.V(-1799129211)
                var shown: Unit? = null
                if (session == null) {
                    val requestState = slot0 as a1.g1_2
                    composerImpl.V(812808864)
                    // The holder for the loaded session is built only on an empty read, starting
                    // at null. On later passes the stored holder is reused, so the effect writes
                    // into the same object.
                    var loaded = composerImpl.L()
                    if (loaded == empty) {
                        loaded = a1.e_2.Q(null, a1.y0_2.w)
                        composerImpl.f0(loaded)
                    }
                    val loadedState = loaded as a1.g1_2
                    composerImpl.p(false)
                    // Loads the session when none is selected yet
                    a1.e_2.f(composerImpl, Unit, LoadSessionEffect(viewModel, requestState, loadedState, selectedSessionState, null))
                    // When the effect has not filled loadedState yet, session stays null and the
                    // placeholder further down is drawn for this pass.
                    session = loadedState.value as AiCodingSession?
                }
                composerImpl.p(false)
                composerImpl.V(-1799116268)
                val modifier = m1.n_2.a
                // shown is set to Unit only at the end of this block, and the placeholder check
                // below depends on that flag.
                if (session != null) {
                    val primaryItems = slot3 as ArrayList<*>
                    val secondaryItems = slot4 as ArrayList<*>
                    val onDismiss = slot5 as Function0<*>
                    val scope = slot6 as eg.c_2
                    val sheetState = slot1 as a1.g1_2
                    val content = session.content
                    // Built fresh on every pass, unlike the dismiss handler below. It captures the
                    // scope, this session, the view model and selectedSessionState.
                    val onAction = SessionActionLambda(scope, session, viewModel, selectedSessionState)
                    val options = CodingDefaults.options()
                    composerImpl.V(812841381)
                    // The dismiss wrapper is rebuilt when dismissChanged is true or the read
                    // equals empty, so a new onDismiss is never paired with a stale cached
                    // wrapper.
                    val dismissChanged = composerImpl.f(onDismiss)
                    var dismiss = composerImpl.L()
                    if (dismissChanged || dismiss == empty) {
                        dismiss = SheetDismissLambda(onDismiss as Function0<*>, sheetState, 0)
                        composerImpl.f0(dismiss)
                    }
                    val dismissAction = dismiss as Function0<*>
                    composerImpl.p(false)
                    // Receives the session's content, both item lists, CodingDefaults options and
                    // the cached dismiss action, with the modifier derived from the plain base
                    // modifier using a 32f value.
                    SessionSheet.SessionDetails(
                        content, onAction, primaryItems, secondaryItems, options, dismissAction,
                        androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, 32f, 7), composerImpl, 1610248
                    )
                    shown = Unit
                }
                composerImpl.p(false)
                // shown is still null only when neither the selected nor the loaded session
                // exists.
                if (shown == null) {
                    // Loading indicator while no session is available
                    val boxModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 32f
                    )
                    // The box node is set up in a fixed sequence: Z(), then either l(nodeFactory)
                    // or i0() depending on composerImpl.O, then writes for the measure policy,
                    // local map, key hash and modifier, and finally p(true). Variant 1 repeats the
                    // same sequence.
                    val measurePolicy = g0.o_2.e(m1.b_2.v, false)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composerImpl, boxModifier)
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
                    // keyHash is written only when composerImpl.O is true or the stored read
                    // differs from it, so an unchanged hash is left alone.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composerImpl, materialized, k2.j.d)
                    // The only call between the node writes and the closing p(true), so it is the
                    // box's single emitted item.
                    x0.q5_2.b(0.0f, 0, 0, 31, 0L, 0L, composerImpl, null)
                    composerImpl.p(true)
                }
                return Unit
            }
            1 -> {
                // This branch has no skip check, so it runs its whole body on every call, and it
                // ignores p1 and p3.
                val composer = p2 as a1.n_2
                // Each switch row reads one PrivacyFocus field and hands changes to the handler
                // stored in the slot of the same order, from slot0 for HTTPS to slot4 for reader
                // mode.
                val focus = capturedState as PrivacyFocus
                val onHttpsChange = slot0 as ToggleEventHandler
                val onTrackersChange = slot1 as ToggleEventHandler
                val onCookiesChange = slot2 as ToggleEventHandler
                val onGpcChange = slot3 as ToggleEventHandler
                val onReaderModeChange = slot4 as ToggleEventHandler
                val onThirdPartyCookieChange = slot5 as ToggleEventHandler
                val onReferrerPolicyChange = slot6 as ToggleEventHandler
                // The node opened here stays open until the p(true) at the end of the branch, so
                // every row, spacer and dropdown below is emitted before it closes.
                val measurePolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val modifier = m1.n_2.a
                val materialized = m1.a_2.c(composer, modifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                // Leads the rows with w3_2.i on a modifier carrying 4f. The same call with 8f
                // later separates the switches from the dropdowns.
                x0.w3_2.i(androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 4f, 1), 0.0f, 0L, composer, 6, 6)
                val strings = Strings
                // The HTTPS and Global Privacy Control rows pass literal titles, icons from
                // factory calls and flag 6. The other three rows take their titles from Strings,
                // their icons from static caches, and flag 0.
                ShieldRows.SwitchRow("HTTPS Everywhere", strings.shieldsHttpsUpgradeDesc, s8.b_2.n(), focus.httpsUpgrade, onHttpsChange, composer, 6)
                val shieldsTrackerBlocking = strings.shieldsTrackerBlocking
                val shieldsTrackerBlockingDesc = strings.shieldsTrackerBlockingDesc
                // The cache is a static field shared by every instance, so only the first
                // composition in the process draws this path.
                var removeIcon: y1.e_2? = s8.d_2.B
                if (removeIcon == null) {
                    // Outlined.RemoveCircleOutline icon, built once and cached
                    val builder = y1.d_2("Outlined.RemoveCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = y1.f0_2.a
                    val fill = t1.a1_2(t1.w_2.b)
                    val path = com.android.billingclient.api.i_2()
                    path.i(7.0f, 11.0f)
                    path.n(2.0f)
                    path.f(10.0f)
                    path.n(-2.0f)
                    t0.a_2.L(path, 7.0f, 11.0f, 12.0f, 2.0f)
                    path.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.l(4.48f, 10.0f, 10.0f, 10.0f)
                    path.l(10.0f, -4.48f, 10.0f, -10.0f)
                    path.k(17.52f, 2.0f, 12.0f, 2.0f)
                    path.b()
                    path.i(12.0f, 20.0f)
                    path.d(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                    path.l(3.59f, -8.0f, 8.0f, -8.0f)
                    path.l(8.0f, 3.59f, 8.0f, 8.0f)
                    path.l(-3.59f, 8.0f, -8.0f, 8.0f)
                    path.b()
                    // After the path is added, builder.b() yields the finished icon, which is
                    // stored back into the static field on the next lines.
                    y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                    removeIcon = builder.b()
                    s8.d_2.B = removeIcon
                }
                ShieldRows.SwitchRow(shieldsTrackerBlocking, shieldsTrackerBlockingDesc, removeIcon, focus.trackerBlocking, onTrackersChange, composer, 0)
                val shieldsCookiePopup = strings.shieldsCookiePopup
                val shieldsCookiePopupDesc = strings.shieldsCookiePopupDesc
                // Same null-check and store pattern as the tracker icon, using its own static
                // field.
                var doNotDisturbIcon: y1.e_2? = se.p_2.r_2
                if (doNotDisturbIcon == null) {
                    // Outlined.DoNotDisturbOn icon, built once and cached
                    val builder = y1.d_2("Outlined.DoNotDisturbOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = y1.f0_2.a
                    val fill = t1.a1_2(t1.w_2.b)
                    val path = com.android.billingclient.api.i_2()
                    path.i(7.0f, 11.0f)
                    path.n(2.0f)
                    path.f(10.0f)
                    path.n(-2.0f)
                    path.e(7.0f)
                    path.b()
                    path.i(12.0f, 2.0f)
                    path.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.l(4.48f, 10.0f, 10.0f, 10.0f)
                    path.l(10.0f, -4.48f, 10.0f, -10.0f)
                    path.k(17.52f, 2.0f, 12.0f, 2.0f)
                    path.b()
                    path.i(12.0f, 20.0f)
                    path.d(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                    path.l(3.59f, -8.0f, 8.0f, -8.0f)
                    path.l(8.0f, 3.59f, 8.0f, 8.0f)
                    path.k(16.41f, 20.0f, 12.0f, 20.0f)
                    path.b()
                    y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                    doNotDisturbIcon = builder.b()
                    se.p_2.r_2 = doNotDisturbIcon
                }
                ShieldRows.SwitchRow(shieldsCookiePopup, shieldsCookiePopupDesc, doNotDisturbIcon, focus.cookiePopupBlocking, onCookiesChange, composer, 0)
                ShieldRows.SwitchRow("Global Privacy Control", strings.shieldsGpcDesc, s1.e_2.t(), focus.globalPrivacyControl, onGpcChange, composer, 6)
                val shieldsReaderMode = strings.shieldsReaderMode
                val shieldsReaderModeDesc = strings.shieldsReaderModeDesc
                // Same caching pattern again, with this path started by p0.w_2.e instead of a
                // fresh path object.
                var storiesIcon: y1.e_2? = s1.e_2.m
                if (storiesIcon == null) {
                    // Outlined.AutoStories icon, built once and cached
                    val builder = y1.d_2("Outlined.AutoStories", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = y1.f0_2.a
                    val fill = t1.a1_2(t1.w_2.b)
                    val path = p0.w_2.e(22.47f, 5.2f)
                    path.c(22.0f, 4.96f, 21.51f, 4.76f, 21.0f, 4.59f)
                    path.n(12.03f)
                    path.c(19.86f, 16.21f, 18.69f, 16.0f, 17.5f, 16.0f)
                    path.d(-1.9f, 0.0f, -3.78f, 0.54f, -5.5f, 1.58f)
                    path.m(5.48f)
                    path.c(10.38f, 4.55f, 8.51f, 4.0f, 6.5f, 4.0f)
                    path.c(4.71f, 4.0f, 3.02f, 4.44f, 1.53f, 5.2f)
                    path.c(1.2f, 5.36f, 1.0f, 5.71f, 1.0f, 6.08f)
                    path.n(12.08f)
                    path.d(0.0f, 0.58f, 0.47f, 0.99f, 1.0f, 0.99f)
                    path.d(0.16f, 0.0f, 0.32f, -0.04f, 0.48f, -0.12f)
                    path.c(3.69f, 18.4f, 5.05f, 18.0f, 6.5f, 18.0f)
                    path.d(2.07f, 0.0f, 3.98f, 0.82f, 5.5f, 2.0f)
                    path.d(1.52f, -1.18f, 3.43f, -2.0f, 5.5f, -2.0f)
                    path.d(1.45f, 0.0f, 2.81f, 0.4f, 4.02f, 1.04f)
                    path.d(0.16f, 0.08f, 0.32f, 0.12f, 0.48f, 0.12f)
                    path.d(0.52f, 0.0f, 1.0f, -0.41f, 1.0f, -0.99f)
                    path.m(6.08f)
                    path.c(23.0f, 5.71f, 22.8f, 5.36f, 22.47f, 5.2f)
                    path.b()
                    path.i(10.0f, 16.62f)
                    path.c(8.86f, 16.21f, 7.69f, 16.0f, 6.5f, 16.0f)
                    path.d(-1.19f, 0.0f, -2.36f, 0.21f, -3.5f, 0.62f)
                    path.m(6.71f)
                    path.c(4.11f, 6.24f, 5.28f, 6.0f, 6.5f, 6.0f)
                    path.c(7.7f, 6.0f, 8.89f, 6.25f, 10.0f, 6.72f)
                    path.m(16.62f)
                    path.b()
                    path.i(19.0f, 0.5f)
                    path.h(-5.0f, 5.0f)
                    path.m(15.0f)
                    path.h(5.0f, -4.5f)
                    path.m(0.5f)
                    path.b()
                    y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                    storiesIcon = builder.b()
                    s1.e_2.m = storiesIcon
                }
                ShieldRows.SwitchRow(shieldsReaderMode, shieldsReaderModeDesc, storiesIcon, focus.readerMode, onReaderModeChange, composer, 0)
                // One 8f value serves both as the gap above the first dropdown and as the spacer
                // between the two dropdowns.
                val spacing = 8f
                x0.w3_2.i(androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, spacing, 1), 0.0f, 0L, composer, 6, 6)
                val shieldsThirdPartyCookiePolicy = strings.shieldsThirdPartyCookiePolicy
                // The current choice is shown by its label, and the options are the labels of
                // every ThirdPartyCookiePolicy entry in declaration order.
                val cookiePolicyLabel = focus.thirdPartyCookiePolicy.label
                val cookiePolicyLabels = ThirdPartyCookiePolicy.entries.map { it.label }
                composerImpl.V(2077171979)
                val cookieHandlerChanged = composerImpl.f(onThirdPartyCookieChange)
                var cookieSelect = composerImpl.L()
                // The selector is rebuilt when cookieHandlerChanged is true or the read equals
                // empty, so a replaced handler is never hidden behind a cached selector.
                if (cookieHandlerChanged || cookieSelect == empty) {
                    cookieSelect = OptionSelectedLambda(onThirdPartyCookieChange, 20)
                    composerImpl.f0(cookieSelect)
                }
                val onCookiePolicySelected = cookieSelect as Function1<*, *>
                composerImpl.p(false)
                ShieldRows.DropdownRow(shieldsThirdPartyCookiePolicy, cookiePolicyLabel, cookiePolicyLabels, onCookiePolicySelected, composer, 512)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                val shieldsReferrerPolicy = Strings.shieldsReferrerPolicy
                val referrerPolicyLabel = focus.referrerPolicy.label
                // As with the cookie dropdown, the options list every ReferrerPolicy label in
                // declaration order, and the current label comes from focus.
                val referrerPolicyLabels = ReferrerPolicy.entries.map { it.label }
                composerImpl.V(2077192300)
                val referrerHandlerChanged = composerImpl.f(onReferrerPolicyChange)
                var referrerSelect = composerImpl.L()
                // Same rebuild rule as the cookie selector, keyed on referrerHandlerChanged.
                if (referrerHandlerChanged || referrerSelect == empty) {
                    referrerSelect = OptionSelectedLambda(onReferrerPolicyChange, 21)
                    composerImpl.f0(referrerSelect)
                }
                val onReferrerPolicySelected = referrerSelect as Function1<*, *>
                composerImpl.p(false)
                ShieldRows.DropdownRow(shieldsReferrerPolicy, referrerPolicyLabel, referrerPolicyLabels, onReferrerPolicySelected, composer, 512)
                // Closes the node opened at the top of this branch, after the last dropdown.
                composerImpl.p(true)
                return Unit
            }
            else -> {
                // Unlike variant 0, this branch receives padding as p1 and applies it to the
                // body's modifier.
                val scope = slot6 as eg.c_2
                val padding = p1 as g0.e1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                val showDialogState = slot5 as a1.g1_2
                // Same skip test as variant 0, with padding in place of the scope. Example: for
                // changed = 2, 2 and 0xe is non-zero, so changed stays 2, and 2 and 0x5b = 2, so
                // the body runs.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as a1.r).f(padding)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // The body lambda gets every captured value except showDialogState, in the
                // constructor's parameter order.
                bf.p_2.o(
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, padding),
                    i1.d_2.d(
                        1904867408, true,
                        ScreenBodyLambda(
                            capturedState as a1.g1_2, slot0 as a1.g1_2, slot1 as a1.g1_2,
                            slot2 as a1.g1_2, slot3 as Context, scope, slot4 as x0.d8_2, 17
                        ), composer
                    ), composer,
                    48
                )
                val composerImpl = composer as a1.r
                composerImpl.V(-161709409)
                // The first dialog is composed only while showDialogState holds true.
                if (showDialogState.value as Boolean) {
                    composerImpl.V(-161707902)
                    var dismiss = composerImpl.L()
                    // Built only on an empty read, with no change check, so this handler keeps the
                    // showDialogState it captured on its first pass.
                    if (dismiss == empty) {
                        dismiss = DialogDismissLambda(showDialogState, 2)
                        composerImpl.f0(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    composerImpl.p(false)
                    // The confirm content gets the dialog state, scope, context, host state,
                    // tertiary and primary states. The second content lambda gets only
                    // showDialogState, and the icon, title and text come from DialogSingletons.
                    x0.w3_2.a(
                        onDismiss,
                        i1.d_2.d(
                            -2096849820, true,
                            ComposableContent(slot5 as a1.g1_2, scope, slot3 as Context, slot4 as x0.d8_2, slot1 as a1.g1_2, capturedState as a1.g1_2, 10),
                            composerImpl
                        ), null, i1.d_2.d(1367463842, true, ComposeContentLambda(showDialogState, 17), composerImpl),
                        DialogSingletons.firstDialogIcon, DialogSingletons.firstDialogTitle, DialogSingletons.firstDialogText,
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1797174, 0, 16260
                    )
                }
                composerImpl.p(false)
                // This check does not depend on the first dialog, so both dialogs can be composed
                // in the same pass when showDialogState is true and a PendingItem is set.
                val pending = (slot2 as a1.g1_2).value as PendingItem?
                if (pending != null) {
                    val pendingItemState = slot2 as a1.g1_2
                    val hostState = slot4 as x0.d8_2
                    val context = slot3 as Context
                    val tertiaryState = slot1 as a1.g1_2
                    val primaryState = capturedState as a1.g1_2
                    composerImpl.V(-1937032547)
                    var dismiss = composerImpl.L()
                    // As with the first dialog, the handler is cached once and keeps the
                    // pendingItemState it was built with.
                    if (dismiss == empty) {
                        dismiss = DialogDismissLambda(pendingItemState, 4)
                        composerImpl.f0(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    composerImpl.p(false)
                    // The pending item feeds both the confirm content and the text lambda, so the
                    // body text follows that item while the icon and title come from shared
                    // singletons.
                    x0.w3_2.a(
                        onDismiss,
                        i1.d_2.d(
                            1026123264, true,
                            ConfirmActionLambda(pending, pendingItemState, scope, hostState, context, tertiaryState, primaryState, 19),
                            composerImpl
                        ), null, i1.d_2.d(362130946, true, ComposeContentLambda(pendingItemState, 18), composerImpl),
                        DialogSingletons.secondDialogIcon, DialogSingletons.secondDialogTitle,
                        i1.d_2.d(1513626117, true, DialogTextLambda(pending, 0), composerImpl), null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl,
                        1797174, 0, 16260
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Variant 0 constructor: selectedSessionState becomes capturedState, the view model goes to
     * slot2, the request state to slot0, the item lists to slot3 and slot4, onDismiss to slot5,
     * scope to slot6 and sheetState to slot1, which are the slots the session branch casts.
     */
    constructor(
        selectedSessionState: a1.g1_2,
        viewModel: AiCodingViewModel,
        requestState: a1.g1_2,
        primaryItems: ArrayList<*>,
        secondaryItems: ArrayList<*>,
        onDismiss: Function0<*>,
        scope: eg.c_2,
        sheetState: a1.g1_2,
    ) : super(3) {
        variant = 0
        capturedState = selectedSessionState
        slot2 = viewModel
        slot0 = requestState
        slot3 = primaryItems
        slot4 = secondaryItems
        slot5 = onDismiss
        slot6 = scope
        slot1 = sheetState
    }

    /**
     * Variant 1 constructor: the focus is captured and the seven handlers fill slot0 through slot6
     * in parameter order, which the shields branch relies on when it casts each slot to
     * ToggleEventHandler.
     */
    constructor(
        focus: PrivacyFocus,
        onHttpsChange: ToggleEventHandler,
        onTrackersChange: ToggleEventHandler,
        onCookiesChange: ToggleEventHandler,
        onGpcChange: ToggleEventHandler,
        onReaderModeChange: ToggleEventHandler,
        onThirdPartyCookieChange: ToggleEventHandler,
        onReferrerPolicyChange: ToggleEventHandler,
    ) : super(3) {
        variant = 1
        capturedState = focus
        slot0 = onHttpsChange
        slot1 = onTrackersChange
        slot2 = onCookiesChange
        slot3 = onGpcChange
        slot4 = onReaderModeChange
        slot5 = onThirdPartyCookieChange
        slot6 = onReferrerPolicyChange
    }
}
