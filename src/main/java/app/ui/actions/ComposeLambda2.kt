/*
 * Holds many composable bodies in one Function2 object and picks which one to run from the kind
 * field each time invoke is called. The constructors only store kind, captured, changed and extra,
 * in different parameter orders; the ApkExportConfig overload fixes kind to 27. invoke receives
 * the composer p1 and the flags p2, casts captured and extra to the types that kind expects, and
 * then either forwards them to a screen function or builds rows and columns inline. Most kinds
 * fold changed into their last argument as a1.e_2.e0(changed or 1). Other kinds pass changed as a
 * plain argument or read it as a count or a list index.
 */
package app.ui.actions

import app.ui.actions.w1_2
import activation.ActivationCode
import auth.AuthDialog
import app.ui5.CodeBlockColors
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.forcedrun.ForcedRunConfig
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.AutoStartConfig
import com.brimevo.data.model.GalleryConfig
import app.auth2.CommonHelpers
import app.ui.screen2.ComposeUiLambda
import app.ui.screen2.DefaultSettingsHolder
import app.ui.helpers.UiHelpers
import kotlin.jvm.internal.Lambda
import app.community2.ActionTarget
import app.community2.RecordInfo
import app.ui.compose3.BgmListAction
import screens.ConfirmDialogs
import app.ui.compose3.ExtensionModuleSelectLambda
import screens.ExtensionScreens
import screens.GalleryActions
import app.ui.compose3.ListItemRemover
import screens.WebViewCallbacks
import settings.ComposeHelpers
import ui.ActionCallbacks
import app.ui6.ApkExportScreen
import app.ui6.AppStoreScreens
import ui.ComposableSingletons
import ui.ComposeLambdaAction
import app.ui6.ContribEntry
import app.ui6.EmptyCollections
import app.ui6.LinuxBuildScreens
import app.ui6.ListItemSetter
import app.ui6.ListItemUpdater
import app.ui6.ModContribEntry
import app.ui6.ReplaceListItemAction
import app.ui6.WebViewInfo
import app.agent.ui.AgentToolViews
import views.GallerySettingsViews
import x0.d5_2
import x0.p8
import x0.va_2
import x0.w3_2
import x0.wa_2
import x0.y9

/**
 * Composable lambda with a switch-selected body.
 */
class ComposeLambda2 : Lambda<Unit>, Function2<a1.n_2, Int, Unit> {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own branch, and any other
     * value, including a negative one, falls through to the CommonHelpers branch. A wrong type in
     * captured or extra only fails when invoke runs, as a ClassCastException, and not when the
     * object is built.
     */
    val kind: Int
    /**
     * First per-kind argument. Its required runtime type depends on kind: ActivationCode for kind
     * 9, ContribEntry for kind 24, a () -> Unit for kind 14. A null here makes every cast to a
     * non-null type throw.
     */
    val captured: Any?
    val changed: Int
    /**
     * Second per-kind argument, usually a callback or composable content. Kind 16 passes it on
     * without a cast, so any value, null included, reaches AgentToolView.
     */
    val extra: Any?

    constructor(changed: Int, unused: Int, kind: Int, captured: Any?, extra: Any?) : super(2) {
        // Every constructor only copies its arguments into the fields. They differ in parameter
        // order so callers can choose one by signature, and each passes arity 2 to
        // kotlin.jvm.internal.Lambda to match Function2.invoke.
        this.kind = kind
        this.captured = captured
        // changed is not always a flags value. Kinds 23 to 25 read it as the list index given to
        // the row actions, kind 15 prints it as a number, and kind 20 passes it as GalleryItem's
        // second argument.
        this.changed = changed
        this.extra = extra
    }

    constructor(changed: Int, config: ApkExportConfig, extra: (ApkExportConfig) -> Unit) : super(2) {
        // This overload fixes kind to 27, the ApkExportSettings branch, so an ApkExportConfig
        // stored through it can only reach that screen.
        this.kind = 27
        this.captured = config
        // This cast needs the callback object to extend kotlin.jvm.internal.Lambda. Any other
        // implementation of (ApkExportConfig) -> Unit makes this constructor throw
        // ClassCastException before invoke ever runs.
        this.extra = extra as Lambda<*>
        this.changed = changed
    }

    /**
     * Stores the same four fields, with captured first and kind last.
     */
    constructor(captured: Any?, changed: Int, extra: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.captured = captured
        this.changed = changed
        this.extra = extra
    }

    /**
     * Differs from the overload above only by putting extra before changed. Because kind comes
     * last in both, the two signatures stay distinct: (Any?, Int, Any?, Int) against (Any?, Any?,
     * Int, Int).
     */
    constructor(captured: Any?, extra: Any?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.captured = captured
        this.extra = extra
        this.changed = changed
    }

    /**
     * p1 is what the inline kinds name composer. p2 is read only by kinds 3, 15, 23, 24 and 25,
     * and only to decide whether to call P() instead of drawing.
     */
    override fun invoke(p1: a1.n_2, p2: Int) {
        // The dispatch is a flat when over kind. Adding a kind means adding a branch here and a
        // constructor call that stores captured and extra with exactly the types this branch casts
        // to.
        when (kind) {
            // Kind 0 passes extra before the composer. The last argument comes from changed or 1:
            // changed 4 becomes 5 and changed 5 stays 5 before e0 sees it.
            0 -> (captured as w1_2).a(
                extra,
                p1,
                a1.e_2.e0(changed or 1),
            )

            // Kinds 1 and 2 share one argument shape. extra must be a function of the composer and
            // an Int, while captured is an array of a1.q1_2 here and a single value in kind 2. The
            // array cast checks the array's component class, so an Array<Any> that holds a1.q1_2
            // values still throws.
            1 -> a1.e_2.b(
                captured as Array<a1.q1_2<*>>,
                extra as (a1.n_2, Int) -> Unit,
                p1,
                a1.e_2.e0(changed or 1),
            )

            2 -> a1.e_2.a(
                captured as a1.q1_2<*>,
                extra as (a1.n_2, Int) -> Unit,
                p1,
                a1.e_2.e0(changed or 1),
            )

            // Kind 3 masks p2 with 3, so p2 values 2, 6 and 10 all go on to the C() check, while 1
            // or 3 go straight to e. P() runs only when both tests pass. Unlike most kinds, e gets
            // changed and a literal 0.
            3 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((p2 and 3) == 2 && (p1 as a1.r).C()) {
                    (p1 as a1.r).P()
                } else {
                    (captured as androidx.compose.foundation.lazy.layout.o0_2).e(changed, extra, p1, 0)
                }
            }

            // Kind 4 needs extra to be a one-argument function and captured to be an m1.q_2. The
            // same m1.q_2 type appears as extra in kind 17.
            4 -> a.a_2.e(
                captured as m1.q_2,
                extra as (Any?) -> Unit,
                p1,
                a1.e_2.e0(changed or 1),
            )

            // Kinds 5, 6 and 8 pass changed unmodified as the first argument and use e0(1) for the
            // last one. They do not fold changed into that last value as kinds 0 to 2 do.
            5 -> (captured as h0.h_2).e(changed, extra, p1, a1.e_2.e0(1))
            6 -> (captured as i0.j).e(
                changed,
                extra,
                p1,
                a1.e_2.e0(1),
            )

            // Kind 7 applies or 1 to the result of e0 rather than to changed, so the low bit of
            // the last argument is always set whatever e0 returns. For example, an e0 result of 8
            // becomes 9.
            7 -> (captured as i1.c_2).d(
                extra,
                p1,
                a1.e_2.e0(changed) or 1,
            )

            8 -> (captured as j0.q_2).e(
                changed,
                extra,
                p1,
                a1.e_2.e0(1),
            )

            // Kinds 9 to 14 each forward captured and extra to a single screen function, and the
            // casts fix the pairing. Kind 9 needs an ActivationCode with a BgmListAction, and
            // kinds 10, 11 and 13 all take ActionCallbacks as extra.
            9 -> {
                AuthDialog.AuthDialogContent(
                    captured as ActivationCode,
                    extra as BgmListAction,
                    p1,
                    a1.e_2.e0(changed or 1),
                )
            }

            10 -> {
                ComposeHelpers.AutoStartSection(
                    captured as AutoStartConfig,
                    extra as ActionCallbacks,
                    p1,
                    a1.e_2.e0(changed or 1),
                )
            }

            // Any String, the empty one included, passes this cast. Only null or a non-String
            // captured value throws.
            11 -> {
                ExtensionScreens.TextValueSection(
                    captured as String,
                    extra as ActionCallbacks,
                    p1,
                    a1.e_2.e0(changed or 1),
                )
            }

            // Kind 12 takes ExtensionModuleSelectLambda as extra, not the ActionCallbacks shared
            // by its neighbouring kinds.
            12 -> {
                ExtensionScreens.ExtensionModuleItem(
                    captured as ExtensionModule,
                    extra as ExtensionModuleSelectLambda,
                    p1,
                    a1.e_2.e0(changed or 1),
                )
            }

            13 -> {
                ComposeHelpers.ForcedRunSection(
                    captured as ForcedRunConfig,
                    extra as ActionCallbacks,
                    p1,
                    a1.e_2.e0(changed or 1),
                )
            }

            // Both casts accept any () -> Unit. If captured and extra are swapped at construction,
            // ConfirmDialog receives the two callbacks in swapped positions and nothing fails.
            14 -> {
                ConfirmDialogs.ConfirmDialog(
                    captured as () -> Unit,
                    extra as () -> Unit,
                    p1,
                    a1.e_2.e0(changed or 1),
                )
            }

            // Kind 15 masks p2 with 11 instead of 3. So p2 = 10 gives 10 and is always drawn,
            // whereas kind 3 would get 2 and might skip. p2 = 2 or 6 gives 2 under both masks.
            15 -> {
                if ((p2 and 11) == 2 && (p1 as a1.r).C()) {
                    (p1 as a1.r).P()
                } else {
                    // Kind 15 builds one row holding two texts: extra as the first text and
                    // changed as the second. Here the 12f and 6f call wraps the result of c_2.e,
                    // the reverse of the nesting in kind 23.
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f),
                        12f,
                        6f,
                    )
                    val arrangement = g0.h_2.g
                    val alignment = m1.b_2.B
                    // Only the text field of CodeBlockColors is read. Both texts get their color
                    // from it through t1.w_2.b with 0.5f.
                    val color = (captured as CodeBlockColors).text
                    val text = extra as String
                    val measurePolicy = g0.j1_2.b(arrangement, alignment, p1, 54)
                    val composer = p1 as a1.r
                    // keyHash is read from P before Z() runs. After the node step, t0.a_2.B is
                    // called only when O is true or L() no longer returns this same value, so a
                    // match skips the call.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    // localMap and materialized are computed up front and written only after the
                    // node step, through a1.e_2.a0 with the k2.j setters e and d.
                    val materialized = m1.a_2.c(p1, modifier)
                    val factory = k2.j.b
                    // Emit the row node, reusing an existing one when not inserting
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    // The writes go in the order layout policy (f), local map (e), key hash (g)
                    // and then the materialized value (d). Every inline layout in this file
                    // repeats that order.
                    a1.e_2.a0(p1, measurePolicy, k2.j.f)
                    a1.e_2.a0(p1, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (composer.O || composer.L() != keyHash) {
                        t0.a_2.B(keyHash, composer, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(p1, materialized, k2.j.d)
                    val typography = wa_2.a
                    // The style is looked up again for each text rather than kept in a local. Both
                    // lookups read field o, so the two texts use the same style.
                    val textStyle = (composer.k(typography) as va_2).o
                    y9.b(
                        text, null, t1.w_2.b(0.5f, color), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        textStyle, p1, 0, 0, 65530,
                    )
                    // changed is printed as it is, so changed = 42 yields "42 行". Nothing guards
                    // against zero or negative values, so 0 and -1 are printed too.
                    val lineText = "$changed 行"
                    val lineStyle = (composer.k(typography) as va_2).o
                    y9.b(
                        lineText, null, t1.w_2.b(0.5f, color), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, lineStyle, p1, 0, 0, 65530,
                    )
                    // Pairs with the single Z() in this branch. Both texts are emitted before it.
                    composer.p(true)
                }
            }

            16 -> {
                val compoundKeyHash = a1.e_2.e0(changed or 1)
                AgentToolViews.AgentToolView(captured as String, extra, p1, compoundKeyHash)
            }

            17 -> {
                // Kind 17 needs extra to be an m1.q_2, the type kind 4 takes as captured.
                DefaultSettingsHolder.TitleText(
                    captured as String,
                    extra as m1.q_2,
                    p1,
                    a1.e_2.e0(changed or 1),
                )
            }

            18 -> {
                // The List<Nothing> cast checks only that extra is a List. Element types are not
                // verified here, so any list, empty or not, gets through.
                n0.d_2.a(
                    captured as t2.f_2,
                    extra as List<Nothing>,
                    p1,
                    a1.e_2.e0(changed or 1),
                )
            }

            19 -> {
                // Kind 19 takes an i1.c_2 as extra, the type kind 7 casts captured to.
                n0.m0_2.d(
                    captured as r0.v0,
                    extra as i1.c_2,
                    p1,
                    a1.e_2.e0(changed or 1),
                )
            }

            20 -> {
                // changed goes between captured and extra as a plain Int, and the last argument is
                // e0(1), so changed is never or'ed into it here.
                val compoundKeyHash = a1.e_2.e0(1)
                GallerySettingsViews.GalleryItem(captured as GalleryConfig, changed, extra as GalleryActions, p1, compoundKeyHash)
            }

            21 -> {
                // ActionTarget is captured in kind 21 but extra in kind 22. Callers must store it
                // in the opposite field depending on the kind.
                AppStoreScreens.ActionTargetCard(
                    captured as ActionTarget,
                    extra as () -> Unit,
                    p1,
                    a1.e_2.e0(changed or 1),
                )
            }

            22 -> {
                AppStoreScreens.RecordCard(
                    captured as RecordInfo,
                    extra as ActionTarget,
                    p1,
                    a1.e_2.e0(changed or 1),
                )
            }

            23 -> {
                // Kind 23 draws one list row for the item at index changed: the captured text,
                // then a w3_2.j call whose first argument is a ListItemRemover built from the
                // state in extra and that index.
                if ((p2 and 11) == 2 && (p1 as a1.r).C()) {
                    (p1 as a1.r).P()
                } else {
                    val horizontalPadding = 10f
                    val verticalPadding = 6f
                    val companion = m1.n_2.a
                    // The nesting is the reverse of kind 15: a_2.l wraps companion with 10f and 6f
                    // first, and c_2.e with 1.0f then wraps that result.
                    val modifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.l(companion, horizontalPadding, verticalPadding),
                        1.0f,
                    )
                    val arrangement = g0.h_2.g
                    val alignment = m1.b_2.B
                    val text = captured as String
                    // Only MutableState itself is checked, not its value type, so ListItemRemover
                    // receives whatever state object the constructor stored.
                    val state = extra as androidx.compose.runtime.MutableState<*>
                    val measurePolicy = g0.j1_2.b(arrangement, alignment, p1, 54)
                    val composer = p1 as a1.r
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = m1.a_2.c(p1, modifier)
                    val factory = k2.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    a1.e_2.a0(p1, measurePolicy, k2.j.f)
                    a1.e_2.a0(p1, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (composer.O || composer.L() != keyHash) {
                        t0.a_2.B(keyHash, composer, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(p1, materialized, k2.j.d)
                    val textStyle = (composer.k(wa_2.a) as va_2).l
                    y9.b(
                        text, com.android.billingclient.api.f_2.O(), 0L, 0L, null, null, y2.n_2.c, 0L, null, null, 0L,
                        2, false, 1, 0, textStyle, p1, 0, 3120, 55228,
                    )
                    // V with this literal key and the p(false) after the cast bracket the lookup
                    // of the remembered action. The code has no early exit between them, so both
                    // always run.
                    composer.V(1126217856)
                    val index = changed
                    // A new ListItemRemover is created and passed to f0 only when d(index) returns
                    // true or L() returns the a1.m_2.a sentinel. When d returns false and L()
                    // returns an earlier remover, that same object becomes onClick. When d returns
                    // true, a fresh one capturing the current index replaces it.
                    val indexChanged = composer.d(index)
                    var remembered = composer.L()
                    // Remember the remove action per index
                    if (indexChanged || remembered == a1.m_2.a) {
                        remembered = ListItemRemover(state, index, 2)
                        composer.f0(remembered)
                    }
                    // This cast holds because this branch only ever gives f0 a ListItemRemover at
                    // this spot.
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    // Passes companion sized through c_2.m with 24f, and
                    // ComposableSingletons.deleteIcon as content. onClick is the remembered
                    // remover for this index.
                    w3_2.j(
                        onClick, androidx.compose.foundation.layout.c_2.m(companion, 24f), false, null,
                        ComposableSingletons.deleteIcon, p1, 196656, 28,
                    )
                    composer.p(true)
                }
            }

            24 -> {
                // Kind 24 draws a ContribEntry card for list index changed. It is an outer column
                // followed by a header row with avatar and name column, a chip row, a spacer and a
                // fields row. Each layout is opened with Z() and gets the same four setter writes.
                if ((p2 and 11) == 2 && (p1 as a1.r).C()) {
                    (p1 as a1.r).P()
                } else {
                    val padding = 12f
                    val companion = m1.n_2.a
                    val modifier = androidx.compose.foundation.layout.a_2.k(companion, padding)
                    val entry = captured as ContribEntry
                    // The same state object, together with index and entry, goes into every chip
                    // and field action below. Each action therefore carries the row's position and
                    // the entry as they were at composition time.
                    val state = extra as androidx.compose.runtime.MutableState<*>
                    val columnArrangement = g0.h_2.c
                    val columnAlignment = m1.b_2.D
                    val columnPolicy = g0.t_2.a(columnArrangement, columnAlignment, p1, 0)
                    val composer = p1 as a1.r
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = m1.a_2.c(p1, modifier)
                    val factory = k2.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    // The setters and factory are held in locals because each nested layout below
                    // reuses the same four k2.j values and the same factory.
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(p1, columnPolicy, setMeasurePolicy)
                    val setLocalMap = k2.j.e
                    a1.e_2.a0(p1, localMap, setLocalMap)
                    val setKeyHash = k2.j.g
                    if (composer.O || composer.L() != keyHash) {
                        t0.a_2.B(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(p1, materialized, setModifier)

                    // Header row: avatar and names
                    val headerModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                    val centerVertically = m1.b_2.B
                    val spacing = 8f
                    val headerPolicy = g0.j1_2.b(g0.h_2.h(spacing), centerVertically, p1, 54)
                    // Each nested layout takes its own snapshot from P just before its Z(),
                    // instead of reusing the outer keyHash.
                    val headerKeyHash = composer.P
                    val headerLocalMap = composer.m()
                    val headerMaterialized = m1.a_2.c(p1, headerModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    a1.e_2.a0(p1, headerPolicy, setMeasurePolicy)
                    a1.e_2.a0(p1, headerLocalMap, setLocalMap)
                    if (composer.O || composer.L() != headerKeyHash) {
                        t0.a_2.B(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(p1, headerMaterialized, setModifier)
                    val avatarModifier = androidx.compose.foundation.layout.c_2.m(companion, 32f)
                    val circle = m0.f_2.a
                    val role = entry.role
                    val login = entry.username
                    val avatarColor: Long
                    // Only the exact string "lead" selects color field c. Any other role,
                    // including "member", null or "Lead", selects H. Each branch brackets its
                    // lookup with V under its own literal key and a p(false).
                    if (role == "lead") {
                        composer.V(-799842397)
                        avatarColor = (composer.k(x0.j1_2.a) as x0.h1_2).c
                        composer.p(false)
                    } else {
                        composer.V(-799839318)
                        avatarColor = (composer.k(x0.j1_2.a) as x0.h1_2).H
                        composer.p(false)
                    }
                    // The avatar content is ComposeUiLambda(entry, 22), wrapped by i1.d_2.d with a
                    // fixed key. Kind 25 uses 23 and a different key, so the two avatar bodies
                    // stay distinct.
                    p8.a(
                        avatarModifier, circle, avatarColor, 0L, 0.0f, 0.0f, null,
                        i1.d_2.d(69919981, true, ComposeUiLambda(entry, 22), p1), p1, 12582918, 120,
                    )
                    val namesModifier = com.android.billingclient.api.f_2.O()
                    val namesPolicy = g0.t_2.a(columnArrangement, columnAlignment, p1, 0)
                    val namesKeyHash = composer.P
                    val namesLocalMap = composer.m()
                    val namesMaterialized = m1.a_2.c(p1, namesModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    a1.e_2.a0(p1, namesPolicy, setMeasurePolicy)
                    a1.e_2.a0(p1, namesLocalMap, setLocalMap)
                    if (composer.O || composer.L() != namesKeyHash) {
                        t0.a_2.B(namesKeyHash, composer, namesKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(p1, namesMaterialized, setModifier)
                    val displayName = entry.displayName
                    // Falls back to the login only when displayName is null. An empty displayName
                    // is kept and shows as empty text.
                    val shownName = displayName ?: login
                    val typography = wa_2.a
                    val nameStyle = (composer.k(typography) as va_2).k
                    y9.b(
                        shownName, null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, p1,
                        196608, 0, 65502,
                    )
                    // Prefixes the login with @, so login dev is shown as @dev. It uses field s at
                    // 0.5f, where the name above uses the default color.
                    val handle = "@".plus(login)
                    val handleStyle = (composer.k(typography) as va_2).o
                    y9.b(
                        handle, null, t1.w_2.b(0.5f, (composer.k(x0.j1_2.a) as x0.h1_2).s), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, handleStyle, p1, 0, 0, 65530,
                    )
                    // Pairs with the Z() of the name column. The chip row after it is emitted
                    // outside that column.
                    composer.p(true)

                    // Role chips
                    val chipArrangement = g0.h_2.h(4f)
                    val top = m1.b_2.A
                    val chipPolicy = g0.j1_2.b(chipArrangement, top, p1, 6)
                    val chipKeyHash = composer.P
                    val chipLocalMap = composer.m()
                    val chipMaterialized = m1.a_2.c(p1, companion)
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    a1.e_2.a0(p1, chipPolicy, setMeasurePolicy)
                    a1.e_2.a0(p1, chipLocalMap, setLocalMap)
                    if (composer.O || composer.L() != chipKeyHash) {
                        t0.a_2.B(chipKeyHash, composer, chipKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(p1, chipMaterialized, setModifier)
                    // The lead chip gets true only for role "lead" and the member chip only for
                    // "member". Any other role leaves both chips false.
                    val isLead = role == "lead"
                    val index = changed
                    // The two chip actions differ only in their last argument, 0 for lead and 1
                    // for member. Both capture state, index and entry.
                    val leadClick = ComposeLambdaAction(state, index, entry, 0)
                    val leadLabel = ComposableSingletons.leadLabel
                    val chipHeight = 28f
                    x0.c1_2.c(
                        isLead, leadClick, leadLabel, androidx.compose.foundation.layout.c_2.g(companion, chipHeight),
                        false, null, null, null, null, null, null, p1, 3456, 4080,
                    )
                    x0.c1_2.c(
                        role == "member", ComposeLambdaAction(state, index, entry, 1), ComposableSingletons.memberLabel,
                        androidx.compose.foundation.layout.c_2.g(companion, chipHeight), false, null, null, null, null,
                        null, null, p1, 3456, 4080,
                    )
                    // The spacer reuses spacing 8f, the same value used by the header and fields
                    // row arrangements.
                    g0.b_2.a(p1, UiHelpers.spacerModifier(composer, true, true, companion, spacing))

                    // Editable fields row
                    val fieldsModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                    val fieldsPolicy = g0.j1_2.b(g0.h_2.h(spacing), top, p1, 6)
                    val fieldsKeyHash = composer.P
                    val fieldsLocalMap = composer.m()
                    val fieldsMaterialized = m1.a_2.c(p1, fieldsModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    a1.e_2.a0(p1, fieldsPolicy, setMeasurePolicy)
                    a1.e_2.a0(p1, fieldsLocalMap, setLocalMap)
                    if (composer.O || composer.L() != fieldsKeyHash) {
                        t0.a_2.B(fieldsKeyHash, composer, fieldsKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(p1, fieldsMaterialized, setModifier)
                    // Points are shown through toString, so an entry with 15 points starts with
                    // the text 15. Edits go to ListItemSetter with last argument 0.
                    val countText = entry.points.toString()
                    // Only the points field gets c_2.q with 100f. The desc field uses f_2.O()
                    // instead.
                    val countModifier = androidx.compose.foundation.layout.c_2.q(companion, 100f)
                    val countShape = m0.f_2.a(spacing)
                    val countStyle = (composer.k(typography) as va_2).l
                    d5_2.a(
                        countText, ListItemSetter(state, index, entry, 0), countModifier, false, false, countStyle,
                        ComposableSingletons.countLabel, null, null, null, null, null, null, false, null, null, null,
                        true, 0, 0, null, countShape, null, p1, 1573248, 12582912, 0, 6160280,
                    )
                    // desc is paired with ListItemSetter with last argument 1 and gets both
                    // valueLabel and valueSuffix, where the points field has no suffix.
                    val valueText = entry.desc
                    val valueModifier = com.android.billingclient.api.f_2.O()
                    val valueShape = m0.f_2.a(spacing)
                    val valueStyle = (composer.k(typography) as va_2).l
                    d5_2.a(
                        valueText, ListItemSetter(state, index, entry, 1), valueModifier, false, false, valueStyle,
                        ComposableSingletons.valueLabel, ComposableSingletons.valueSuffix, null, null, null, null, null,
                        false, null, null, null, true, 0, 0, null, valueShape, null, p1, 14155776, 12582912, 0,
                        6160152,
                    )
                    composer.p(true)
                    composer.p(true)
                }
            }

            25 -> {
                // Kind 25 repeats kind 24's layout for a ModContribEntry, using the mod labels
                // from ComposableSingletons and different action classes. Edits to one card's
                // layout are not picked up by the other.
                if ((p2 and 11) == 2 && (p1 as a1.r).C()) {
                    (p1 as a1.r).P()
                } else {
                    val padding = 12f
                    val companion = m1.n_2.a
                    val modifier = androidx.compose.foundation.layout.a_2.k(companion, padding)
                    val entry = captured as ModContribEntry
                    // Typed here as MutableState, but the actions below also cast it to a1.g1_2
                    // and to MutableState<List<ModContribEntry>>. The stored object must pass the
                    // a1.g1_2 cast, or the chips throw ClassCastException during composition.
                    val state = extra as androidx.compose.runtime.MutableState<*>
                    val columnArrangement = g0.h_2.c
                    val columnAlignment = m1.b_2.D
                    val columnPolicy = g0.t_2.a(columnArrangement, columnAlignment, p1, 0)
                    val composer = p1 as a1.r
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = m1.a_2.c(p1, modifier)
                    val factory = k2.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(p1, columnPolicy, setMeasurePolicy)
                    val setLocalMap = k2.j.e
                    a1.e_2.a0(p1, localMap, setLocalMap)
                    val setKeyHash = k2.j.g
                    if (composer.O || composer.L() != keyHash) {
                        t0.a_2.B(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(p1, materialized, setModifier)

                    // Header row: avatar and names
                    val headerModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                    val centerVertically = m1.b_2.B
                    val spacing = 8f
                    val headerPolicy = g0.j1_2.b(g0.h_2.h(spacing), centerVertically, p1, 54)
                    val headerKeyHash = composer.P
                    val headerLocalMap = composer.m()
                    val headerMaterialized = m1.a_2.c(p1, headerModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    a1.e_2.a0(p1, headerPolicy, setMeasurePolicy)
                    a1.e_2.a0(p1, headerLocalMap, setLocalMap)
                    if (composer.O || composer.L() != headerKeyHash) {
                        t0.a_2.B(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(p1, headerMaterialized, setModifier)
                    val avatarModifier = androidx.compose.foundation.layout.c_2.m(companion, 32f)
                    val circle = m0.f_2.a
                    val role = entry.role
                    val login = entry.username
                    val avatarColor: Long
                    // Same lead test as kind 24, but p(false) runs once after the if/else rather
                    // than inside each branch. Each path still pairs one V with one p(false).
                    if (role == "lead") {
                        composer.V(1145253566)
                        avatarColor = (composer.k(x0.j1_2.a) as x0.h1_2).c
                    } else {
                        composer.V(1145255109)
                        avatarColor = (composer.k(x0.j1_2.a) as x0.h1_2).H
                    }
                    composer.p(false)
                    p8.a(
                        avatarModifier, circle, avatarColor, 0L, 0.0f, 0.0f, null,
                        i1.d_2.d(1341739107, true, ComposeUiLambda(entry, 23), p1), p1, 12582918, 120,
                    )
                    val namesModifier = com.android.billingclient.api.f_2.O()
                    val namesPolicy = g0.t_2.a(columnArrangement, columnAlignment, p1, 0)
                    val namesKeyHash = composer.P
                    val namesLocalMap = composer.m()
                    val namesMaterialized = m1.a_2.c(p1, namesModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    a1.e_2.a0(p1, namesPolicy, setMeasurePolicy)
                    a1.e_2.a0(p1, namesLocalMap, setLocalMap)
                    if (composer.O || composer.L() != namesKeyHash) {
                        t0.a_2.B(namesKeyHash, composer, namesKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(p1, namesMaterialized, setModifier)
                    val displayName = entry.displayName
                    val shownName = displayName ?: login
                    val typography = wa_2.a
                    val nameStyle = (composer.k(typography) as va_2).k
                    y9.b(
                        shownName, null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, p1,
                        196608, 0, 65502,
                    )
                    val handle = "@".plus(login)
                    val handleStyle = (composer.k(typography) as va_2).o
                    y9.b(
                        handle, null, t1.w_2.b(0.5f, (composer.k(x0.j1_2.a) as x0.h1_2).s), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, handleStyle, p1, 0, 0, 65530,
                    )
                    composer.p(true)

                    // Role chips
                    val chipArrangement = g0.h_2.h(4f)
                    val top = m1.b_2.A
                    val chipPolicy = g0.j1_2.b(chipArrangement, top, p1, 6)
                    val chipKeyHash = composer.P
                    val chipLocalMap = composer.m()
                    val chipMaterialized = m1.a_2.c(p1, companion)
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    a1.e_2.a0(p1, chipPolicy, setMeasurePolicy)
                    a1.e_2.a0(p1, chipLocalMap, setLocalMap)
                    if (composer.O || composer.L() != chipKeyHash) {
                        t0.a_2.B(chipKeyHash, composer, chipKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(p1, chipMaterialized, setModifier)
                    val isLead = role == "lead"
                    val index = changed
                    // ReplaceListItemAction takes the state as a1.g1_2, with 0 for the lead chip
                    // and 1 for the member chip, mirroring ComposeLambdaAction in kind 24.
                    val leadClick = ReplaceListItemAction(state as a1.g1_2, index, entry, 0)
                    val leadLabel = ComposableSingletons.modLeadLabel
                    val chipHeight = 28f
                    x0.c1_2.c(
                        isLead, leadClick, leadLabel, androidx.compose.foundation.layout.c_2.g(companion, chipHeight),
                        false, null, null, null, null, null, null, p1, 3456, 4080,
                    )
                    x0.c1_2.c(
                        role == "member", ReplaceListItemAction(state as a1.g1_2, index, entry, 1),
                        ComposableSingletons.modMemberLabel,
                        androidx.compose.foundation.layout.c_2.g(companion, chipHeight), false, null, null, null, null,
                        null, null, p1, 3456, 4080,
                    )
                    g0.b_2.a(p1, UiHelpers.spacerModifier(composer, true, true, companion, spacing))

                    // Editable fields row
                    val fieldsModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                    val fieldsPolicy = g0.j1_2.b(g0.h_2.h(spacing), top, p1, 6)
                    val fieldsKeyHash = composer.P
                    val fieldsLocalMap = composer.m()
                    val fieldsMaterialized = m1.a_2.c(p1, fieldsModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    a1.e_2.a0(p1, fieldsPolicy, setMeasurePolicy)
                    a1.e_2.a0(p1, fieldsLocalMap, setLocalMap)
                    if (composer.O || composer.L() != fieldsKeyHash) {
                        t0.a_2.B(fieldsKeyHash, composer, fieldsKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(p1, fieldsMaterialized, setModifier)
                    val countText = entry.points.toString()
                    val countModifier = androidx.compose.foundation.layout.c_2.q(companion, 100f)
                    val countShape = m0.f_2.a(spacing)
                    val countStyle = (composer.k(typography) as va_2).l
                    // The generic cast is unchecked: only MutableState is verified at runtime, so
                    // a state holding a list of another entry type gets through here.
                    d5_2.a(
                        countText, ListItemUpdater(state as androidx.compose.runtime.MutableState<List<ModContribEntry>>, index, entry, 0), countModifier, false, false, countStyle,
                        ComposableSingletons.modCountLabel, null, null, null, null, null, null, false, null, null,
                        null, true, 0, 0, null, countShape, null, p1, 1573248, 12582912, 0, 6160280,
                    )
                    val valueText = entry.desc
                    val valueModifier = com.android.billingclient.api.f_2.O()
                    val valueShape = m0.f_2.a(spacing)
                    val valueStyle = (composer.k(typography) as va_2).l
                    // desc uses ListItemUpdater with last argument 1, plus both modValueLabel and
                    // modValueSuffix.
                    d5_2.a(
                        valueText, ListItemUpdater(state as androidx.compose.runtime.MutableState<List<ModContribEntry>>, index, entry, 1), valueModifier, false, false, valueStyle,
                        ComposableSingletons.modValueLabel, ComposableSingletons.modValueSuffix, null, null, null,
                        null, null, false, null, null, null, true, 0, 0, null, valueShape, null, p1, 14155776,
                        12582912, 0, 6160152,
                    )
                    composer.p(true)
                    composer.p(true)
                }
            }

            26 -> {
                val compoundKeyHash = a1.e_2.e0(changed or 1)
                // Kind 26 pairs a WebViewInfo with WebViewCallbacks and folds changed into the
                // last argument like most kinds.
                ComposeHelpers.WebViewSection(captured as WebViewInfo, extra as WebViewCallbacks, p1, compoundKeyHash)
            }

            27 -> {
                // Reverses the cast made by the ApkExportConfig constructor. The cast back to
                // (ApkExportConfig) -> Unit is not checked against the parameter type at runtime.
                ApkExportScreen.ApkExportSettings(
                    captured as ApkExportConfig,
                    (extra as Lambda<*>) as (ApkExportConfig) -> Unit,
                    p1,
                    a1.e_2.e0(changed or 1),
                )
            }

            28 -> {
                // List<String> is checked only as a List, so its element type is not verified
                // here. extra must be a no-argument function.
                LinuxBuildScreens.LinuxBuildList(
                    captured as List<String>,
                    extra as () -> Unit,
                    p1,
                    a1.e_2.e0(changed or 1),
                )
            }

            else -> {
                // Every kind outside 0 to 28 lands here. A wrong kind therefore shows up as a
                // ClassCastException on CommonHelpers or String rather than as a skipped branch.
                EmptyCollections.HelperItem(
                    captured as CommonHelpers,
                    extra as String,
                    p1,
                    a1.e_2.e0(changed or 1),
                )
            }
        }
    }
}
