/*
 * Draws one of several pieces of password-related forms as a two-argument function value, with
 * `section` choosing which piece and three shared mutable states carrying the data. Sections 0 and
 * 1 read `input` as a Boolean flag: section 1 builds a bar whose actions slot is a nested
 * section-0 instance, and that instance shows a button only while the flag is true. Section 2
 * shows a hint above a single password field, using `confirmation` for the visibility choice and
 * `typedText` for an optional error message. Sections 5 and the default branch each lay out three
 * text fields and check the third entry on every pass. Sections 3 and 4 each emit one button, and
 * every click or edit handler is built once and bound to the same state objects that this class
 * reads.
 */
package app.ui6

import com.brimevo.core.i18n.Strings
import app.ui.screen.WebViewCallbacks2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Which type each state must hold depends on `section`, and a wrong type makes a cast throw.
 * Sections 0 and 1 need `input` to hold a Boolean. Section 2 needs a String in `input` and a
 * String or null in `typedText`. Sections 5 and the default branch need all three states to hold
 * non-null Strings.
 */
class PasswordFormContent(
    @JvmField val input: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val confirmation: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val typedText: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val section: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts `composerArg` to a1.n_2 and `changedArg` to Number, and every branch
     * returns Unit, whether or not it emitted anything.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val index = section
        // `modifierCompanion` is the base modifier that sections 5 and the default branch build
        // on, and `emptyMarker` is the value each cached handler is compared against to decide
        // whether to create it.
        val modifierCompanion = m1.n_2.a
        val emptyMarker = a1.m_2.a
        val unit = Unit
        val typedState = typedText
        val confirmationState = confirmation
        val inputState = input
        // index selects which piece of UI this lambda composes
        when (index) {
            0 -> {
                val composer = composerArg as a1.n_2
                // Skip recomposition when nothing changed
                if ((changedArg as Number).toInt() and 0xb == 2) {
                    // The masked value must equal 2 and C() must return true before P() runs and
                    // the branch returns early. For example, `changedArg` 6 gives 6 and 11 = 2, so
                    // C() is consulted, while 7 gives 3 and the branch always composes.
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // When the flag is false, nothing is emitted and the branch still returns Unit.
                if (inputState.value as Boolean) {
                    val composerImpl = composer as a1.r
                    composerImpl.V(-100882445)
                    var remembered = composerImpl.L()
                    // The ResetFormAction, bound to all three states with code 3, is created only
                    // when the value read back equals `emptyMarker`. It is then passed to f0, so
                    // later passes reuse the same instance.
                    if (remembered == emptyMarker) {
                        remembered = ResetFormAction(inputState, confirmationState, typedState, 3)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.p(false)
                    // The cached click handler is the first argument, and TextButtonLabels.label
                    // supplies the button's content.
                    x0.w3_2.j(onClick, null, false, null, TextButtonLabels.label, composerImpl, 196614, 30)
                }
                return unit
            }
            1 -> {
                val composer = composerArg as a1.n_2
                if ((changedArg as Number).toInt() and 0xb == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The title content is a ComposeLambda over `input`, so here `input` must also be
                // an a1.g1_2 instance.
                val titleContent = i1.d_2.d(1762104694, true, ComposeLambda(inputState as a1.g1_2, 4), composer)
                // The actions slot is a new instance of this class with section 0, sharing the
                // same three states, so the section-0 button appears inside this bar.
                val actionsContent = i1.d_2.d(-1865480712, true, PasswordFormContent(inputState, confirmationState, typedState, 0), composer)
                val defaultDimension = x0.ua_2.a
                val containerColor = t1.w_2.j_2
                val colorSchemeLocal = x0.j1_2.a
                // The container color comes from t1.w_2.b, given 0.85f and the `p` entry of the
                // value read through `colorSchemeLocal`.
                x0.t_2.b(titleContent, null, actionsContent, null, 0.0f, null,
                    x0.ua_2.b(containerColor, t1.w_2.b(0.85f, ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).p), 0L, 0L, 0L, composer, 28), composer,
                    390, 186)
                return unit
            }
            2 -> {
                val composer = composerArg as a1.n_2
                if ((changedArg as Number).toInt() and 0xb == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val scrollState = g7.a_2.U0(composer)
                val modifier = m1.n_2.a
                val scrollModifier = g7.a_2.h1(modifier, scrollState)
                val measurePolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                // The `compositeKeyHash` and `localMap` values are read before Z() is called, and
                // they are applied after the node branch just below.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = m1.a_2.c(composer, scrollModifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                // The factory path via l() runs only when O is true, and otherwise i0() runs.
                // Sections 5 and the default branch repeat this same sequence unchanged.
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                // B is called only when O is true or when the value from L() differs from
                // `compositeKeyHash`, so an unchanged hash is not written again.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materializedModifier, k2.j.d)
                val keystorePasswordHint = Strings.keystorePasswordHint
                val typographyLocal = x0.wa_2.a
                val composerForText = composer as a1.r
                val hintStyle = (composerForText.k(typographyLocal) as x0.va_2).l
                val hintColor = (composerForText.k(x0.j1_2.a) as x0.h1_2).s
                // The hint text takes style `l` and color `s` from the typography and color scheme
                // locals. Its modifier passes 12f to `o`.
                x0.y9.b(keystorePasswordHint, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, 12f, 7),
                    hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 65528)
                val value = inputState.value as String
                // When PasswordVisibility.isShown returns true for `confirmation`, the field uses
                // z2.j0_2.r, and otherwise a fresh z2.w_2 instance.
                val visualTransformation: z2.k0_2 = if (PasswordVisibility.isShown(confirmationState)) z2.j0_2.r else z2.w_2()
                val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                // A non-null `typedText` value drives both the error flag and the supporting slot,
                // while null leaves the supporting slot absent and the flag false.
                val hasError = (typedState.value as String?) != null
                val errorText = typedState.value as String?
                composerImpl.V(-528507586)
                // The message itself is handed to PanelContent, so the supporting content shows
                // whatever string `typedText` holds.
                val supportingText = if (errorText == null) null else i1.d_2.d(924336240, true, PanelContent(errorText, 6, 0.toByte()), composer)
                // Here the cached value comes from a helper call rather than L(), but it is still
                // checked against `emptyMarker` before anything is created.
                var remembered = com.android.billingclient.api.f_2.w(composerImpl, false, -528542789)
                if (remembered == emptyMarker) {
                    // The change handler is bound to both `input` and `typedText`, and it is
                    // created once and reused through f0.
                    remembered = WebViewCallbacks2(inputState, typedState, 23)
                    composerImpl.f0(remembered)
                }
                val onValueChange = remembered as (String) -> Unit
                composerImpl.p(false)
                // The slot after the label is a ComposeLambda over `confirmation`, so in this
                // section `confirmation` must also be an a1.g1_2 instance.
                x0.d5_2.a(value, onValueChange, fillWidth, false, false, null, ExportDefaults.passwordLabel, null, null,
                    i1.d_2.d(-698167942, true, ComposeLambda(confirmationState as a1.g1_2, 10), composer), null, null, supportingText, hasError, visualTransformation, null, null, true,
                    0, 0, null, null, null, composer, 806879664, 12582912, 0, 8228280)
                // This p(true) follows the Z() call made earlier in this section, and it is the
                // branch's last call before returning.
                composerImpl.p(true)
                return unit
            }
            3 -> {
                val composer = composerArg as a1.n_2
                if ((changedArg as Number).toInt() and 0xb == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = composer as a1.r
                composerImpl.V(154648384)
                var remembered = composerImpl.L()
                if (remembered == emptyMarker) {
                    // Section 3 uses the same ResetFormAction type as section 0 but with code 5.
                    // It has its own cached slot under a different V key.
                    remembered = ResetFormAction(inputState, confirmationState, typedState, 5)
                    composerImpl.f0(remembered)
                }
                val onClick = remembered as () -> Unit
                composerImpl.p(false)
                // ExportDefaults.buttonContent is the content of this single button.
                x0.w3_2.q(onClick, null, false, null, null, null, null, ExportDefaults.buttonContent, composerImpl, 805306374, 510)
                return unit
            }
            4 -> {
                val composer = composerArg as a1.n_2
                if ((changedArg as Number).toInt() and 0xb == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = composer as a1.r
                composerImpl.V(-1170430108)
                var remembered = composerImpl.L()
                if (remembered == emptyMarker) {
                    // This handler is bound only to `input` and `confirmation`, while `typedText`
                    // is used solely to decide whether the button is enabled.
                    remembered = ResetStateAction(inputState, confirmationState, 17)
                    composerImpl.f0(remembered)
                }
                val onClick = remembered as () -> Unit
                composerImpl.p(false)
                // The third argument is the negation of a.a_2.q(typedState), so the enabled state
                // follows whatever that call returns for `typedText` on each pass.
                x0.w3_2.q(onClick, null, !a.a_2.q(typedState), null, null, null, null, DialogActionLabels.actionContent, composerImpl, 805306374, 506)
                return unit
            }
            5 -> {
                val composer = composerArg as a1.n_2
                if ((changedArg as Number).toInt() and 0xb == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val scrollModifier = g7.a_2.h1(modifierCompanion, g7.a_2.U0(composer))
                // The three fields are spaced by passing 12f to g0.h_2.h, and they sit in a layout
                // with the scroll modifier built just above.
                val measurePolicy = g0.t_2.a(g0.h_2.h(12f), m1.b_2.D, composer, 6)
                val composerImpl = composer as a1.r
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = m1.a_2.c(composer, scrollModifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materializedModifier, k2.j.d)
                val value = inputState.value as String
                val fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                val passwordTransformation = z2.w_2()
                // All three fields get identical n0.p0_2(7, 0, 123) options and a z2.w_2
                // transformation. `cornerRadius` is shared by every shape in this section.
                val keyboardOptions = n0.p0_2(7, 0, 123)
                val cornerRadius = 10f
                val shape = m0.f_2.a(cornerRadius)
                composerImpl.V(-2115526981)
                var remembered = composerImpl.L()
                if (remembered == emptyMarker) {
                    // Each field's StateUpdater3 is bound to the same state the field displays,
                    // with codes 15, 16 and 17 and its own V key and cached slot. Swapping a state
                    // argument would send typing into another field's value.
                    remembered = StateUpdater3(inputState, 15)
                    composerImpl.f0(remembered)
                }
                val onValueChange = remembered as (String) -> Unit
                composerImpl.p(false)
                t8.a_2.n(value, onValueChange, fillWidth, false, false, null, PasswordFieldLabels.oldPasswordLabel, null, null, null, null, null, false, passwordTransformation, keyboardOptions,
                    null, true, 0, 0, shape, null, composer, 1573296, 12779520, 2965432)
                val newValue = confirmationState.value as String
                val newFillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                val newTransformation = z2.w_2()
                val newKeyboardOptions = n0.p0_2(7, 0, 123)
                val newShape = m0.f_2.a(cornerRadius)
                composerImpl.V(-2115510409)
                var newRemembered = composerImpl.L()
                if (newRemembered == emptyMarker) {
                    newRemembered = StateUpdater3(confirmationState, 16)
                    composerImpl.f0(newRemembered)
                }
                val onNewValueChange = newRemembered as (String) -> Unit
                composerImpl.p(false)
                // The middle field shows `confirmation` and is the only field in this section that
                // passes supporting text.
                t8.a_2.n(newValue, onNewValueChange, newFillWidth, false, false, null, PasswordFieldLabels.newPasswordLabel, null, null, null, null, PasswordFieldLabels.newPasswordSupportingText, false, newTransformation,
                    newKeyboardOptions, null, true, 0, 0, newShape, null, composer, 1573296, 12779904, 2961336)
                val confirmValue = typedState.value as String
                val confirmFillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                val confirmTransformation = z2.w_2()
                val confirmKeyboardOptions = n0.p0_2(7, 0, 123)
                val confirmShape = m0.f_2.a(cornerRadius)
                // Error when the repeated entry differs from the new one
                val mismatch = (typedState.value as String).length > 0 && (confirmationState.value as String) != (typedState.value as String)
                composerImpl.V(-2115491938)
                var confirmRemembered = composerImpl.L()
                if (confirmRemembered == emptyMarker) {
                    confirmRemembered = StateUpdater3(typedState, 17)
                    composerImpl.f0(confirmRemembered)
                }
                val onConfirmValueChange = confirmRemembered as (String) -> Unit
                composerImpl.p(false)
                // The `mismatch` flag fills the error parameter. For example, with new "abc", an
                // empty repeat gives no error, "ab" gives an error and "abc" clears it, because an
                // empty repeat is never flagged.
                t8.a_2.n(confirmValue, onConfirmValueChange, confirmFillWidth, false, false, null, PasswordFieldLabels.confirmPasswordLabel, null, null, null, null, null, mismatch, confirmTransformation, confirmKeyboardOptions,
                    null, true, 0, 0, confirmShape, null, composer, 1573296, 12779520, 2957240)
                composerImpl.p(true)
                return unit
            }
            else -> {
                // This branch handles any section outside 0 to 5, including negative values.
                val composer = composerArg as a1.n_2
                if ((changedArg as Number).toInt() and 0xb == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val scrollModifier = g7.a_2.h1(modifierCompanion, g7.a_2.U0(composer))
                val measurePolicy = g0.t_2.a(g0.h_2.h(12f), m1.b_2.D, composer, 6)
                val composerImpl = composer as a1.r
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = m1.a_2.c(composer, scrollModifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materializedModifier, k2.j.d)
                val colorSchemeLocal = x0.j1_2.a
                // The warning card's colors come from passing the `y` entry of the color scheme to
                // w3_2.r, and the card uses the same 10f corner shape as the fields.
                val cardColors = x0.w3_2.r(((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).y, composer, 0)
                val cornerRadius = 10f
                t8.a_2.j(null, m0.f_2.a(cornerRadius), cardColors, null, null, PasswordFieldLabels.deleteWarningContent, composer, 196608, 25)
                val value = inputState.value as String
                val fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                val passwordTransformation = z2.w_2()
                val keyboardOptions = n0.p0_2(7, 0, 123)
                val shape = m0.f_2.a(cornerRadius)
                composerImpl.V(1025492679)
                var remembered = composerImpl.L()
                if (remembered == emptyMarker) {
                    remembered = StateUpdater3(inputState, 18)
                    composerImpl.f0(remembered)
                }
                val onValueChange = remembered as (String) -> Unit
                composerImpl.p(false)
                // The password field has the same transformation, keyboard options and handler
                // pattern as the old-password field in section 5, with code 18.
                t8.a_2.n(value, onValueChange, fillWidth, false, false, null, PasswordFieldLabels.deletePasswordLabel, null, null, null, null, null, false, passwordTransformation, keyboardOptions,
                    null, true, 0, 0, shape, null, composer, 1573296, 12779520, 2965432)
                val detailsValue = confirmationState.value as String
                val detailsFillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                val detailsShape = m0.f_2.a(cornerRadius)
                composerImpl.V(1025508933)
                var detailsRemembered = composerImpl.L()
                if (detailsRemembered == emptyMarker) {
                    detailsRemembered = StateUpdater3(confirmationState, 19)
                    composerImpl.f0(detailsRemembered)
                }
                val onDetailsValueChange = detailsRemembered as (String) -> Unit
                composerImpl.p(false)
                // The details field passes null for the transformation and keyboard options, and
                // false and 3 where the other fields pass true and 0. It is otherwise bound to
                // `confirmation` like the rest.
                t8.a_2.n(detailsValue, onDetailsValueChange, detailsFillWidth, false, false, null, PasswordFieldLabels.deleteDetailsLabel, null, null, null, null, null, false, null,
                    null, null, false, 3, 0, detailsShape, null, composer, 1573296, 100663296, 2883512)
                val confirmValue = typedState.value as String
                val confirmFillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                val confirmShape = m0.f_2.a(cornerRadius)
                // The confirmation must be typed exactly as DELETE
                val mismatch = (typedState.value as String).length > 0 && (typedState.value as String) != "DELETE"
                composerImpl.V(1025519818)
                var confirmRemembered = composerImpl.L()
                if (confirmRemembered == emptyMarker) {
                    confirmRemembered = StateUpdater3(typedState, 20)
                    composerImpl.f0(confirmRemembered)
                }
                val onConfirmValueChange = confirmRemembered as (String) -> Unit
                composerImpl.p(false)
                // The comparison is exact and case-sensitive with no trimming. For example, "DEL"
                // and "delete" are flagged, while an empty entry and "DELETE" are not.
                t8.a_2.n(confirmValue, onConfirmValueChange, confirmFillWidth, false, false, null, PasswordFieldLabels.deleteConfirmLabel, null, null, null, null, null, mismatch, null, null,
                    null, true, 0, 0, confirmShape, null, composer, 1573296, 12582912, 3006392)
                // This p(true) follows the Z() call made at the start of this branch, and like
                // sections 2 and 5 the branch returns right after it.
                composerImpl.p(true)
                return unit
            }
        }
    }
}
