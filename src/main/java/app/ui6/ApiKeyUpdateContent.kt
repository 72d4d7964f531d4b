/*
 * Draws one of four Compose bodies from a single function object. The constructor used fixes
 * `variant` (0 to 3), and `invoke` switches on it, casting the shared fields back to whatever that
 * constructor stored. Variant 0 draws two buttons for an API key config. Variant 1 draws one
 * button whose action is `ConfirmAction` for an edit target. Variant 2 builds a form with template
 * chips, four text fields, a linked-app selector with an animated list, and two status cards.
 * Variant 3 draws a button tied to a dialog state and a `Context`. All variants pass the same
 * `MutableState` holders on to click actions and child content, so they share that state with the
 * caller.
 */
package app.ui6

import android.content.Context
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import app.ui.screen.LinkedAppSelectorContent
import app.ui.screen.PairedStateSetter
import app.ui.compose2.TemplateClickAction
import app.community2.AppStoreItem as EditTarget
import app.community2.CloudApiClient as LinkedApp
import app.ui.compose3.ConfirmAction
import app.ui.compose3.ConfirmApiKeyAction
import app.ui.compose3.TemplateChipContent
import kotlin.jvm.internal.Lambda
import app.navigation.StateButtonContent
import ai.AiConfigManager as ConfigManager
import app.ui.editor.ActionSingletons
import screens.StateToggle

/**
 * Composable content shared by several dialogs; [variant] selects which body is drawn
 * and how the captured values are read.
 */
class ApiKeyUpdateContent : Lambda<af.q_2>, Function2<a1.n_2, Int, af.q_2> {
    /**
     * Chooses the branch of `invoke`. Only the four constructors set it, to 0, 1, 2 or 3, and it
     * never changes afterwards, so the else branch is reached only by variant 3.
     */
    val variant: Int
    /**
     * Holds the `ApiKeyConfig` in variant 0, the `EditTarget` in 1, the template list in 2 and an
     * `x0.d8_2` in 3. `invoke` casts it to that type, so storing anything else for a variant
     * throws `ClassCastException` on the first draw.
     */
    val primary: Any?
    val secondary: Any?
    val scope: Any?
    val selectionState: androidx.compose.runtime.MutableState<*>
    /**
     * Read as a `String` by variants 0, 1 and 2; in variant 3 it is only handed to
     * `ConfirmAction`.
     */
    val textState: androidx.compose.runtime.MutableState<*>
    val nameState: androidx.compose.runtime.MutableState<*>
    val descriptionState: androidx.compose.runtime.MutableState<*>
    val leftFieldState: androidx.compose.runtime.MutableState<*>
    val rightFieldState: androidx.compose.runtime.MutableState<*>
    /**
     * Read as a `Boolean` and toggled in variant 2; variant 3 stores an `a1.e1_2` here, and
     * `invoke` casts it back to that type.
     */
    val expandedState: androidx.compose.runtime.MutableState<*>
    /**
     * Holds the `ConfigManager` in variant 0, an extra `MutableState` in 1, the info flag state in
     * 2 and an `a1.e1_2` in 3.
     */
    val extra: Any?
    val linkedAppState: androidx.compose.runtime.MutableState<*>
    /**
     * Passed on to `ConfirmApiKeyAction`, `ConfirmAction` or `LinkedAppListContent` depending on
     * the variant; variant 3 stores an `a1.e1_2` here.
     */
    val optionsState: androidx.compose.runtime.MutableState<*>

    /**
     * Sets up variant 0. `config` goes to `primary`, `onSave` to `secondary`, the coroutine scope
     * to `scope` and `configManager` to `extra`; every state is stored under its own name.
     */
    constructor(
        config: ApiKeyConfig,
        onSave: Function1<*, *>,
        coroutineScope: eg.c_2,
        selectionState: androidx.compose.runtime.MutableState<*>,
        textState: androidx.compose.runtime.MutableState<*>,
        nameState: androidx.compose.runtime.MutableState<*>,
        descriptionState: androidx.compose.runtime.MutableState<*>,
        leftFieldState: androidx.compose.runtime.MutableState<*>,
        rightFieldState: androidx.compose.runtime.MutableState<*>,
        expandedState: androidx.compose.runtime.MutableState<*>,
        configManager: ConfigManager,
        linkedAppState: androidx.compose.runtime.MutableState<*>,
        optionsState: androidx.compose.runtime.MutableState<*>
    ) : super(2) {
        variant = 0
        primary = config
        secondary = onSave
        scope = coroutineScope
        this.selectionState = selectionState
        this.textState = textState
        this.nameState = nameState
        this.descriptionState = descriptionState
        this.leftFieldState = leftFieldState
        this.rightFieldState = rightFieldState
        this.expandedState = expandedState
        extra = configManager
        this.linkedAppState = linkedAppState
        this.optionsState = optionsState
    }

    /**
     * Every branch returns `af.q_2.a`. `modifier`, the `empty` marker and `unit` are fetched once
     * here and shared by all branches.
     */
    override fun invoke(composer: a1.n_2, changed: Int): af.q_2 {
        val modifier = m1.n_2.a
        val empty = a1.m_2.a
        val unit = af.q_2.a
        when (variant) {
            0 -> {
                // When the bits of `changed` selected by `0xb` equal exactly 2 and `C()` reports
                // true, `P()` is called and the branch returns without drawing. For example,
                // `changed = 2` can take this path, while `changed = 3` (3 and 0xb is 3) or
                // `changed = 0` always draws.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // These casts must match the variant 0 constructor: `primary` is the config,
                // `secondary` the save callback, `scope` the coroutine scope and `extra` the
                // `ConfigManager`.
                val config = primary as ApiKeyConfig
                val onSave = secondary as Function1<*, *>
                val coroutineScope = scope as eg.c_2
                val configManager = extra as ConfigManager
                // Layout policy built from `g0.h_2.a` and `m1.b_2.A`; it is written into the node
                // before the locals map and the modifier.
                val rowPolicy = g0.j1_2.b(g0.h_2.a, m1.b_2.A, composer, 0)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, modifier)
                val nodeFactory = k2.j.b
                // Opens a node. When `O` is true, `l()` creates it from `nodeFactory`; otherwise
                // `i0()` is called. This node is closed by `p(true)` at the end of the branch.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                // The policy, the locals map and later the materialized modifier are written
                // through `a0` with the `k2.j` setters `f`, `e` and `d`, in that order.
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setHash = k2.j.g
                // The hash setter runs only when `O` is true or `L()` returns something other than
                // `keyHash`, so an unchanged hash is not written again.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                // The third argument is true only when `M` fails on the text or the provider does
                // not require a key, and `linkedAppState` (read as a `Boolean` in this variant) is
                // false. For example, `requiresApiKey` true with `M` true on the text gives false,
                // and `linkedAppState` true gives false whatever the text.
                x0.w3_2.q(
                    ConfirmApiKeyAction(
                        config, coroutineScope, selectionState, textState, nameState, descriptionState,
                        leftFieldState, rightFieldState, expandedState, configManager, linkedAppState, optionsState
                    ),
                    null,
                    (!xf.k_2.M(textState.value as String) || !(selectionState.value as AiProvider).requiresApiKey)
                        && !(linkedAppState.value as Boolean),
                    null, null, null, null,
                    i1.d_2.d(1153567971, true, StateButtonContent(linkedAppState, 8), composer),
                    composer, 805306368, 506
                )
                // Places an element sized from `modifier` with `8f` between the two buttons.
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                // The group opened here holds only the remembered action and is closed by
                // `p(false)` before the second button. Keys and pairing must stay in this order.
                composerImpl.V(-569735936)
                // Bitwise `or` is used, so `f()` runs for both `config` and `onSave` on every
                // pass, even when the first already reports a change.
                val inputsChanged = composerImpl.f(config) or composerImpl.f(onSave)
                var action = composerImpl.L()
                // `ApiKeyCallbackAction` is rebuilt only when `config` or `onSave` changes or
                // nothing is stored yet. The state objects are not checked, so the stored action
                // keeps the ones captured when it was built.
                if (inputsChanged || action === empty) {
                    action = ApiKeyCallbackAction(
                        config, onSave, selectionState, textState, nameState, descriptionState,
                        leftFieldState, rightFieldState, expandedState
                    )
                    composerImpl.f0(action)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = action as Function0<Unit>
                composerImpl.p(false)
                // The second button's third argument uses the first button's condition without the
                // `linkedAppState` term. It therefore does not depend on that flag.
                t8.a_2.k(
                    onClick, null,
                    !xf.k_2.M(textState.value as String) || !(selectionState.value as AiProvider).requiresApiKey,
                    null, null, null, null, ApiKeyDialogSingletons.secondaryButtonContent, composer, 805306368, 506
                )
                // Closes the node opened by `Z()` at the start of this branch.
                composerImpl.p(true)
                return unit
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Variant 1 reads `scope`, `primary`, `secondary` and `extra` as the coroutine
                // scope, `EditTarget`, `LinkedApp` and an extra `MutableState`, matching the
                // second constructor.
                val coroutineScope = scope as eg.c_2
                val target = primary as EditTarget
                val linkedApp = secondary as LinkedApp
                val extraState = extra as androidx.compose.runtime.MutableState<*>
                // A new `ConfirmAction` is built on every pass, since it is not stored through
                // `L()` and `f0` as the actions in variants 0 and 2 are.
                val confirmAction = ConfirmAction(
                    coroutineScope, selectionState, target, linkedApp, textState, nameState, descriptionState,
                    leftFieldState, rightFieldState, expandedState, linkedAppState, optionsState, extraState
                )
                // Here `selectionState` holds a `Boolean`, not an `AiProvider`. The flag is true
                // only when that value is false and `M` fails on both text and name. For example,
                // a text failing `M` but a name passing it gives false.
                val enabled = !(selectionState.value as Boolean) && !xf.k_2.M(textState.value as String)
                    && !xf.k_2.M(nameState.value as String)
                // Corner shape built from `10f`, passed fourth to the button.
                val shape = m0.f_2.a(10f)
                x0.w3_2.b(
                    confirmAction, null, enabled, shape, null, null, null, null, null,
                    i1.d_2.d(-535486537, true, StateButtonContent(selectionState, 20), composer),
                    composer, 805306368, 498
                )
                return unit
            }
            2 -> {
                val verticalAlignment = m1.b_2.A
                // Same early return on `changed` as in variant 0.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val smallSize = 10f
                val arrangement = g0.h_2.h(smallSize)
                // Derived from `modifier` and a value from `g7.a_2.U0(composer)`. Only the outer
                // node uses it; the inner rows use the plain `modifier`.
                val scrollModifier = g7.a_2.h1(modifier, g7.a_2.U0(composer))
                // In variant 2 the field names do not match their contents: `secondary` holds the
                // apps state, `scope` the error flag and `extra` the info flag.
                val templates = primary as List<*>
                val appsState = secondary as androidx.compose.runtime.MutableState<*>
                val errorState = scope as androidx.compose.runtime.MutableState<*>
                val infoState = extra as androidx.compose.runtime.MutableState<*>
                // Outer policy with `10f` spacing. Its node stays open until the final `p(true)`
                // of this branch and contains every element drawn below.
                val columnPolicy = g0.t_2.a(arrangement, m1.b_2.D, composer, 6)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, scrollModifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setPolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setPolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, localMap, setLocals)
                val setHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, materialized, setModifier)
                val typographyLocal = x0.wa_2.a
                val titleStyle = (composerImpl.k(typographyLocal) as x0.va_2).n
                // Title text coloured with `s` from the `x0.j1_2.a` value, styled with `n` from
                // typography.
                x0.y9.b(
                    "\u66f4\u65b0\u6a21\u677f", null, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530
                )
                // Row of selectable templates
                val chipRowPolicy = g0.j1_2.b(g0.h_2.h(6f), verticalAlignment, composer, 6)
                // The chip row node is emitted with the same steps as the outer node, reusing its
                // `nodeFactory` and setters, and is closed by `p(true)` after the loop.
                val chipRowHash = composerImpl.P
                val chipRowLocals = composerImpl.m()
                val chipRowModifier = m1.a_2.c(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, chipRowPolicy, setPolicy)
                a1.e_2.a0(composer, chipRowLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != chipRowHash) {
                    t0.a_2.B(chipRowHash, composerImpl, chipRowHash, setHash)
                }
                a1.e_2.a0(composer, chipRowModifier, setModifier)
                // Group around the loop. Each item opens its own groups inside it and closes them
                // before the `p(false)` that follows the loop.
                composerImpl.V(-1130184513)
                // Each element is cast to `UpdateTemplate`, so any other element type throws. An
                // empty list draws no chips but still emits the row node.
                for (item in templates) {
                    val template = item as UpdateTemplate
                    composerImpl.V(-1508591861)
                    val templateChanged = composerImpl.f(template)
                    var select = composerImpl.L()
                    // Each item keeps its own click action, rebuilt when `f()` reports the
                    // template changed. It captures the template together with the selection,
                    // text, name and description states.
                    if (templateChanged || select === empty) {
                        select = TemplateClickAction(template, selectionState, textState, nameState, descriptionState, 12)
                        composerImpl.f0(select)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSelect = select as Function0<Unit>
                    composerImpl.p(false)
                    val chipShape = m0.f_2.a(smallSize)
                    val chipColor: Long
                    // Selection is by id: in this variant `selectionState` holds a template id,
                    // and the chip whose id equals it takes colour `c` while the others take `H`.
                    // Each case opens its own group key, and the single `p(false)` below closes
                    // whichever one was opened.
                    if (selectionState.value == template.id) {
                        composerImpl.V(-1508585821)
                        chipColor = (composerImpl.k(x0.j1_2.a) as x0.h1_2).c
                    } else {
                        composerImpl.V(-1508584278)
                        chipColor = (composerImpl.k(x0.j1_2.a) as x0.h1_2).H
                    }
                    composerImpl.p(false)
                    x0.p8.c(
                        onSelect, null, false, chipShape, chipColor, 0L, 0.0f, 0.0f, null, null,
                        i1.d_2.d(1800150059, true, TemplateChipContent(23, template, selectionState), composer),
                        composer, 0, 998
                    )
                }
                composerImpl.p(false)
                composerImpl.p(true)
                // Drawn with colour `B` of the scheme at alpha `0.3`, between the chips and the
                // fields.
                x0.w3_2.i(null, 0.0f, t1.w_2.b(0.3f, x0.w3_2.z(composer).B), composer, 0, 3)
                // Two text fields side by side
                val fieldRowPolicy = g0.j1_2.b(g0.h_2.h(8f), verticalAlignment, composer, 6)
                // Node holding the left and right fields, closed by `p(true)` after the right
                // field.
                val fieldRowHash = composerImpl.P
                val fieldRowLocals = composerImpl.m()
                val fieldRowModifier = m1.a_2.c(composer, modifier)
                val fieldRowFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(fieldRowFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, fieldRowPolicy, k2.j.f)
                a1.e_2.a0(composer, fieldRowLocals, k2.j.e)
                val fieldRowSetHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != fieldRowHash) {
                    t0.a_2.B(fieldRowHash, composerImpl, fieldRowHash, fieldRowSetHash)
                }
                a1.e_2.a0(composer, fieldRowModifier, k2.j.d)
                val leftValue = leftFieldState.value as String
                val leftModifier = com.android.billingclient.api.f_2.O()
                val cornerRadius = 12f
                val leftShape = m0.f_2.a(cornerRadius)
                composerImpl.V(-1130157972)
                var leftChange = composerImpl.L()
                // The setter is created only when nothing is stored and is never rebuilt. It keeps
                // the `leftFieldState` object seen on first composition.
                if (leftChange === empty) {
                    leftChange = StateValueSetter(leftFieldState, 11)
                    composerImpl.f0(leftChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onLeftChange = leftChange as Function1<String, Unit>
                composerImpl.p(false)
                // Shows `leftFieldState` as a `String` and writes edits back through
                // `StateValueSetter`; the label and placeholder come from
                // `TemplateFormSingletons`.
                x0.d5_2.a(
                    leftValue, onLeftChange, leftModifier, false, false, null,
                    TemplateFormSingletons.leftLabel, TemplateFormSingletons.leftPlaceholder, null, null, null, null, null,
                    false, null, null, null, true, 0, 0, null, leftShape, null, composer, 14155824, 12582912, 0, 6160184
                )
                val rightValue = rightFieldState.value as String
                val rightModifier = com.android.billingclient.api.f_2.O()
                val rightShape = m0.f_2.a(cornerRadius)
                composerImpl.V(-1130148724)
                var rightChange = composerImpl.L()
                if (rightChange === empty) {
                    // Same once-only pattern as the left field, with `rightFieldState` and key 12.
                    rightChange = StateValueSetter(rightFieldState, 12)
                    composerImpl.f0(rightChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onRightChange = rightChange as Function1<String, Unit>
                composerImpl.p(false)
                x0.d5_2.a(
                    rightValue, onRightChange, rightModifier, false, false, null,
                    TemplateFormSingletons.rightLabel, TemplateFormSingletons.rightPlaceholder, null, null, null, null,
                    null, false, null, null, null, true, 0, 0, null, rightShape, null, composer, 14155824, 12582912, 0,
                    6160184
                )
                // Closes the two-field node; the name and description fields below belong to the
                // outer node.
                composerImpl.p(true)
                val nameValue = nameState.value as String
                val nameModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val nameShape = m0.f_2.a(cornerRadius)
                composerImpl.V(-2064992414)
                var nameChange = composerImpl.L()
                if (nameChange === empty) {
                    // Unlike the left and right setters, the name and description setters also
                    // receive `selectionState`.
                    nameChange = PairedStateSetter(nameState, selectionState, 20)
                    composerImpl.f0(nameChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onNameChange = nameChange as Function1<String, Unit>
                composerImpl.p(false)
                x0.d5_2.a(
                    nameValue, onNameChange, nameModifier, false, false, null, TemplateFormSingletons.nameLabel, null,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null, nameShape, null, composer,
                    1573296, 12582912, 0, 6160312
                )
                val descriptionValue = descriptionState.value as String
                // Width from `c_2.e` with `1.0f`, then `120f` passed to `c_2.g`, giving this field
                // a size the name field lacks.
                val descriptionModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 120f
                )
                val descriptionShape = m0.f_2.a(cornerRadius)
                composerImpl.V(-2064984796)
                var descriptionChange = composerImpl.L()
                if (descriptionChange === empty) {
                    descriptionChange = PairedStateSetter(descriptionState, selectionState, 21)
                    composerImpl.f0(descriptionChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onDescriptionChange = descriptionChange as Function1<String, Unit>
                composerImpl.p(false)
                x0.d5_2.a(
                    descriptionValue, onDescriptionChange, descriptionModifier, false, false, null,
                    TemplateFormSingletons.descriptionLabel, null, null, null, null, null, null, false, null, null, null,
                    false, 0, 0, null, descriptionShape, null, composer, 1573296, 0, 0, 6291384
                )
                val sectionStyle = x0.w3_2.E(composer).n
                // Text drawn above the linked-app selector, styled from `x0.w3_2.E(composer).n`.
                x0.y9.b(
                    "\u5173\u8054\u66f4\u65b0\u5e94\u7528", null, x0.w3_2.z(composer).s, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, sectionStyle, composer, 6, 0, 65530
                )
                composerImpl.V(-2064971209)
                var toggle = composerImpl.L()
                if (toggle === empty) {
                    // `expandedState` is cast to `a1.g1_2` for `StateToggle`, while its value is
                    // read as a `Boolean` further down.
                    toggle = StateToggle(expandedState as a1.g1_2, 8)
                    composerImpl.f0(toggle)
                }
                @Suppress("UNCHECKED_CAST")
                val onToggle = toggle as Function0<Unit>
                composerImpl.p(false)
                val selectorShape = m0.f_2.a(cornerRadius)
                val selectorColor: Long
                // Selector colours depend only on whether `linkedAppState` holds a value. Non-null
                // uses `c` at alpha `0.3` and border base `a`; null uses `H` at alpha `0.6` and
                // border base `B`. The border always ends at alpha `0.3`.
                if (linkedAppState.value != null) {
                    composerImpl.V(-2064964793)
                    selectorColor = t1.w_2.b(0.3f, x0.w3_2.z(composer).c)
                } else {
                    composerImpl.V(-2064962425)
                    selectorColor = t1.w_2.b(0.6f, x0.w3_2.z(composer).H)
                }
                composerImpl.p(false)
                val borderWidth = 1f
                val borderBase: Long
                // Checked again in its own group, separate from the fill colour group, and closed
                // by its own `p(false)`.
                if (linkedAppState.value != null) {
                    composerImpl.V(-2064958041)
                    borderBase = x0.w3_2.z(composer).a
                } else {
                    composerImpl.V(-2064955961)
                    borderBase = x0.w3_2.z(composer).B
                }
                val borderColor = t1.w_2.b(0.3f, borderBase)
                composerImpl.p(false)
                x0.p8.c(
                    onToggle, null, false, selectorShape, selectorColor, 0L, 0.0f, 0.0f,
                    t8.a_2.e(borderWidth, borderColor), null,
                    i1.d_2.d(1434742863, true, LinkedAppSelectorContent(linkedAppState, expandedState, 12), composer),
                    composer, 6, 742
                )
                val expanded = expandedState.value as Boolean
                // `expanded` is passed first to `androidx.compose.animation.a_2.d`, so `onToggle`
                // flipping `expandedState` changes what is shown. `LinkedAppListContent` also
                // receives `leftFieldState` and the apps state.
                androidx.compose.animation.a_2.d(
                    expanded, null, null, null, null,
                    i1.d_2.d(
                        158417628, true,
                        LinkedAppListContent(optionsState, appsState, linkedAppState, expandedState, leftFieldState, 3),
                        composer
                    ),
                    composer, 196608, 30
                )
                val errorModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val errorShape = m0.f_2.a(cornerRadius)
                composerImpl.V(-2064768557)
                // When `errorState` is true, the tint is a fixed colour at alpha `0.08`; otherwise
                // it is `H` at `0.5`. Nothing is remembered in this group, so it closes right
                // after.
                val errorColor = if (errorState.value as Boolean) t1.w_2.b(0.08f, t1.s0.d(4293870660L))
                else t1.w_2.b(0.5f, x0.w3_2.z(composer).H)
                composerImpl.p(false)
                x0.p8.a(
                    errorModifier, errorShape, errorColor, 0L, 0.0f, 0.0f, null,
                    i1.d_2.d(-1908818410, true, StatusCardContent(errorState, 15), composer), composer, 12582918, 120
                )
                val infoModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val infoShape = m0.f_2.a(cornerRadius)
                composerImpl.V(-2064742481)
                // The info card follows the same rule as the error card, using `infoState` and a
                // different fixed colour.
                val infoColor = if (infoState.value as Boolean) t1.w_2.b(0.08f, t1.s0.d(4282090230L))
                else t1.w_2.b(0.5f, x0.w3_2.z(composer).H)
                composerImpl.p(false)
                x0.p8.a(
                    infoModifier, infoShape, infoColor, 0L, 0.0f, 0.0f, null,
                    i1.d_2.d(254483799, true, StatusCardContent(infoState, 16), composer), composer, 12582918, 120
                )
                // Closes the outer node opened with `Z()` at the start of this branch.
                composerImpl.p(true)
                return unit
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Variant 3 reads `primary` as `x0.d8_2` and `secondary` as a `Context`.
                // `expandedState`, `linkedAppState`, `optionsState` and `extra` hold `a1.e1_2`
                // values, matching the fourth constructor.
                val coroutineScope = scope as eg.c_2
                val dialogState = primary as x0.d8_2
                val context = secondary as Context
                val firstExtraState = expandedState as a1.e1_2
                val secondExtraState = linkedAppState as a1.e1_2
                val thirdExtraState = optionsState as a1.e1_2
                val fourthExtraState = extra as a1.e1_2
                // The argument order differs from variant 1: the four `a1.e1_2` values come right
                // after the `Context`, ahead of the text and field states.
                val confirmAction = ConfirmAction(
                    coroutineScope, selectionState, dialogState, context, firstExtraState, secondExtraState,
                    thirdExtraState, fourthExtraState, textState, nameState, descriptionState, leftFieldState,
                    rightFieldState
                )
                val buttonPadding = x0.c0_2.a
                val colorSchemeLocal = x0.j1_2.a
                // The third argument is the constant `false`, where variant 0 passes its computed
                // condition. Colours come from `x0.c0_2.h` with value `w` of the scheme, and the
                // label is `ActionSingletons.confirmLabel`.
                x0.w3_2.q(
                    confirmAction, null, false, null,
                    x0.c0_2.h(0L, ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).w, composer, 13), null,
                    null, ActionSingletons.confirmLabel, composer, 805306368, 494
                )
                return unit
            }
        }
    }

    /**
     * Sets up variant 1. `extraState` goes to `extra`, the target and linked app to `primary` and
     * `secondary`, and every other state to its own field.
     */
    constructor(
        coroutineScope: eg.c_2,
        selectionState: androidx.compose.runtime.MutableState<*>,
        target: EditTarget,
        linkedApp: LinkedApp,
        textState: androidx.compose.runtime.MutableState<*>,
        nameState: androidx.compose.runtime.MutableState<*>,
        descriptionState: androidx.compose.runtime.MutableState<*>,
        leftFieldState: androidx.compose.runtime.MutableState<*>,
        rightFieldState: androidx.compose.runtime.MutableState<*>,
        expandedState: androidx.compose.runtime.MutableState<*>,
        linkedAppState: androidx.compose.runtime.MutableState<*>,
        optionsState: androidx.compose.runtime.MutableState<*>,
        extraState: androidx.compose.runtime.MutableState<*>
    ) : super(2) {
        variant = 1
        scope = coroutineScope
        this.selectionState = selectionState
        primary = target
        secondary = linkedApp
        this.textState = textState
        this.nameState = nameState
        this.descriptionState = descriptionState
        this.leftFieldState = leftFieldState
        this.rightFieldState = rightFieldState
        this.expandedState = expandedState
        this.linkedAppState = linkedAppState
        this.optionsState = optionsState
        extra = extraState
    }

    /**
     * Sets up variant 3. The four `a1.e1_2` values are stored in `expandedState`,
     * `linkedAppState`, `optionsState` and `extra`, so those names say nothing about their
     * contents in this variant.
     */
    constructor(
        coroutineScope: eg.c_2,
        selectionState: androidx.compose.runtime.MutableState<*>,
        dialogState: x0.d8_2,
        context: Context,
        firstExtraState: a1.e1_2,
        secondExtraState: a1.e1_2,
        thirdExtraState: a1.e1_2,
        fourthExtraState: a1.e1_2,
        textState: androidx.compose.runtime.MutableState<*>,
        nameState: androidx.compose.runtime.MutableState<*>,
        descriptionState: androidx.compose.runtime.MutableState<*>,
        leftFieldState: androidx.compose.runtime.MutableState<*>,
        rightFieldState: androidx.compose.runtime.MutableState<*>
    ) : super(2) {
        variant = 3
        scope = coroutineScope
        this.selectionState = selectionState
        primary = dialogState
        secondary = context
        expandedState = firstExtraState
        linkedAppState = secondExtraState
        optionsState = thirdExtraState
        extra = fourthExtraState
        this.textState = textState
        this.nameState = nameState
        this.descriptionState = descriptionState
        this.leftFieldState = leftFieldState
        this.rightFieldState = rightFieldState
    }

    /**
     * Sets up variant 2. `primary` is the template list, and `appsState`, `errorState` and
     * `infoState` go to `secondary`, `scope` and `extra`.
     */
    constructor(
        templates: List<*>,
        selectionState: androidx.compose.runtime.MutableState<*>,
        textState: androidx.compose.runtime.MutableState<*>,
        nameState: androidx.compose.runtime.MutableState<*>,
        descriptionState: androidx.compose.runtime.MutableState<*>,
        leftFieldState: androidx.compose.runtime.MutableState<*>,
        rightFieldState: androidx.compose.runtime.MutableState<*>,
        expandedState: androidx.compose.runtime.MutableState<*>,
        linkedAppState: androidx.compose.runtime.MutableState<*>,
        optionsState: androidx.compose.runtime.MutableState<*>,
        appsState: androidx.compose.runtime.MutableState<*>,
        errorState: androidx.compose.runtime.MutableState<*>,
        infoState: androidx.compose.runtime.MutableState<*>
    ) : super(2) {
        variant = 2
        primary = templates
        this.selectionState = selectionState
        this.textState = textState
        this.nameState = nameState
        this.descriptionState = descriptionState
        this.leftFieldState = leftFieldState
        this.rightFieldState = rightFieldState
        this.expandedState = expandedState
        this.linkedAppState = linkedAppState
        this.optionsState = optionsState
        secondary = appsState
        scope = errorState
        extra = infoState
    }
}
