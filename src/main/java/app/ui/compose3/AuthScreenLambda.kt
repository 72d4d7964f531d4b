/*
 * Builds one of three Compose bodies from a single four-argument lambda whose branch is fixed by
 * contentKind, which the first, second and third constructors set to 1, 0 and 2. All three
 * constructors write into the same fields, and a field can hold a different kind of value
 * depending on which constructor ran, so invoke copies every field into a local and casts it back
 * to the type its branch expects. Kinds 0 and 2 render the entry of items at the given index,
 * unless the changed flags allow the entry to be skipped. Kind 1 reads the second argument as a
 * mode and builds a login column for 0 and a register column for 1. Field values and button
 * enablement are read from the snapshot states passed in, and user actions go to callback objects
 * built from those same states.
 */
package app.ui.compose3

import android.content.Context

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.AuthViewModel

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import app.ui6.AppDetailContent

/**
 * Composable lambda shared by three call sites. [contentKind] selects the body:
 * 0 = entry of an item list, 1 = login / register form, 2 = entry of the web app list.
 * The captured fields hold different values for each kind.
 */
class AuthScreenLambda : Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Fixed by the constructor that runs: the first stores 1, the second 0 and the third 2. invoke
     * switches on it, so it also decides how every Any?-typed field below is cast back. A field
     * written by one constructor would fail its cast if another kind's branch read it.
     */
    val contentKind: Int
    /**
     * Read three ways. Kind 0 casts its value to app.music.IconWrapper? and compares ids. The
     * login mode of kind 1 reads it as the account String. Kind 2 reads it as a Map keyed by
     * WebApp id.
     */
    val accountState: a1.g1_2
    /**
     * For kinds 0 and 2 this holds the List indexed by invoke's second argument. The first
     * constructor stores its focusManager argument here instead, and both form branches cast it
     * back to r1.h_2.
     */
    val items: Any?
    val loadingState: a1.g1_2
    /**
     * A Boolean in both uses. Kind 0 needs it true for selectedWithEnabled, and the login form
     * shows the password as typed only while it is true.
     */
    val enabledState: a1.g1_2
    /**
     * Holds a different object per kind. The forms get the AuthViewModel. Kind 0 gets the
     * itemProgress a1.c1_2, which it also reads as ParcelableSnapshotMutableFloatState. Kind 2
     * gets the nullable WebsiteScreenshotService, which reaches AppDetailContent unchanged, null
     * included.
     */
    val viewModel: Any?
    val visibleState: a1.g1_2
    /**
     * Kind 0 compares its String value with each item id. The login form hands it, together with
     * accountState and visibleState, to the forgot-password click lambda.
     */
    val pendingState: a1.g1_2
    /**
     * Kind 0 reads a String id here and uses it for both loginMatch and the progress lookup. The
     * login form reads a FormState? and disables the login button and the third button while it is
     * FormState.Loading.
     */
    val loginState: a1.g1_2
    /**
     * Kind 0 casts its value to a Set of ids for the favorite flag. The login form casts it to a
     * Boolean that disables the third button while true, and hands it to that button's click and
     * content lambdas.
     */
    val favoriteSet: a1.g1_2
    /**
     * Passed on under the local name snackbarHost: into both ItemCardCallback instances for kind
     * 0, into ScreenActionInvoker in the login form, and into AppDetailContent for kind 2. The
     * register form does not read it.
     */
    val themeState: x0.d8_2
    /**
     * For kinds 0 and 2 this is a CoroutineScope. The first constructor stores modeState here
     * instead; the form branch casts it to a1.d1_2 and uses it only to build the lambdas behind
     * the two mode-switch texts.
     */
    val scope: Any?
    val errorState: Any?
    val toggleState: Any?
    val pageState: Any?
    val webAppState: Any?
    val progressState: Any?
    val screenshotState: Any?
    val urlState: Any?
    val dialogState: Any?
    val context: Any?
    val adapterHolder: Any?

    constructor(
        accountState: a1.g1_2,
        focusManager: r1.h_2,
        loadingState: a1.g1_2,
        enabledState: a1.g1_2,
        viewModel: AuthViewModel,
        visibleState: a1.g1_2,
        pendingState: a1.g1_2,
        loginState: a1.g1_2,
        favoriteSet: a1.g1_2,
        themeState: x0.d8_2,
        modeState: a1.d1_2,
        errorState: a1.g1_2,
        toggleState: a1.g1_2,
        pageState: a1.g1_2,
        webAppState: a1.g1_2,
        progressState: a1.g1_2,
        screenshotState: a1.g1_2,
        urlState: a1.g1_2,
        dialogState: a1.d1_2,
        context: a1.g1_2,
        adapterHolder: a1.g1_2
    ) : super(4) {
        // Besides the renames into items and scope, the register branch reads these fields by
        // position. errorState is the email and toggleState the username. pageState is the
        // password and webAppState its visibility. progressState is the confirmation and
        // screenshotState its visibility. urlState is the code, dialogState the countdown, context
        // the send-code state and adapterHolder the register state. The login branch reads
        // loadingState as the password and enabledState as its visibility.
        this.contentKind = 1
        this.accountState = accountState
        this.items = focusManager
        this.loadingState = loadingState
        this.enabledState = enabledState
        this.viewModel = viewModel
        this.visibleState = visibleState
        this.pendingState = pendingState
        this.loginState = loginState
        this.favoriteSet = favoriteSet
        this.themeState = themeState
        this.scope = modeState
        this.errorState = errorState
        this.toggleState = toggleState
        this.pageState = pageState
        this.webAppState = webAppState
        this.progressState = progressState
        this.screenshotState = screenshotState
        this.urlState = urlState
        this.dialogState = dialogState
        this.context = context
        this.adapterHolder = adapterHolder
    }

    /**
     * Item-list constructor: itemProgress goes into viewModel. urlState and dialogState are
     * a1.e1_2 here; the kind 0 branch casts them back and passes them to the first
     * ItemCardCallback.
     */
    constructor(
        items: List<*>,
        accountState: a1.g1_2,
        loadingState: a1.g1_2,
        enabledState: a1.g1_2,
        visibleState: a1.g1_2,
        pendingState: a1.g1_2,
        loginState: a1.g1_2,
        itemProgress: a1.c1_2,
        favoriteSet: a1.g1_2,
        errorState: a1.g1_2,
        scope: CoroutineScope,
        toggleState: a1.g1_2,
        themeState: x0.d8_2,
        urlState: a1.e1_2,
        dialogState: a1.e1_2,
        pageState: a1.g1_2,
        context: Context,
        adapterHolder: ItemActionHandler,
        webAppState: a1.g1_2,
        progressState: a1.g1_2,
        screenshotState: a1.g1_2
    ) : super(4) {
        this.contentKind = 0
        this.items = items
        this.accountState = accountState
        this.loadingState = loadingState
        this.enabledState = enabledState
        this.visibleState = visibleState
        this.pendingState = pendingState
        this.loginState = loginState
        this.viewModel = itemProgress
        this.favoriteSet = favoriteSet
        this.errorState = errorState
        this.scope = scope
        this.toggleState = toggleState
        this.themeState = themeState
        this.urlState = urlState
        this.dialogState = dialogState
        this.pageState = pageState
        this.context = context
        this.adapterHolder = adapterHolder
        this.webAppState = webAppState
        this.progressState = progressState
        this.screenshotState = screenshotState
    }

    /**
     * Web-app constructor: the nullable service goes into viewModel. The typed arguments (qe.n_2,
     * qe.s_2, Function1, Map, q6.h_2, k1.u_2, bd.b0_2) are stored as Any? and cast back to the
     * same types in the else branch of invoke.
     */
    constructor(
        items: List<*>,
        errorState: rd.c_2,
        scope: CoroutineScope,
        accountState: a1.g1_2,
        loadingState: a1.g1_2,
        enabledState: a1.g1_2,
        toggleState: qe.n_2,
        pageState: qe.s_2,
        webAppState: Function1<*, *>,
        progressState: Map<*, *>,
        screenshotState: q6.h_2,
        service: WebsiteScreenshotService?,
        urlState: k1.u_2,
        dialogState: k1.u_2,
        themeState: x0.d8_2,
        visibleState: a1.g1_2,
        pendingState: a1.g1_2,
        adapterHolder: bd.b0_2,
        context: Context,
        loginState: a1.g1_2,
        favoriteSet: a1.g1_2
    ) : super(4) {
        this.contentKind = 2
        this.items = items
        this.errorState = errorState
        this.scope = scope
        this.accountState = accountState
        this.loadingState = loadingState
        this.enabledState = enabledState
        this.toggleState = toggleState
        this.pageState = pageState
        this.webAppState = webAppState
        this.progressState = progressState
        this.screenshotState = screenshotState
        this.viewModel = service
        this.urlState = urlState
        this.dialogState = dialogState
        this.themeState = themeState
        this.visibleState = visibleState
        this.pendingState = pendingState
        this.adapterHolder = adapterHolder
        this.context = context
        this.loginState = loginState
        this.favoriteSet = favoriteSet
    }

    /**
     * Called with four arguments, matching the arity 4 passed to super: a receiver scope, an Int
     * index or mode, the composer and the changed flags. An index outside items makes List get
     * throw IndexOutOfBoundsException. A field of the wrong type for the branch throws
     * ClassCastException.
     */
    override fun invoke(receiver: Any?, index: Any?, composerArg: Any?, changed: Any?): Any? {
        // Every field is copied into a local first; each branch then casts only the ones it needs
        // to its own types.
        val kind = contentKind
        val contextValue = context
        val adapterValue = adapterHolder
        val dialogValue = dialogState
        val urlValue = urlState
        val screenshotValue = screenshotState
        val progressValue = progressState
        val webAppValue = webAppState
        val pageValue = pageState
        val toggleValue = toggleState
        val scopeValue = scope
        val errorValue = errorState
        val itemsValue = items
        val viewModelValue = viewModel
        when (kind) {
            0 -> {
                val itemScope = receiver as h0.b_2
                val itemIndex = (index as Number).toInt()
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                val dirty: Int
                // When both bits under mask 6 are clear, one of them is set from f(itemScope): 4
                // if it returns true, 2 otherwise. When either bit is already set, changedFlags is
                // kept as it is.
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if ((composer as a1.r).f(itemScope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                // The same is done for the index with mask 0x30: 32 if d(itemIndex) is true, else
                // 16. Example: changedFlags 128 with both calls false gives 128 or 2 or 16 = 146,
                // and 146 and 0x93 = 146, so the body is skipped when C() is true. If f had
                // returned true the value would be 148, which masks to 144, and the item is
                // rendered.
                val dirtyWithIndex = if ((changedFlags and 0x30) == 0) {
                    dirty or (if ((composer as a1.r).d(itemIndex)) 32 else 16)
                } else {
                    dirty
                }
                // Skip when neither the scope nor the index changed
                if ((dirtyWithIndex and 0x93) == 146 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // The index lookup and the cast to app.music.IconWrapper run before
                    // V(-1410847715). A bad index or element type therefore throws before any
                    // composer call in this block.
                    val item = (itemsValue as List<*>)[itemIndex] as app.music.IconWrapper
                    val composerImpl = composer as a1.r
                    composerImpl.V(-1410847715)
                    val selectedState: a1.x2_2 = this.accountState
                    val selected = selectedState.value as app.music.IconWrapper?
                    val selectedId = selected?.id
                    val itemId = item.id
                    // Selection is decided by id, not identity: accountState may hold a different
                    // IconWrapper instance with the same id and the item still counts as selected.
                    val isSelected = selectedId == itemId
                    val loading = this.loadingState
                    // selectedWithLoading and selectedWithEnabled cannot both be true, since one
                    // needs loadingState true and the other needs it false. Example: ids equal,
                    // loading false and enabled true give false and true. Ids equal with loading
                    // true give true and false, whatever enabled holds.
                    val selectedWithLoading = isSelected && (loading.value as Boolean)
                    val selectedAgain = selectedState.value as app.music.IconWrapper?
                    val selectedWithEnabled = selectedAgain?.id == itemId &&
                        !(loading.value as Boolean) && (this.enabledState.value as Boolean)
                    // pendingMatch needs visibleState to be true and pendingState to equal this
                    // item's id.
                    val pendingMatch = (this.visibleState.value as Boolean) &&
                        (this.pendingState.value as String?) == itemId
                    val loginMatchState: a1.x2_2 = this.loginState
                    val loginMatch = (loginMatchState.value as String?) == itemId
                    // Only an item whose id equals loginState reads the float from viewModelValue;
                    // every other item gets 0.0f, so the one shared progress value shows only on
                    // matching entries.
                    val progress = if ((loginMatchState.value as String?) == itemId) {
                        (viewModelValue as ParcelableSnapshotMutableFloatState).d()
                    } else {
                        0.0f
                    }
                    // favoriteSet must hold a Set here; membership is tested with the item's id.
                    val favorite = (this.favoriteSet.value as Set<Any?>).contains(itemId)
                    // True only when errorValue's String equals the fixed literal exactly; a null
                    // value gives false.
                    val isItunes = ((errorValue as a1.g1_2).value as String?) == "itunes"
                    val itemCoroutineScope = scopeValue as CoroutineScope
                    val toggle = toggleValue as a1.g1_2
                    val urlLongState = urlValue as a1.e1_2
                    val dialogLongState = dialogValue as a1.e1_2
                    val page = pageValue as a1.g1_2
                    val selection = this.accountState
                    val enabled = this.enabledState
                    val snackbarHost = themeState
                    val visible = this.visibleState
                    val pending = this.pendingState
                    // The first ItemCardCallback gets the states that selection works on:
                    // selection, loading, toggle, enabled, visible, pending, page and the two
                    // a1.e1_2 values. The second, built inline below, gets the context, handler,
                    // login state, progress holder and the web app, screenshot, page and favorite
                    // states. Both take the item and the coroutine scope.
                    val onSelect = ItemCardCallback(
                        item, itemCoroutineScope, selection, loading, toggle, enabled, snackbarHost, visible,
                        pending, urlLongState, dialogLongState, page
                    )
                    val itemContext = contextValue as Context
                    val handler = adapterValue as ItemActionHandler
                    // progressHolder is the same viewModelValue that the progress float was read
                    // from, cast here to a1.c1_2 instead.
                    val progressHolder = viewModelValue as a1.c1_2
                    val webApp = webAppValue as a1.g1_2
                    val progressHolderState = progressValue as a1.g1_2
                    val screenshot = screenshotValue as a1.g1_2
                    val favorites = this.favoriteSet
                    val login = this.loginState
                    // sg.m_2.C receives the item, the seven derived values in the order computed
                    // above, the two callbacks, the composer and 0.
                    sg.m_2.C(
                        item, selectedWithLoading, selectedWithEnabled, pendingMatch, loginMatch, progress, favorite,
                        isItunes, onSelect,
                        ItemCardCallback(
                            item, itemCoroutineScope, snackbarHost, itemContext, handler, login, progressHolder,
                            webApp, progressHolderState, screenshot, page, favorites
                        ),
                        composerImpl, 0
                    )
                    // Paired with the V(-1410847715) before the card; the skip path above calls
                    // neither.
                    composerImpl.p(false)
                }
            }

            1 -> {
                receiver as z.g_2
                // Mode 0 builds the login column and mode 1 the register column. Any other value
                // runs only V(1230562881) followed by p(false), with nothing in between.
                val targetMode = (index as Number).toInt()
                val composer = composerArg as a1.n_2
                (changed as Number).toInt()
                val rowAlignment = m1.b_2.A
                val columnAlignment = m1.b_2.D
                val modeState = scopeValue as a1.d1_2
                // Each remember-style block below compares L() by identity (===) with this object.
                // Only when they match does it build a new lambda and hand it to f0.
                val empty = a1.m_2.a
                val modifier = m1.n_2.a
                val noTransformation = z2.j0_2.r
                if (targetMode != 0) {
                    if (targetMode != 1) {
                        val composerImpl = composer as a1.r
                        composerImpl.V(1230562881)
                        composerImpl.p(false)
                    } else {
                        // Register form
                        val composerImpl = composer as a1.r
                        composerImpl.V(1216325821)
                        val columnModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val columnArrangement = g0.h_2.h(16f)
                        // The Any? locals are reinterpreted here for the register form, following
                        // the first constructor's argument order. Changing which argument lands in
                        // which field breaks these casts at run time.
                        val emailState = errorValue as a1.g1_2
                        val focusManager = itemsValue as r1.h_2
                        val usernameState = toggleValue as a1.g1_2
                        val passwordState = pageValue as a1.g1_2
                        val passwordVisibleState = webAppValue as a1.g1_2
                        val confirmState = progressValue as a1.g1_2
                        val confirmVisibleState = screenshotValue as a1.g1_2
                        val codeState = urlValue as a1.g1_2
                        val model = viewModelValue as AuthViewModel
                        val countdownState = dialogValue as a1.d1_2
                        val sendCodeState = contextValue as a1.g1_2
                        val registerState = adapterValue as a1.g1_2
                        // This column, the code row and the footer row all follow one sequence.
                        // Build a policy, read P and m(), and compute the materialized modifier.
                        // Call Z(), then l(nodeFactory) when O is true or i0() otherwise. Finally
                        // run the a0 setters in the order policy, locals, key hash, modifier.
                        val columnPolicy = g0.t_2.a(columnArrangement, columnAlignment, composerImpl, 6)
                        val columnKeyHash = composerImpl.P
                        val columnLocals = composerImpl.m()
                        val columnMaterialized = m1.a_2.c(composerImpl, columnModifier)
                        val nodeFactory = k2.j.b
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        val setMeasurePolicy = k2.j.f
                        a1.e_2.a0(composerImpl, columnPolicy, setMeasurePolicy)
                        val setLocals = k2.j.e
                        a1.e_2.a0(composerImpl, columnLocals, setLocals)
                        val setKeyHash = k2.j.g
                        // The key-hash setter runs only when O is true or L() differs from the
                        // hash read into columnKeyHash; otherwise it is left out.
                        if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                            t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                        }
                        val setModifier = k2.j.d
                        a1.e_2.a0(composerImpl, columnMaterialized, setModifier)
                        val emailValue = emailState.value as String
                        val emailModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val cornerRadius = 12f
                        val emailShape = m0.f_2.a(cornerRadius)
                        val emailKeyboard = n0.p0_2(6, 6, 115)
                        // Each field passes its own integer to re.h9 with the same focusManager: 1
                        // for email, 2 for username, 3 for password and 4 for confirmation. The
                        // login account field uses 0, while the code field and the login password
                        // use other action lambdas.
                        val emailActions = n0.o0_2(null, re.h9(focusManager, 1), null, 59)
                        composerImpl.V(644627281)
                        // The change lambda is built by re.m8 with emailState and 17 only when L()
                        // yields the object in empty, and is then handed to f0. The username,
                        // password, confirmation and code fields repeat this with 18, 19, 20 and
                        // 16.
                        var emailChange = composerImpl.L()
                        if (emailChange === empty) {
                            emailChange = re.m8(emailState, 17)
                            composerImpl.f0(emailChange)
                        }
                        // Unchecked cast: whatever L() returned is taken to be a (String) -> Unit.
                        val onEmailChange = emailChange as (String) -> Unit
                        composerImpl.p(false)
                        x0.d5_2.a(
                            emailValue, onEmailChange, emailModifier, false, false, null, re.tb_2.g, null, re.tb_2.h,
                            null, null, null, null, false, null, emailKeyboard, emailActions, true, 0, 0, null,
                            emailShape, null, composerImpl, 102236592, 12779520, 0, 6061752
                        )
                        val usernameValue = usernameState.value as String
                        val usernameModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val usernameShape = m0.f_2.a(cornerRadius)
                        val usernameKeyboard = n0.p0_2(0, 6, 119)
                        val usernameActions = n0.o0_2(null, re.h9(focusManager, 2), null, 59)
                        composerImpl.V(644666068)
                        var usernameChange = composerImpl.L()
                        if (usernameChange === empty) {
                            usernameChange = re.m8(usernameState, 18)
                            composerImpl.f0(usernameChange)
                        }
                        val onUsernameChange = usernameChange as (String) -> Unit
                        composerImpl.p(false)
                        x0.d5_2.a(
                            usernameValue, onUsernameChange, usernameModifier, false, false, null, re.tb_2.i, null,
                            re.tb_2.j, null, null, null, re.tb_2.k, false, null, usernameKeyboard, usernameActions,
                            true, 0, 0, null, usernameShape, null, composerImpl, 102236592, 12779904, 0, 6057656
                        )
                        val passwordValue = passwordState.value as String
                        val passwordModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val passwordShape = m0.f_2.a(cornerRadius)
                        // A visibility value of true selects noTransformation, so the text shows
                        // as typed. False builds a fresh z2.w_2 on every run.
                        val passwordTransformation: z2.k0_2 =
                            if (passwordVisibleState.value as Boolean) noTransformation else z2.w_2()
                        val passwordKeyboard = n0.p0_2(7, 6, 115)
                        val passwordActions = n0.o0_2(null, re.h9(focusManager, 3), null, 59)
                        composerImpl.V(644711412)
                        var passwordChange = composerImpl.L()
                        if (passwordChange === empty) {
                            passwordChange = re.m8(passwordState, 19)
                            composerImpl.f0(passwordChange)
                        }
                        val onPasswordChange = passwordChange as (String) -> Unit
                        composerImpl.p(false)
                        x0.d5_2.a(
                            passwordValue, onPasswordChange, passwordModifier, false, false, null, re.tb_2.l, null,
                            re.tb_2.m, i1.d_2.d(-559974230, true, re.i9_2(passwordVisibleState, 3), composerImpl),
                            null, null, re.tb_2.n, false, passwordTransformation, passwordKeyboard, passwordActions,
                            true, 0, 0, null, passwordShape, null, composerImpl, 907542960, 12779904, 0, 6040760
                        )
                        val confirmValue = confirmState.value as String
                        val confirmModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val confirmShape = m0.f_2.a(cornerRadius)
                        // Same rule as the password field with the condition written the other way
                        // round: confirmVisibleState false gives z2.w_2, true gives
                        // noTransformation.
                        val confirmTransformation: z2.k0_2 =
                            if (!(confirmVisibleState.value as Boolean)) z2.w_2() else noTransformation
                        val confirmKeyboard = n0.p0_2(7, 6, 115)
                        // Example for confirmMismatch below: password abc with confirmation ab is
                        // non-empty and different, so the result is true. An empty confirmation
                        // gives false whatever the password holds, so a blank field is never
                        // marked as mismatched.
                        val confirmActions = n0.o0_2(null, re.h9(focusManager, 4), null, 59)
                        // Error when the confirmation is filled in and differs from the password
                        val confirmMismatch = (confirmState.value as String).length > 0 &&
                            (passwordState.value as String) != (confirmState.value as String)
                        composerImpl.V(644791259)
                        var confirmChange = composerImpl.L()
                        if (confirmChange === empty) {
                            confirmChange = re.m8(confirmState, 20)
                            composerImpl.f0(confirmChange)
                        }
                        val onConfirmChange = confirmChange as (String) -> Unit
                        composerImpl.p(false)
                        x0.d5_2.a(
                            confirmValue, onConfirmChange, confirmModifier, false, false, null, re.tb_2.o, null,
                            re.tb_2.p, i1.d_2.d(-1852043639, true, re.i9_2(confirmVisibleState, 1), composerImpl),
                            null, null, null, confirmMismatch, confirmTransformation, confirmKeyboard, confirmActions,
                            true, 0, 0, null, confirmShape, null, composerImpl, 907542960, 12779520, 0, 6036664
                        )
                        val codeRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val rowSpacing = 8f
                        val codeRowPolicy = g0.j1_2.b(g0.h_2.h(rowSpacing), rowAlignment, composerImpl, 54)
                        val codeRowKeyHash = composerImpl.P
                        val codeRowLocals = composerImpl.m()
                        val codeRowMaterialized = m1.a_2.c(composerImpl, codeRowModifier)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        a1.e_2.a0(composerImpl, codeRowPolicy, setMeasurePolicy)
                        a1.e_2.a0(composerImpl, codeRowLocals, setLocals)
                        if (composerImpl.O || composerImpl.L() != codeRowKeyHash) {
                            t0.a_2.B(codeRowKeyHash, composerImpl, codeRowKeyHash, setKeyHash)
                        }
                        a1.e_2.a0(composerImpl, codeRowMaterialized, setModifier)
                        val codeValue = codeState.value as String
                        val codeModifier = com.android.billingclient.api.f_2.O()
                        val codeShape = m0.f_2.a(cornerRadius)
                        val codeKeyboard = n0.p0_2(3, 7, 115)
                        // The code field's action lambda is MultiScreenLambda. It is built with
                        // the same focusManager, model and five field states as
                        // RegisterClickAction on the register button, so both receive identical
                        // inputs.
                        val codeActions = n0.o0_2(
                            MultiScreenLambda(
                                focusManager, model, emailState, usernameState, passwordState, confirmState,
                                codeState
                            ),
                            null, null, 62
                        )
                        composerImpl.V(-165302933)
                        var codeChange = composerImpl.L()
                        if (codeChange === empty) {
                            codeChange = re.m8(codeState, 16)
                            composerImpl.f0(codeChange)
                        }
                        val onCodeChange = codeChange as (String) -> Unit
                        composerImpl.p(false)
                        x0.d5_2.a(
                            codeValue, onCodeChange, codeModifier, false, false, null, re.tb_2.q, re.tb_2.r,
                            re.tb_2.s, null, null, null, null, false, null, codeKeyboard, codeActions, true, 0, 0,
                            null, codeShape, null, composerImpl, 114819120, 12779520, 0, 6061624
                        )
                        val sendCodeModifier = androidx.compose.foundation.layout.c_2.g(modifier, 56f)
                        val sendCodeShape = m0.f_2.a(cornerRadius)
                        // Sending a code needs an e-mail, an expired countdown and no request in progress
                        val canSendCode = !(emailState.value as String).isBlank() &&
                            (countdownState as ParcelableSnapshotMutableIntState).d() == 0 &&
                            (sendCodeState.value as com.brimevo.ui.viewmodel.FormState?) !is com.brimevo.ui.viewmodel.FormState.Loading
                        // canSendCode example: a non-blank email with countdown 30 gives false.
                        // Countdown 0 with a null send-code state gives true, since null is not
                        // FormState.Loading. An email of only spaces gives false through isBlank.
                        // The button content lambda re.f4_2 receives both sendCodeState and
                        // countdownState.
                        t8.a_2.k(
                            app.ui.screen2.ActionLambda2(emailState, focusManager, model, 19), sendCodeModifier, canSendCode, sendCodeShape,
                            null, null, null,
                            i1.d_2.d(1452029896, true, re.f4_2(sendCodeState, countdownState, 4), composerImpl),
                            composerImpl, 805306416, 496
                        )
                        ie.h_2.z(composerImpl, true, modifier, rowSpacing, composerImpl)
                        val registerModifier = androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 52f
                        )
                        val registerShape = m0.f_2.a(cornerRadius)
                        // Only FormState.Loading disables the register button; null and every
                        // other state leave it enabled.
                        val canRegister = (registerState.value as com.brimevo.ui.viewmodel.FormState?) !is com.brimevo.ui.viewmodel.FormState.Loading
                        t8.a_2.k(
                            RegisterClickAction(
                                focusManager, model, emailState, usernameState, passwordState, confirmState,
                                codeState
                            ),
                            registerModifier, canRegister, registerShape, null, null, null,
                            i1.d_2.d(569490156, true, re.h7_2(registerState, 19), composerImpl),
                            composerImpl, 805306416, 496
                        )
                        val footerModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, rowSpacing, 1
                        )
                        val footerPolicy = g0.j1_2.b(g0.h_2.e, rowAlignment, composerImpl, 6)
                        val footerKeyHash = composerImpl.P
                        val footerLocals = composerImpl.m()
                        val footerMaterialized = m1.a_2.c(composerImpl, footerModifier)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        a1.e_2.a0(composerImpl, footerPolicy, setMeasurePolicy)
                        a1.e_2.a0(composerImpl, footerLocals, setLocals)
                        if (composerImpl.O || composerImpl.L() != footerKeyHash) {
                            t0.a_2.B(footerKeyHash, composerImpl, footerKeyHash, setKeyHash)
                        }
                        a1.e_2.a0(composerImpl, footerMaterialized, setModifier)
                        val strings = Strings
                        val authHasAccount = strings.authHasAccount
                        val typographyLocal = x0.wa_2.a
                        val hasAccountStyle = (composerImpl.k(typographyLocal) as x0.va_2).l
                        val colorSchemeLocal = x0.j1_2.a
                        x0.y9.b(
                            authHasAccount, null, (composerImpl.k(colorSchemeLocal) as x0.h1_2).s, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, hasAccountStyle, composerImpl, 0, 0, 65530
                        )
                        g0.b_2.a(composerImpl, androidx.compose.foundation.layout.c_2.q(modifier, 4f))
                        val authLoginNow = strings.authLoginNow
                        val loginNowStyle = (composerImpl.k(typographyLocal) as x0.va_2).l
                        val loginNowColor = (composerImpl.k(colorSchemeLocal) as x0.h1_2).a
                        val loginNowWeight = y2.k_2.x
                        composerImpl.V(-165099310)
                        var switchToLogin = composerImpl.L()
                        if (switchToLogin === empty) {
                            // switchToLogin comes from ie.e0_2 with modeState and 8. The login
                            // form builds its register link from the same modeState with 7, so
                            // both links act on the one a1.d1_2 state.
                            switchToLogin = ie.e0_2(modeState, 8)
                            composerImpl.f0(switchToLogin)
                        }
                        val onLoginNow = switchToLogin as () -> Unit
                        composerImpl.p(false)
                        x0.y9.b(
                            authLoginNow, androidx.compose.foundation.a_2.d(modifier, false, null, onLoginNow, 7),
                            loginNowColor, 0L, null, loginNowWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            loginNowStyle, composerImpl, 196608, 0, 65496
                        )
                        ie.h_2.A(composerImpl, true, true, false)
                    }
                } else {
                    // Login form
                    val composerImpl = composer as a1.r
                    composerImpl.V(1203545358)
                    val columnModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val columnArrangement = g0.h_2.h(16f)
                    // In the login form only items and viewModel are reinterpreted up front, as
                    // focus manager and AuthViewModel; the other fields are read by name further
                    // down.
                    val focusManager = itemsValue as r1.h_2
                    val model = viewModelValue as AuthViewModel
                    val columnPolicy = g0.t_2.a(columnArrangement, columnAlignment, composerImpl, 6)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = m1.a_2.c(composerImpl, columnModifier)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = k2.j.e
                    a1.e_2.a0(composerImpl, columnLocals, setLocals)
                    val setKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composerImpl, columnMaterialized, setModifier)
                    val account = this.accountState
                    val accountValue = account.value as String
                    val accountModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val cornerRadius = 12f
                    val accountShape = m0.f_2.a(cornerRadius)
                    val accountKeyboard = n0.p0_2(1, 6, 115)
                    val accountActions = n0.o0_2(null, re.h9(focusManager, 0), null, 59)
                    composerImpl.V(644217141)
                    var accountChange = composerImpl.L()
                    if (accountChange === empty) {
                        accountChange = re.m8(account, 14)
                        composerImpl.f0(accountChange)
                    }
                    val onAccountChange = accountChange as (String) -> Unit
                    composerImpl.p(false)
                    x0.d5_2.a(
                        accountValue, onAccountChange, accountModifier, false, false, null, re.tb_2.b, re.tb_2.c,
                        re.tb_2.d, null, null, null, null, false, null, accountKeyboard, accountActions, true, 0, 0,
                        null, accountShape, null, composerImpl, 114819504, 12779520, 0, 6061624
                    )
                    // In this mode the loadingState field holds the password text, and
                    // enabledState holds its visibility flag.
                    val password = this.loadingState
                    val passwordValue = password.value as String
                    val passwordModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val passwordShape = m0.f_2.a(cornerRadius)
                    val passwordVisible = this.enabledState
                    // A visibility value of false gives a new z2.w_2, and true gives
                    // noTransformation.
                    val passwordTransformation: z2.k0_2 =
                        if (!(passwordVisible.value as Boolean)) z2.w_2() else noTransformation
                    val passwordKeyboard = n0.p0_2(7, 7, 115)
                    // The password field's action lambda a0.a_2 gets focusManager, model, account
                    // and password with 17. The login button's DispatchLambda3 gets the same four
                    // with 15, so the keyboard action and the button act on the same states.
                    val passwordActions = n0.o0_2(a0.a_2(focusManager, model, account, password, 17), null, null, 62)
                    composerImpl.V(644258326)
                    var passwordChange = composerImpl.L()
                    if (passwordChange === empty) {
                        passwordChange = re.m8(password, 15)
                        composerImpl.f0(passwordChange)
                    }
                    val onPasswordChange = passwordChange as (String) -> Unit
                    composerImpl.p(false)
                    x0.d5_2.a(
                        passwordValue, onPasswordChange, passwordModifier, false, false, null, re.tb_2.e, null,
                        re.tb_2.f, i1.d_2.d(-1232035116, true, re.c3_2(passwordVisible, 29), composerImpl), null,
                        null, null, false, passwordTransformation, passwordKeyboard, passwordActions, true, 0, 0, null,
                        passwordShape, null, composerImpl, 907542960, 12779520, 0, 6044856
                    )
                    val forgotRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val forgotRowPolicy = g0.j1_2.b(g0.h_2.b, rowAlignment, composerImpl, 6)
                    val forgotRowKeyHash = composerImpl.P
                    val forgotRowLocals = composerImpl.m()
                    val forgotRowMaterialized = m1.a_2.c(composerImpl, forgotRowModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composerImpl, forgotRowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composerImpl, forgotRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != forgotRowKeyHash) {
                        t0.a_2.B(forgotRowKeyHash, composerImpl, forgotRowKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composerImpl, forgotRowMaterialized, setModifier)
                    val forgotStyle = x0.w3_2.E(composerImpl).l
                    val forgotColor = x0.w3_2.z(composerImpl).a
                    val forgotWeight = y2.k_2.v
                    composerImpl.V(-165830453)
                    var forgotClick = composerImpl.L()
                    // Built once from account, visibleState and pendingState with 2, then handed
                    // to f0 like the change lambdas above.
                    if (forgotClick === empty) {
                        val visible = this.visibleState
                        val pending = this.pendingState
                        forgotClick = re.e0_2(account, visible, pending, 2)
                        composerImpl.f0(forgotClick)
                    }
                    val onForgotClick = forgotClick as () -> Unit
                    composerImpl.p(false)
                    x0.y9.b(
                        "\u5fd8\u8bb0\u5bc6\u7801\uff1f",
                        androidx.compose.foundation.a_2.d(modifier, false, null, onForgotClick, 7), forgotColor, 0L,
                        null, forgotWeight, null, 0L, null, null, 0L, 0, false, 0, 0, forgotStyle, composerImpl,
                        196614, 0, 65496
                    )
                    // p(true) follows the forgot-password text, the only child emitted after this
                    // row's setters.
                    composerImpl.p(true)
                    val smallSpacing = 4f
                    val loginButtonBase = ie.h_2.w(modifier, smallSpacing, composerImpl, modifier, 1.0f)
                    val buttonHeight = 52f
                    val loginButtonModifier = androidx.compose.foundation.layout.c_2.g(loginButtonBase, buttonHeight)
                    val loginButtonShape = m0.f_2.a(cornerRadius)
                    val login = this.loginState
                    // canLogin example: null or any non-Loading FormState gives true;
                    // FormState.Loading gives false.
                    val canLogin = (login.value as com.brimevo.ui.viewmodel.FormState?) !is com.brimevo.ui.viewmodel.FormState.Loading
                    val onLoginClick = app.ui.actions.DispatchLambda3(focusManager, model, account, password, 15)
                    val loginButtonContent = re.h7_2(login, 18)
                    // Same object as login, kept for the third button's enablement check further
                    // down.
                    val loginStateRef: a1.x2_2 = login
                    t8.a_2.k(
                        onLoginClick, loginButtonModifier, canLogin, loginButtonShape, null, null, null,
                        i1.d_2.d(2034831157, true, loginButtonContent, composerImpl), composerImpl, 805306416, 496
                    )
                    val dividerBase = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val dividerSpacing = 8f
                    val dividerModifier = androidx.compose.foundation.layout.a_2.m(dividerBase, 0.0f, dividerSpacing, 1)
                    val dividerAlignment = m1.b_2.B
                    // The divider row uses alignment m1.b_2.B instead of rowAlignment. It holds a
                    // weighted element, the short text and a second weighted element.
                    val dividerPolicy = g0.j1_2.b(g0.h_2.a, dividerAlignment, composerImpl, 48)
                    val dividerKeyHash = composerImpl.P
                    val dividerLocals = composerImpl.m()
                    val dividerMaterialized = m1.a_2.c(composerImpl, dividerModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composerImpl, dividerPolicy, setMeasurePolicy)
                    a1.e_2.a0(composerImpl, dividerLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != dividerKeyHash) {
                        t0.a_2.B(dividerKeyHash, composerImpl, dividerKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composerImpl, dividerMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) is used on both sides, each with weight 1
                    // and fill set. The two therefore take equal shares of the width the middle
                    // text leaves.
                    x0.w3_2.i(LayoutWeightElement(1.0f, true), 0.0f, x0.w3_2.z(composerImpl).B, composerImpl, 0, 2)
                    val orStyle = x0.w3_2.E(composerImpl).l
                    x0.y9.b(
                        "  \u6216  ", null, x0.w3_2.z(composerImpl).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, orStyle, composerImpl, 6, 0, 65530
                    )
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    x0.w3_2.i(LayoutWeightElement(1.0f, true), 0.0f, x0.w3_2.z(composerImpl).B, composerImpl, 0, 2)
                    composerImpl.p(true)
                    // The Context for the third button comes from the composer's composition
                    // local, not from the context field.
                    val localContext = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                    val rememberedScope = composerImpl.L()
                    // The scope is taken from L() unless that yields the object in empty. In that
                    // case com.android.billingclient.api.f_2.v builds it from
                    // a1.e_2.B(composerImpl). Either way the result is cast to a1.a0_2 and its r
                    // field is used.
                    val coroutineScope: CoroutineScope = ((if (rememberedScope === empty) {
                        com.android.billingclient.api.f_2.v(a1.e_2.B(composerImpl), composerImpl)
                    } else {
                        rememberedScope
                    }) as a1.a0_2).r
                    val googleButtonModifier = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), buttonHeight
                    )
                    val googleButtonShape = m0.f_2.a(cornerRadius)
                    val googleLoading = this.favoriteSet
                    // The third button needs favoriteSet's Boolean to be false and loginStateRef
                    // to be anything but FormState.Loading. A false flag with a null state gives
                    // true. A true flag gives false whatever the login state is.
                    val canUseGoogle = !(googleLoading.value as Boolean) && (loginStateRef.value as com.brimevo.ui.viewmodel.FormState?) !is com.brimevo.ui.viewmodel.FormState.Loading
                    val buttonPadding: g0.f1_2 = x0.c0_2.a
                    val googleBorder = t8.a_2.e(z0.y_2.a, x0.j1_2.e(composerImpl, 24))
                    val snackbarHost = themeState
                    // The third button's click lambda ScreenActionInvoker receives the
                    // coroutineScope, favoriteSet, localContext, model and snackbarHost with 13.
                    // Its content lambda re.h7_2 reads favoriteSet with 17, while the login
                    // button's content reads loginState with 18.
                    t8.a_2.m(
                        app.ui.compose2.ScreenActionInvoker(coroutineScope, googleLoading, localContext, model, snackbarHost, 13),
                        googleButtonModifier, canUseGoogle, googleButtonShape, null, googleBorder, null, null,
                        i1.d_2.d(1914339699, true, re.h7_2(googleLoading, 17), composerImpl), composerImpl,
                        805306416, 432
                    )
                    val footerModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, dividerSpacing, 1
                    )
                    val footerPolicy = g0.j1_2.b(g0.h_2.e, rowAlignment, composerImpl, 6)
                    val footerKeyHash = composerImpl.P
                    val footerLocals = composerImpl.m()
                    val footerMaterialized = m1.a_2.c(composerImpl, footerModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composerImpl, footerPolicy, setMeasurePolicy)
                    a1.e_2.a0(composerImpl, footerLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != footerKeyHash) {
                        t0.a_2.B(footerKeyHash, composerImpl, footerKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composerImpl, footerMaterialized, setModifier)
                    val strings = Strings
                    val authNoAccount = strings.authNoAccount
                    val noAccountStyle = x0.w3_2.E(composerImpl).l
                    x0.y9.b(
                        authNoAccount, null, x0.w3_2.z(composerImpl).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, noAccountStyle, composerImpl, 0, 0, 65530
                    )
                    g0.b_2.a(composerImpl, androidx.compose.foundation.layout.c_2.q(modifier, smallSpacing))
                    val authRegisterNow = strings.authRegisterNow
                    val registerNowStyle = x0.w3_2.E(composerImpl).l
                    val registerNowColor = x0.w3_2.z(composerImpl).a
                    val registerNowWeight = y2.k_2.x
                    composerImpl.V(-165573614)
                    var switchToRegister = composerImpl.L()
                    if (switchToRegister === empty) {
                        switchToRegister = ie.e0_2(modeState, 7)
                        composerImpl.f0(switchToRegister)
                    }
                    val onRegisterNow = switchToRegister as () -> Unit
                    composerImpl.p(false)
                    x0.y9.b(
                        authRegisterNow, androidx.compose.foundation.a_2.d(modifier, false, null, onRegisterNow, 7),
                        registerNowColor, 0L, null, registerNowWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        registerNowStyle, composerImpl, 196608, 0, 65496
                    )
                    ie.h_2.A(composerImpl, true, true, false)
                }
            }

            else -> {
                // Same flag derivation and skip test as kind 0, written with a var; the worked
                // numbers there apply unchanged.
                val itemScope = receiver as h0.b_2
                val itemIndex = (index as Number).toInt()
                val composer = composerArg as a1.n_2
                val changedFlags = (changed as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if ((composer as a1.r).f(itemScope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as a1.r).d(itemIndex)) 32 else 16)
                }
                // Skip when neither the scope nor the index changed
                if ((dirty and 0x93) == 146 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // The index lookup happens before V(-884850349). An index outside items throws
                    // there, and the cast to WebApp throws for any other element type.
                    val entry = (itemsValue as List<*>)[itemIndex]
                    // Keeps bits 1 to 6 of dirty. Example: dirty 36 (4 or 32) stays 36, shifted
                    // right by 3 gives 4, masked with 0xe stays 4, and adding 0x6000 makes the
                    // flags passed to he.i_2.a 0x6004. Dirty 18 gives 0x6002.
                    val itemFlags = dirty and 0x7e
                    val app = entry as WebApp
                    val composerImpl = composer as a1.r
                    composerImpl.V(-884850349)
                    val errorHolder = errorValue as rd.c_2
                    val appCoroutineScope = scopeValue as CoroutineScope
                    // Looks up this app's cached re.m4_2 by id in accountState's Map. A missing
                    // key yields null, and then a new re.m4_2(3, null, null) is built on every
                    // such call and is not stored back.
                    val cachedEntry = (this.accountState.value as Map<Any?, Any?>)[app.id] as re.m4_2?
                    val entryState = if (cachedEntry == null) re.m4_2(3, null, null) else cachedEntry
                    val toggleHandler = toggleValue as qe.n_2
                    val pageHandler = pageValue as qe.s_2
                    val webAppCallback = webAppValue as Function1<*, *>
                    val progressMap = progressValue as Map<*, *>
                    val screenshotLoader = screenshotValue as q6.h_2
                    val service = viewModelValue as WebsiteScreenshotService?
                    val urlList = urlValue as k1.u_2
                    val dialogList = dialogValue as k1.u_2
                    val adapter = adapterValue as bd.b0_2
                    val appContext = contextValue as Context
                    val login = this.loginState
                    val favorites = this.favoriteSet
                    val loading = this.loadingState
                    val enabled = this.enabledState
                    val visible = this.visibleState
                    val pending = this.pendingState
                    val snackbarHost = themeState
                    // he.i_2.a gets itemIndex first, then the AppDetailContent lambda wrapped by
                    // i1.d_2.d with key 1859108417. AppDetailContent receives every state and
                    // handler above plus the app, the item scope and entryState.
                    he.i_2.a(
                        itemIndex, null, 0L, 0,
                        i1.d_2.d(
                            1859108417, true,
                            AppDetailContent(
                                loading, enabled, visible, pending, login, favorites, appContext, adapter, service,
                                app, appCoroutineScope, itemScope, progressMap, urlList, dialogList,
                                webAppCallback as Function1<*, *>, screenshotLoader, toggleHandler, pageHandler,
                                errorHolder, entryState, snackbarHost
                            ),
                            composerImpl
                        ),
                        composerImpl, ((itemFlags shr 3) and 0xe) or 0x6000
                    )
                    // Paired with V(-884850349); as in kind 0, the skip path calls neither.
                    composerImpl.p(false)
                }
            }
        }
        // Every branch ends here with Unit, including the skipped paths and modes other than 0 and
        // 1.
        return Unit
    }
}
