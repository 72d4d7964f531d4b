/*
 * Builds one of three Compose UI pieces, chosen by the integer switchId that each constructor
 * stores. Instances from the first constructor run with switchId 0 or 1. Branch 0 lays out the
 * model-picking form: a provider dropdown, then a loading, error or model-list area, then
 * manual-entry fields and a cancel/save row. Branch 1 wraps a fresh switchId 0 instance inside a
 * container drawn with a theme shape and color. The second constructor fixes switchId at 2 and
 * reuses the same fields with different types, so its branch builds a StartLoadingAction and an
 * enabled flag for a single button. Every branch reads Compose MutableState values while
 * composing, so changing any of them lets the runtime run the matching branch again.
 */
package app.ui6

import actions.MultiSelectToggle
import actions.SaveButtonLabel
import actions.SaveModelsAction
import cards.ModelCardContent
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiModel
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import composeutil.ComposeReconciler
import helpers.ComposeHelpers
import navigation.DismissLabelContent
import app.ui.helpers.UiHelpers
import app.ui.screen.WebViewCallbacks2
import selection.ModelSelectionLambda
import theme.DarkModeLocal
import widgets.AuthDialog

/**
 * Extends Lambda with arity 2 and implements Function2, so the Compose runtime can call invoke
 * with a composer and an int of change flags, the same way it calls a composable lambda taking two
 * arguments.
 */
class ModelSelectionContent : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. Only 0 and 1 match the field types that the first constructor
     * stores. Passing 2 to that constructor would send its fields to the branch that casts them to
     * eg.c_2, CloudApiClient and AppStoreItem, which then throws ClassCastException.
     */
    val switchId: Int
    val showDialogState: androidx.compose.runtime.MutableState<Any?>
    /**
     * Holds the provider list (List<ApiKeyConfig> in branch 0) when built by the first
     * constructor, and the eg.c_2 scope when built by the second.
     */
    val payload: Any
    /**
     * Branch 0 reads this value as Boolean, while branch 2 reads it as String. The contents
     * therefore depend on which constructor filled the field.
     */
    val isLoading: androidx.compose.runtime.MutableState<Any?>
    val errorMessage: androidx.compose.runtime.MutableState<Any?>
    /**
     * Holds the already filtered model list for branch 0, or the CloudApiClient for branch 2. In
     * branch 0 the list is fixed at construction, unlike modelOptions, which is read live.
     */
    val availableModels: Any
    /**
     * Branch 0 casts the value to List and uses it for the total count in the header. Branch 2
     * casts it to String and uses it in the canStart check.
     */
    val modelOptions: androidx.compose.runtime.MutableState<Any?>
    val searchQuery: androidx.compose.runtime.MutableState<Any?>
    val isMultiSelect: androidx.compose.runtime.MutableState<Any?>
    /**
     * Branch 0 expects a Set here. Membership in this set decides highlighting, the counter text
     * and whether save is enabled.
     */
    val selectedModels: androidx.compose.runtime.MutableState<Any?>
    val selectionState: androidx.compose.runtime.MutableState<Any?>
    val manualModelId: androidx.compose.runtime.MutableState<Any?>
    /**
     * Despite its name, branch 0 binds this state to the text field labelled displayNameLabel and
     * passes it to SaveModelsAction as the second-field value.
     */
    val capabilityTags: androidx.compose.runtime.MutableState<Any?>
    /**
     * Branch 0 passes this state to the tag flow row through PanelSlotLambda(tags, 3) and to
     * SaveModelsAction. In branch 2 it is cast to MutableState<String>.
     */
    val dialogState: androidx.compose.runtime.MutableState<Any?>
    /**
     * Holds the cancel lambda for branch 0, or the AppStoreItem when the second constructor is
     * used.
     */
    val callback: Any
    /**
     * Holds the ModelConfigHandler for branch 0, or the extra MutableState passed to
     * StartLoadingAction in branch 2.
     */
    val handler: Any

    /**
     * Fills every field with the form's states and values. The caller must pair it with switchId 0
     * or 1, because invoke casts payload, availableModels, callback and handler to the branch 0
     * types.
     */
    constructor(
        showDialogState: androidx.compose.runtime.MutableState<Any?>,
        payload: List<*>,
        isLoading: androidx.compose.runtime.MutableState<Any?>,
        errorMessage: androidx.compose.runtime.MutableState<Any?>,
        availableModels: List<*>,
        modelOptions: androidx.compose.runtime.MutableState<Any?>,
        searchQuery: androidx.compose.runtime.MutableState<Any?>,
        isMultiSelect: androidx.compose.runtime.MutableState<Any?>,
        selectedModels: androidx.compose.runtime.MutableState<Any?>,
        selectionState: androidx.compose.runtime.MutableState<Any?>,
        manualModelId: androidx.compose.runtime.MutableState<Any?>,
        capabilityTags: androidx.compose.runtime.MutableState<Any?>,
        dialogState: androidx.compose.runtime.MutableState<Any?>,
        callback: () -> Unit,
        handler: ModelConfigHandler,
        switchId: Int,
    ) : super(2) {
        this.switchId = switchId
        this.showDialogState = showDialogState
        this.payload = payload
        this.isLoading = isLoading
        this.errorMessage = errorMessage
        this.availableModels = availableModels
        this.modelOptions = modelOptions
        this.searchQuery = searchQuery
        this.isMultiSelect = isMultiSelect
        this.selectedModels = selectedModels
        this.selectionState = selectionState
        this.manualModelId = manualModelId
        this.capabilityTags = capabilityTags
        this.dialogState = dialogState
        this.callback = callback
        this.handler = handler
    }

    /**
     * Used for the start button in branch 2. The scope, client, item and extraState go into fields
     * named for the form, namely payload, availableModels, callback and handler, and invoke casts
     * them back by position.
     */
    constructor(
        scope: eg.c_2,
        showDialogState: androidx.compose.runtime.MutableState<Any?>,
        client: CloudApiClient,
        item: AppStoreItem,
        isLoading: androidx.compose.runtime.MutableState<Any?>,
        errorMessage: androidx.compose.runtime.MutableState<Any?>,
        modelOptions: androidx.compose.runtime.MutableState<Any?>,
        searchQuery: androidx.compose.runtime.MutableState<Any?>,
        isMultiSelect: androidx.compose.runtime.MutableState<Any?>,
        selectedModels: androidx.compose.runtime.MutableState<Any?>,
        selectionState: androidx.compose.runtime.MutableState<Any?>,
        manualModelId: androidx.compose.runtime.MutableState<Any?>,
        capabilityTags: androidx.compose.runtime.MutableState<Any?>,
        dialogState: androidx.compose.runtime.MutableState<Any?>,
        extraState: androidx.compose.runtime.MutableState<Any?>,
    ) : super(2) {
        // Hard-wired so that an instance from this constructor never reaches the form-building
        // branches, whose casts would fail on the types stored here.
        this.switchId = 2
        this.payload = scope
        this.showDialogState = showDialogState
        this.availableModels = client
        this.callback = item
        this.isLoading = isLoading
        this.errorMessage = errorMessage
        this.modelOptions = modelOptions
        this.searchQuery = searchQuery
        this.isMultiSelect = isMultiSelect
        this.selectedModels = selectedModels
        this.selectionState = selectionState
        this.manualModelId = manualModelId
        this.capabilityTags = capabilityTags
        this.dialogState = dialogState
        // extraState is stored in the field that branches 0 and 1 treat as a ModelConfigHandler.
        // Branch 2 casts it back to a MutableState.
        this.handler = extraState
    }

    /**
     * p1 is the composer and p2 holds the change flags. Each branch returns Unit. The field reads
     * below are copied into locals once, before the when, and every branch uses these locals.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val branch = switchId
        val models = modelOptions
        // The same state is read as Boolean in branch 0 and as String in branch 2. A mismatched
        // value type makes the cast in that branch throw.
        val loading = isLoading
        val unit = Unit
        val handlerRef = handler
        val callbackRef = callback
        val filtered = availableModels
        val payloadRef = payload
        when (branch) {
            // Builds the full form. Its structure is a column holding a title, the dropdown, one
            // of three content areas and a button row. The node groups it opens are closed in
            // nested order by the p(true) calls at the end.
            0 -> {
                val composer = p1 as a1.n_2
                // Only the bits selected by 0xb matter for the skip test. For example, 2 and 6
                // both mask to 2, so they allow skipping when C() also returns true, while 3 masks
                // to 3 and always composes.
                val changed = (p2 as Number).toInt()
                val center = m1.b_2.v
                // Skip recomposition when nothing changed
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val modifier = m1.n_2.a
                    // The content modifier takes the shared base modifier, applies 1.0F through
                    // c_2.e, then applies 24f through a_2.k. Every later child modifier starts
                    // from the plain base modifier, not from this one.
                    val contentModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 24f)
                    // The casts rely on the first constructor having stored a List, a List, a
                    // lambda and a ModelConfigHandler. An instance that reaches branch 0 with
                    // other contents fails here before anything is drawn.
                    val providers = payloadRef as List<*>
                    val visibleModels = filtered as List<*>
                    val onCancel = callbackRef as () -> Unit
                    val configHandler = handlerRef as ModelConfigHandler
                    val columnArrangement = g0.h_2.c
                    val startAlignment = m1.b_2.D
                    val columnPolicy = g0.t_2.a(columnArrangement, startAlignment, composer, 0)
                    val impl = composer as a1.r
                    val columnKey = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = m1.a_2.c(impl, contentModifier)
                    val createNode = k2.j.b
                    // This node setup repeats for every layout below. A fresh node is created when
                    // impl.O is true, and otherwise the existing one is reused. Policy, locals and
                    // modifier are then applied in that order.
                    impl.Z()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    val setPolicy = k2.j.f
                    a1.e_2.a0(impl, columnPolicy, setPolicy)
                    val setLocals = k2.j.e
                    a1.e_2.a0(impl, columnLocals, setLocals)
                    val setKey = k2.j.g
                    // The composite key is updated only on first insertion or when the stored
                    // value differs from columnKey. This avoids rewriting it on every pass.
                    if (impl.O || impl.L() != columnKey) {
                        ComposeReconciler.updateCompositeKey(columnKey, impl, columnKey, setKey)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(impl, columnModifier, setModifier)
                    val strings = Strings
                    // The title uses Strings.addModel, and the text call gets the bit mask 65534.
                    x0.y9.b(strings.addModel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        x0.w3_2.E(impl).f, impl, 0, 0, 65534)
                    val sectionGap = 16f
                    g0.b_2.a(impl, androidx.compose.foundation.layout.c_2.g(modifier, sectionGap))
                    impl.V(-66202975)
                    // The dropdown's expanded flag lives in a state created with false only when
                    // the read value equals the sentinel `empty`. On later passes the stored state
                    // is reused, so it survives recomposition. This flag is independent of
                    // showDialogState.
                    var expandedSlot = impl.L()
                    val empty = a1.m_2.a
                    if (expandedSlot == empty) {
                        expandedSlot = a1.e_2.Q(false, a1.y0_2.w)
                        impl.f0(expandedSlot)
                    }
                    val expandedState = expandedSlot as androidx.compose.runtime.MutableState<Any?>
                    impl.p(false)
                    val expanded = expandedState.value as Boolean
                    impl.V(-66197834)
                    var expandSlot = impl.L()
                    if (expandSlot == empty) {
                        // The tag 9 and the other numeric tags below select behaviour inside
                        // ToggleLambda, which is built once and reused on later passes.
                        expandSlot = ToggleLambda(expandedState, 9)
                        impl.f0(expandSlot)
                    }
                    val onExpandedChange = expandSlot as (Any?) -> Unit
                    impl.p(false)
                    val dialogVisible = showDialogState
                    // ApiKeyDropdownContent receives showDialogState cast to
                    // MutableState<ApiKeyConfig>. In this branch that state therefore carries the
                    // chosen key configuration, not a Boolean, together with the expanded flag and
                    // the provider list.
                    x0.l2_2.a(expanded, onExpandedChange, null,
                        i1.d_2.d(1657096084, true, ApiKeyDropdownContent(dialogVisible as androidx.compose.runtime.MutableState<com.brimevo.data.model.ApiKeyConfig>, expandedState as androidx.compose.runtime.MutableState<Boolean>, providers as List<com.brimevo.data.model.ApiKeyConfig>), impl),
                        impl, 3120, 4)
                    val itemGap = 12f
                    g0.b_2.a(impl, androidx.compose.foundation.layout.c_2.g(modifier, itemGap))
                    // Loading takes priority over error, and error takes priority over the list.
                    // Only one of the three areas is composed on each pass.
                    val loadingNow = loading.value as Boolean
                    val multiSelect = isMultiSelect
                    val selected = selectedModels
                    val manualId = manualModelId
                    val secondField = capabilityTags
                    val tags = dialogState
                    if (loadingNow) {
                        impl.V(-2050328652)
                        // The loading box uses 1.0F through c_2.e and 200f through c_2.g, and
                        // centers its content with the `center` alignment read at the start of the
                        // branch.
                        val boxModifier = androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 200f)
                        val boxPolicy = g0.o_2.e(center, false)
                        val boxKey = impl.P
                        val boxLocals = impl.m()
                        val boxMaterialized = m1.a_2.c(impl, boxModifier)
                        impl.Z()
                        if (impl.O) {
                            impl.l(createNode)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(impl, boxPolicy, setPolicy)
                        a1.e_2.a0(impl, boxLocals, setLocals)
                        if (impl.O || impl.L() != boxKey) {
                            ComposeReconciler.updateCompositeKey(boxKey, impl, boxKey, setKey)
                        }
                        a1.e_2.a0(impl, boxMaterialized, setModifier)
                        x0.q5_2.b(0.0F, 0, 0, 31, 0L, 0L, impl, null)
                        impl.p(true)
                        impl.p(false)
                    } else {
                        val error = errorMessage
                        // A null message means there is no error. An empty string is still
                        // non-null, so it shows the 100f error box with empty text.
                        if (error.value as String? != null) {
                            impl.V(-2049958605)
                            val boxModifier = androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 100f)
                            val boxPolicy = g0.o_2.e(center, false)
                            val boxKey = impl.P
                            val boxLocals = impl.m()
                            val boxMaterialized = m1.a_2.c(impl, boxModifier)
                            impl.Z()
                            if (impl.O) {
                                impl.l(createNode)
                            } else {
                                impl.i0()
                            }
                            a1.e_2.a0(impl, boxPolicy, setPolicy)
                            a1.e_2.a0(impl, boxLocals, setLocals)
                            if (impl.O || impl.L() != boxKey) {
                                ComposeReconciler.updateCompositeKey(boxKey, impl, boxKey, setKey)
                            }
                            a1.e_2.a0(impl, boxMaterialized, setModifier)
                            // The message is read again here, and the `?: ""` fallback keeps the
                            // text call from receiving null.
                            val errorText = error.value as String?
                            x0.y9.b(errorText ?: "", null, x0.w3_2.z(impl).w, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, x0.w3_2.E(impl).k, impl, 0, 0, 65530)
                            impl.p(true)
                            impl.p(false)
                        } else {
                            impl.V(-2048949276)
                            // The list column is built with 400f through c_2.g and wrapped by
                            // g7.a_2.h1. Its children are separated by itemGap (12f) through
                            // g0.h_2.h.
                            val listModifier = g7.a_2.h1(androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 400f), g7.a_2.U0(impl))
                            val listPolicy = g0.t_2.a(g0.h_2.h(itemGap), startAlignment, impl, 6)
                            val listKey = impl.P
                            val listLocals = impl.m()
                            val listMaterialized = m1.a_2.c(impl, listModifier)
                            impl.Z()
                            if (impl.O) {
                                impl.l(createNode)
                            } else {
                                impl.i0()
                            }
                            a1.e_2.a0(impl, listPolicy, setPolicy)
                            a1.e_2.a0(impl, listLocals, setLocals)
                            if (impl.O || impl.L() != listKey) {
                                ComposeReconciler.updateCompositeKey(listKey, impl, listKey, setKey)
                            }
                            a1.e_2.a0(impl, listMaterialized, setModifier)
                            impl.V(-1961929245)
                            // The search field, header, toggles, chips and model cards all depend
                            // on the full option list being non-empty. With no options, only the
                            // manual-entry section below can appear.
                            if ((models.value as List<*>).isNotEmpty()) {
                                val query = searchQuery
                                // The query text is read here to fill the field, and read again
                                // further down for the no-results check.
                                val queryText = query.value as String
                                val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                                val dimmed = t1.w_2.b(0.3F, x0.w3_2.z(impl).r)
                                // Both colors passed to w4_2.d are the same theme color at 0.3F
                                // alpha. The mask 2147483599 tells w4_2.d which of its arguments
                                // were supplied.
                                val fieldColors = x0.w4_2.d(t1.w_2.b(0.3F, x0.w3_2.z(impl).r), dimmed,
                                    0L, 0L, 0L, 0L, impl, 2147483599)
                                impl.V(-1961935054)
                                // The query change handler is ToggleLambda(query, 10), built once
                                // and reused on later passes.
                                var querySlot = impl.L()
                                if (querySlot == empty) {
                                    querySlot = ToggleLambda(query, 10)
                                    impl.f0(querySlot)
                                }
                                val onQueryChange = querySlot as (Any?) -> Unit
                                impl.p(false)
                                // PanelSlotLambda(query, 2) is passed as a composable slot bound
                                // to the same query state. The three trailing integers are bit
                                // masks describing the arguments.
                                x0.d5_2.a(
                                    queryText,
                                    onQueryChange,
                                    fullWidth,
                                    false, false, null, null, ComposeContent.searchPlaceholder,
                                    ComposeContent.searchIcon,
                                    i1.d_2.d(924666538, true, PanelSlotLambda(query, 2), impl),
                                    null, null, null, false, null, null, null,
                                    true, 0, 0, null, null, fieldColors, impl,
                                    918553008, 12582912, 0, 4062328
                                )
                                val headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                                val spaceBetween = g0.h_2.g
                                val centerVertically = m1.b_2.B
                                val headerPolicy = g0.j1_2.b(spaceBetween, centerVertically, impl, 54)
                                val headerKey = impl.P
                                val headerLocals = impl.m()
                                val headerMaterialized = m1.a_2.c(impl, headerModifier)
                                impl.Z()
                                if (impl.O) {
                                    impl.l(createNode)
                                } else {
                                    impl.i0()
                                }
                                a1.e_2.a0(impl, headerPolicy, setPolicy)
                                a1.e_2.a0(impl, headerLocals, setLocals)
                                if (impl.O || impl.L() != headerKey) {
                                    ComposeReconciler.updateCompositeKey(headerKey, impl, headerKey, setKey)
                                }
                                a1.e_2.a0(impl, headerMaterialized, setModifier)
                                // The header shows visible against total counts. For example, with
                                // 3 filtered models out of 10 options it reads selectModel
                                // followed by " (3/10)". The first number comes from the list
                                // fixed at construction, the second from the live state.
                                x0.y9.b(
                                    strings.selectModel + " (" + visibleModels.size + "/" + (models.value as List<*>).size + ")",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    x0.w3_2.E(impl).n, impl, 0, 0, 65534
                                )
                                val togglePolicy = g0.j1_2.b(g0.h_2.h(8f), centerVertically, impl, 54)
                                val toggleKey = impl.P
                                val toggleLocals = impl.m()
                                val toggleMaterialized = m1.a_2.c(impl, modifier)
                                impl.Z()
                                if (impl.O) {
                                    impl.l(createNode)
                                } else {
                                    impl.i0()
                                }
                                a1.e_2.a0(impl, togglePolicy, setPolicy)
                                a1.e_2.a0(impl, toggleLocals, setLocals)
                                if (impl.O || impl.L() != toggleKey) {
                                    ComposeReconciler.updateCompositeKey(toggleKey, impl, toggleKey, setKey)
                                }
                                a1.e_2.a0(impl, toggleMaterialized, setModifier)
                                // The toggle's current flag comes from ComposeHelpers.stateFlag.
                                // Its handler is MultiSelectToggle with both the mode and the
                                // selection set, so switching mode can also touch the set.
                                val multiSelectOn = ComposeHelpers.stateFlag(multiSelect)
                                impl.V(-1165706999)
                                var toggleSlot = impl.L()
                                if (toggleSlot == empty) {
                                    toggleSlot = MultiSelectToggle(multiSelect, selected, 14)
                                    impl.f0(toggleSlot)
                                }
                                val onToggle = toggleSlot as () -> Unit
                                impl.p(false)
                                AuthDialog.toggleButton(
                                    multiSelectOn,
                                    onToggle,
                                    ComposeContent.multiSelectIcon,
                                    androidx.compose.foundation.layout.c_2.g(modifier, 28f),
                                    false, null, impl, 3504, 48
                                )
                                // Two group ends are needed here, one for the toggle row and one
                                // for the header row that contains it.
                                impl.p(true)
                                impl.p(true)
                                val chipSpacing = g0.h_2.h(4f)
                                impl.V(-1961842044)
                                var chipSlot = impl.L()
                                if (chipSlot == empty) {
                                    val chipState = selectionState
                                    // selectionState is read only inside this block, when the chip
                                    // handler is first built. ToggleLambda(chipState, 11) then
                                    // keeps that state holder for later passes.
                                    chipSlot = ToggleLambda(chipState, 11)
                                    impl.f0(chipSlot)
                                }
                                val chipContent = chipSlot as (Any?) -> Unit
                                impl.p(false)
                                c2.c_2.i(
                                    null, null, null, chipSpacing, null, null, false,
                                    chipContent, impl, 100687872, 239
                                )
                                impl.V(-1961818350)
                                // The counter appears only in multi-select mode with at least one
                                // selection. For example, a set of 2 formats selectedModelsCount
                                // with the argument 2.
                                if (multiSelect.value as Boolean && (selected.value as Set<*>).isNotEmpty()) {
                                    val countText = String.format(
                                        strings.selectedModelsCount,
                                        *arrayOf<Any?>((selected.value as Set<*>).size)
                                    )
                                    val countStyle = x0.w3_2.E(impl).n
                                    x0.y9.b(countText, null, x0.w3_2.z(impl).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, impl, 0, 0, 65530)
                                }
                                impl.p(false)
                                impl.V(-1961802240)
                                // The no-results hint needs both an empty filtered list and a
                                // non-empty query, so an empty list with an empty query shows
                                // nothing.
                                if (visibleModels.isEmpty() && (query.value as String).length > 0) {
                                    val noSearchResults = strings.noSearchResults
                                    val bodyStyle = x0.w3_2.E(impl).k
                                    val hintColor = x0.w3_2.z(impl).s
                                    x0.y9.b(noSearchResults, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, sectionGap, 1),
                                        hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, impl, 48, 0, 65528)
                                }
                                impl.p(false)
                                // Casting to List<AiModel> is unchecked. Each element is then used
                                // as a set member, so selection depends on AiModel equality.
                                for (model in visibleModels as List<AiModel>) {
                                    // In single-select mode a card counts as selected only when
                                    // the set holds exactly that one model. For example, {A, B}
                                    // left over from multi-select mode highlights no card until
                                    // the set shrinks to one.
                                    val isSelected = if (multiSelect.value as Boolean) {
                                        (selected.value as Set<*>).contains(model)
                                    } else {
                                        (selected.value as Set<*>).size == 1 && (selected.value as Set<*>).contains(model)
                                    }
                                    // The click handler ModelSelectionLambda receives the model,
                                    // mode, selection set and manual id state, so one click can
                                    // change any of them.
                                    val cardModifier = androidx.compose.foundation.a_2.d(
                                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), false, null,
                                        ModelSelectionLambda(model, multiSelect, selected, manualId, 12), 7)
                                    // The card shape is the .b member of the value read from
                                    // x0.w6_2.a.
                                    val cardShape = (impl.k(x0.w6_2.a) as x0.v6_2).b
                                    impl.V(-1961745916)
                                    val cardColor: Long
                                    // Selected cards take the .c color read from x0.j1_2.a. The
                                    // inner V/p pairs wrap each color choice in its own group.
                                    if (isSelected) {
                                        impl.V(-1672372115)
                                        cardColor = (impl.k(x0.j1_2.a) as x0.h1_2).c
                                        impl.p(false)
                                    } else {
                                        impl.V(-1672368860)
                                        val darkMode = impl.k(DarkModeLocal.LocalDarkMode) as Boolean
                                        impl.p(false)
                                        val baseColor: Long
                                        val alpha: Float
                                        // Both themes use the same base color t1.w_2.f and differ
                                        // only in alpha, 0.1F in dark mode and 0.72F otherwise.
                                        if (darkMode) {
                                            baseColor = t1.w_2.f
                                            alpha = 0.1F
                                        } else {
                                            baseColor = t1.w_2.f
                                            alpha = 0.72F
                                        }
                                        // The chosen alpha is applied to the base color through
                                        // t1.w_2.b, which gives the unselected card color.
                                        cardColor = t1.w_2.b(alpha, baseColor)
                                    }
                                    impl.p(false)
                                    x0.p8.a(cardModifier, cardShape, cardColor, 0L, 0.0F, 0.0F, null,
                                        i1.d_2.d(-260692648, true, ModelCardContent(model, multiSelect, selected, 12), impl),
                                        impl, 12582912, 120)
                                }
                            }
                            impl.p(false)
                            impl.V(-1961534255)
                            // Manual entry is only offered in single-select mode
                            if (!ComposeHelpers.stateFlag(multiSelect)) {
                                // This section starts with x0.w3_2.i and then shows
                                // Strings.orManualInputModelId as a label.
                                x0.w3_2.i(null, 0.0F, 0L, impl, 0, 7)
                                val texts = Strings
                                val orManualInputModelId = texts.orManualInputModelId
                                val typographyLocal = x0.wa_2.a
                                x0.y9.b(orManualInputModelId, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, (impl.k(typographyLocal) as x0.va_2).n, impl, 0, 0, 65534)
                                // The manual id text field's change handler is
                                // WebViewCallbacks2(manualId, selected, 13), which receives the
                                // selection set as well as the text state.
                                val manualText = manualId.value as String
                                val manualModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                                impl.V(-1961526546)
                                var manualSlot = impl.L()
                                if (manualSlot == empty) {
                                    manualSlot = WebViewCallbacks2(manualId, selected, 13)
                                    impl.f0(manualSlot)
                                }
                                val onManualChange = manualSlot as (Any?) -> Unit
                                impl.p(false)
                                x0.d5_2.a(manualText, onManualChange, manualModifier, false, false, null,
                                    ComposeContent.manualModelIdLabel, ComposeContent.manualModelIdPlaceholder,
                                    null, null, null, null, null, false, null, null, null,
                                    true, 0, 0, null, null, null, impl, 14156208, 12582912, 0, 8257336)
                                // capabilityTags feeds the field labelled displayNameLabel. Its
                                // handler ToggleLambda(secondField, 12) is built once.
                                val secondText = secondField.value as String
                                val secondModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                                impl.V(-1961504884)
                                var secondSlot = impl.L()
                                if (secondSlot == empty) {
                                    secondSlot = ToggleLambda(secondField, 12)
                                    impl.f0(secondSlot)
                                }
                                val onSecondChange = secondSlot as (Any?) -> Unit
                                impl.p(false)
                                x0.d5_2.a(secondText, onSecondChange, secondModifier, false, false, null,
                                    ComposeContent.displayNameLabel, null, null, null, null, null, null, false, null, null, null,
                                    true, 0, 0, null, null, null, impl, 1573296, 12582912, 0, 8257464)
                                // Strings.capabilityTags and selectCapabilitiesHint are shown
                                // above the tag row. The hint color is the .s member of the
                                // x0.j1_2.a value.
                                x0.y9.b(texts.capabilityTags, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, (impl.k(typographyLocal) as x0.va_2).n, impl, 0, 0, 65534)
                                val selectCapabilitiesHint = texts.selectCapabilitiesHint
                                val hintStyle = (impl.k(typographyLocal) as x0.va_2).l
                                x0.y9.b(selectCapabilitiesHint, null, (impl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, impl, 0, 0, 65530)
                                val tagsModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                                val tagSpacing = 8f
                                // The tag row uses 8f spacing in both directions, and
                                // PanelSlotLambda(tags, 3) draws the items from dialogState.
                                ComposeHelpers.tagFlowRow(tagsModifier, g0.h_2.h(tagSpacing), g0.h_2.h(tagSpacing),
                                    i1.d_2.d(-1299100824, true, PanelSlotLambda(tags, 3), impl), impl, 3510)
                            }
                            // UiHelpers.closeGroups is called with false, true, false after the
                            // list area and the manual-entry section. Only the list branch reaches
                            // it, not the loading or error branches.
                            UiHelpers.closeGroups(impl, false, true, false)
                        }
                    }
                    // The button row is built after all three content areas, so cancel and save
                    // are present in every state.
                    val buttonRowModifier = UiHelpers.spacerThenFullWidth(modifier, sectionGap, impl, modifier, 1.0F)
                    val rowPolicy = g0.j1_2.b(g0.h_2.b, m1.b_2.A, impl, 6)
                    val rowKey = impl.P
                    val rowLocals = impl.m()
                    val rowMaterialized = m1.a_2.c(impl, buttonRowModifier)
                    val rowNodeFactory = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(rowNodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(impl, rowPolicy, k2.j.f)
                    a1.e_2.a0(impl, rowLocals, k2.j.e)
                    val rowSetKey = k2.j.g
                    if (impl.O || impl.L() != rowKey) {
                        ComposeReconciler.updateCompositeKey(rowKey, impl, rowKey, rowSetKey)
                    }
                    a1.e_2.a0(impl, rowMaterialized, k2.j.d)
                    // The cancel button runs the stored callback directly, and the label is
                    // ComposeContent.cancelText.
                    x0.w3_2.q(onCancel, null, false, null, null, null, null, ComposeContent.cancelText, impl, 805306368, 510)
                    g0.b_2.a(impl, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                    impl.V(-1961423455)
                    // The save handler captures configHandler. It is rebuilt when
                    // impl.f(configHandler) returns true as well as on the first pass, while the
                    // other stored handlers above capture only state holders and are built once.
                    val handlerChanged = impl.f(configHandler)
                    var saveSlot = impl.L()
                    val manualState: androidx.compose.runtime.MutableState<Any?>
                    if (handlerChanged || saveSlot == empty) {
                        manualState = manualId
                        // SaveModelsAction gets the handler, mode, selection, showDialogState,
                        // manual id, tags and the second-field state, so saving reads all of them
                        // at click time.
                        saveSlot = SaveModelsAction(configHandler, multiSelect, selected, showDialogState, manualState, tags, secondField, 4)
                        impl.f0(saveSlot)
                    } else {
                        manualState = manualId
                    }
                    val onSave = saveSlot as () -> Unit
                    impl.p(false)
                    // Enabled rule: multi-select mode needs a non-empty set. Single-select mode
                    // needs a non-empty set, or a manual id for which xf.k_2.M returns false. For
                    // example, multi-select mode with an empty set stays disabled whatever the
                    // manual text holds.
                    AuthDialog.actionButton(
                        onSave,
                        null,
                        ComposeHelpers.stateFlag(multiSelect) && (selected.value as Set<*>).isNotEmpty() ||
                            !(multiSelect.value as Boolean) && ((selected.value as Set<*>).isNotEmpty() || !xf.k_2.M(manualState.value as String)),
                        null, null, null, null,
                        i1.d_2.d(-513488625, true, SaveButtonLabel(multiSelect, selected, 8), impl),
                        impl, 805306368, 506
                    )
                    // These end the button row and then the outer column opened at the top of the
                    // branch.
                    impl.p(true)
                    impl.p(true)
                }
                return unit
            }
            // Wraps the form. It passes every field unchanged into a new instance with switchId 0,
            // so the fields must already hold the branch 0 types.
            1 -> {
                val composer = p1 as a1.n_2
                // Uses the same 0xb mask test as branch 0 to decide whether composing can be
                // skipped.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val shapesLocal = x0.w6_2.a
                    val impl = composer as a1.r
                    // The container shape is the .e member of the x0.w6_2.a value, and its color
                    // is the .p member of the x0.j1_2.a value.
                    val shape = (impl.k(shapesLocal) as x0.v6_2).e
                    val containerColor = (impl.k(x0.j1_2.a) as x0.h1_2).p
                    val providers = payloadRef as List<*>
                    val visibleModels = filtered as List<*>
                    val onCancel = callbackRef as () -> Unit
                    val configHandler = handlerRef as ModelConfigHandler
                    val dialogVisible = showDialogState
                    val loadingState = isLoading
                    val error = errorMessage
                    val options = modelOptions
                    val query = searchQuery
                    val multiSelect = isMultiSelect
                    val selected = selectedModels
                    val selection = selectionState
                    val manualId = manualModelId
                    val secondField = capabilityTags
                    val tags = dialogState
                    // The new instance is created on every composed pass of this branch and is
                    // passed through i1.d_2.d with the key -1517573368.
                    x0.p8.a(null, shape, containerColor, 0L, 6f, 0.0F, null,
                        i1.d_2.d(-1517573368, true,
                            ModelSelectionContent(dialogVisible, providers, loadingState, error, visibleModels, options, query, multiSelect, selected, selection, manualId, secondField, tags, onCancel, configHandler, 0), composer),
                        composer, 12607488, 105)
                }
                return unit
            }
            else -> {
                // Reached only through the second constructor. It reinterprets payload,
                // availableModels, callback and handler as the scope, client, item and extra
                // state.
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val scope = payloadRef as eg.c_2
                    val client = filtered as CloudApiClient
                    val item = callbackRef as AppStoreItem
                    val tags = dialogState
                    val extraState = handlerRef as androidx.compose.runtime.MutableState<Any?>
                    val busy = showDialogState
                    val loadingState = isLoading
                    val error = errorMessage
                    val options = modelOptions
                    val query = searchQuery
                    val multiSelect = isMultiSelect
                    val selected = selectedModels
                    val selection = selectionState
                    val manualId = manualModelId
                    val secondField = capabilityTags
                    // The state casts to MutableState<String> and similar are unchecked. Values of
                    // other types only fail when StartLoadingAction reads them as those types.
                    val startAction = StartLoadingAction(scope, busy as androidx.compose.runtime.MutableState<Boolean>, client, item, loadingState as androidx.compose.runtime.MutableState<String>, error as androidx.compose.runtime.MutableState<String>, options as androidx.compose.runtime.MutableState<String>, query as androidx.compose.runtime.MutableState<String>, multiSelect as androidx.compose.runtime.MutableState<String>, selected as androidx.compose.runtime.MutableState<String>, selection as androidx.compose.runtime.MutableState<String>, manualId as androidx.compose.runtime.MutableState<String>, secondField as androidx.compose.runtime.MutableState<String>, tags as androidx.compose.runtime.MutableState<String>, extraState as androidx.compose.runtime.MutableState<String?>)
                    // Starting is allowed only when busy is false and xf.k_2.M returns false for
                    // both the isLoading and modelOptions strings. If any of the three tests
                    // fails, the button is disabled.
                    val canStart = !(busy.value as Boolean) && !xf.k_2.M(loading.value as String) && !xf.k_2.M(models.value as String)
                    val buttonShape = m0.f_2.a(10f)
                    val dismissState = showDialogState
                    // The button label comes from DismissLabelContent(dismissState, 26), which
                    // reads the same showDialogState used as busy. The shape comes from
                    // m0.f_2.a(10f).
                    x0.w3_2.b(startAction, null, canStart, buttonShape, null, null, null, null, null,
                        i1.d_2.d(-1287087047, true, DismissLabelContent(dismissState, 26), composer), composer, 805306368, 498)
                }
                return unit
            }
        }
    }
}
