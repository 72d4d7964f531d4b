/*
 * Implements a three-argument function whose kind field picks, in one when statement, which
 * Strings entry is passed along with the composer, and for some kinds which calls run before it.
 * The companion holds thirty shared instances, kinds 0 through 29, each built with arity 3. Each
 * call casts its second argument to the composer types and its third to a Number of flag bits. It
 * may then return early through the skip check, and otherwise runs exactly one branch. Several
 * kinds produce the same calls, so distinct named instances can have identical output.
 */
package app.ui6

import com.brimevo.core.i18n.Strings
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/** Label content for buttons and list items, chosen by [kind]. */
class ButtonLabelContent(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each constant is one shared instance. The kind number, not the field name, decides the
     * branch in invoke, so changing a number reroutes the instance. Kinds 1, 7 and 10 give the
     * same call, as do kinds 2 and 13, and kinds 3 and 14.
     */
    companion object {
        @JvmField val DeleteLabel: ButtonLabelContent = ButtonLabelContent(3, 0)
        @JvmField val CancelLabel: ButtonLabelContent = ButtonLabelContent(3, 1)
        @JvmField val TemplatesLabel: ButtonLabelContent = ButtonLabelContent(3, 2)
        @JvmField val TutorialLabel: ButtonLabelContent = ButtonLabelContent(3, 3)
        @JvmField val SaveVersionLabel: ButtonLabelContent = ButtonLabelContent(3, 4)
        @JvmField val ExportLabel: ButtonLabelContent = ButtonLabelContent(3, 5)
        @JvmField val ResendLabel: ButtonLabelContent = ButtonLabelContent(3, 6)
        @JvmField val CancelItemLabel: ButtonLabelContent = ButtonLabelContent(3, 7)
        @JvmField val SaveLabel: ButtonLabelContent = ButtonLabelContent(3, 8)
        @JvmField val StartNewConversationLabel: ButtonLabelContent = ButtonLabelContent(3, 9)
        @JvmField val CancelConversationLabel: ButtonLabelContent = ButtonLabelContent(3, 10)
        @JvmField val PreviewLabel: ButtonLabelContent = ButtonLabelContent(3, 11)
        @JvmField val UseLabel: ButtonLabelContent = ButtonLabelContent(3, 12)
        @JvmField val TemplatesOutlinedLabel: ButtonLabelContent = ButtonLabelContent(3, 13)
        @JvmField val TutorialOutlinedLabel: ButtonLabelContent = ButtonLabelContent(3, 14)
        @JvmField val NewConversationLabel: ButtonLabelContent = ButtonLabelContent(3, 15)
        @JvmField val NoConversationRecordsLabel: ButtonLabelContent = ButtonLabelContent(3, 16)
        @JvmField val BtnSaveLabel: ButtonLabelContent = ButtonLabelContent(3, 17)
        @JvmField val BtnCancelLabel: ButtonLabelContent = ButtonLabelContent(3, 18)
        @JvmField val GetApiKeyLabel: ButtonLabelContent = ButtonLabelContent(3, 19)
        @JvmField val SpacerLabel: ButtonLabelContent = ButtonLabelContent(3, 20)
        @JvmField val BtnCancelDialogLabel: ButtonLabelContent = ButtonLabelContent(3, 21)
        @JvmField val BtnCancelSecondaryLabel: ButtonLabelContent = ButtonLabelContent(3, 22)
        @JvmField val BtnSaveSecondaryLabel: ButtonLabelContent = ButtonLabelContent(3, 23)
        @JvmField val RestoreDefaultLabel: ButtonLabelContent = ButtonLabelContent(3, 24)
        @JvmField val TestLabel: ButtonLabelContent = ButtonLabelContent(3, 25)
        @JvmField val SelectAllLabel: ButtonLabelContent = ButtonLabelContent(3, 26)
        @JvmField val ClearAllLabel: ButtonLabelContent = ButtonLabelContent(3, 27)
        @JvmField val CloneInstallLabel: ButtonLabelContent = ButtonLabelContent(3, 28)
        /**
         * Kind 29 is the highest kind in use, and it has no numbered branch in invoke.
         */
        @JvmField val BtnShortcutLabel: ButtonLabelContent = ButtonLabelContent(3, 29)
    }

    /**
     * Takes untyped arguments as Function3 requires, and scope is never read. Every path returns
     * Unit, whether through the early return or after the when.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Fails with a class cast exception if the second argument is not an a1.n_2. Later lines
        // also cast the same object to a1.r, so it must satisfy both types.
        val composer = composerArg as a1.n_2
        // A null or non-numeric third argument throws here, before the skip check.
        val changed = (changedArg as Number).toInt()
        // Inputs unchanged and the composer may skip: jump to the end of this group
        if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
            // P() is reached only when both conditions hold, and the return right after it means
            // no branch runs on this call.
            composer.P()
            return Unit
        }
        // Kinds 0 to 28 are matched explicitly, and any other value, including a negative one,
        // takes the else arm.
        when (kind) {
            // The plain branches pass only a Strings entry and the composer. Every other argument
            // stays null, zero or false, with 0, 0 and 131070 as the trailing integers.
            0 -> x0.y9.b(Strings.delete, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070)
            1 -> x0.y9.b(Strings.cancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070)
            2 -> {
                // Branches with two leading calls pass a size here (18f, or 16f in kinds 11, 12
                // and 19) and then 6f or 4f to g0.b_2.a before the Strings call. The pair 432, 8
                // goes with a non-null third argument, while kinds 9 and 15 pass null with 48, 12.
                x0.c3_2.b(s1.i_2.m(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 18f), 0L, composer, 432, 8)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 6f))
                x0.y9.b(Strings.templates, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
            }
            3 -> {
                x0.c3_2.b(u0.g_2.d(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 18f), 0L, composer, 432, 8)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 6f))
                x0.y9.b(Strings.tutorial, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
            }
            4 -> {
                x0.c3_2.b(s1.b_2.m(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 18f), 0L, composer, 432, 8)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 4f))
                x0.y9.b(Strings.saveVersion, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
            }
            5 -> {
                x0.c3_2.b(s1.e_2.u(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 18f), 0L, composer, 432, 8)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 4f))
                x0.y9.b(Strings.export, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
            }
            6 -> x0.y9.b(Strings.resend, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070)
            7 -> x0.y9.b(Strings.cancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070)
            8 -> x0.y9.b(Strings.save, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070)
            9 -> {
                x0.c3_2.b(s1.b_2.m(), null, null, 0L, composer, 48, 12)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 8f))
                // When a value read through composer.k(x0.wa_2.a) fills the slot before the
                // composer, the final integer is 65534 rather than 131070. These differ only in
                // bit 16 (65536), and branches that keep that slot null use 131070, so the slot
                // and the integer should change together.
                x0.y9.b(Strings.startNewConversation, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, ((composer as a1.r).k(x0.wa_2.a) as x0.va_2).h, composer, 0, 0, 65534)
            }
            10 -> x0.y9.b(Strings.cancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070)
            11 -> {
                x0.c3_2.b(u0.k_2.k(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 16f), 0L, composer, 432, 8)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 4f))
                // Kinds 11, 12 and 19 read field n of that value, kind 9 reads h, and kinds 24, 26
                // and 27 read o. The value is looked up again on each call rather than stored.
                x0.y9.b(Strings.preview, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, ((composer as a1.r).k(x0.wa_2.a) as x0.va_2).n, composer, 0, 0, 65534)
            }
            12 -> {
                x0.c3_2.b(s1.g_2.g(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 16f), 0L, composer, 432, 8)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 4f))
                x0.y9.b(Strings.use, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, ((composer as a1.r).k(x0.wa_2.a) as x0.va_2).n, composer, 0, 0, 65534)
            }
            13 -> {
                x0.c3_2.b(s1.i_2.m(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 18f), 0L, composer, 432, 8)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 6f))
                x0.y9.b(Strings.templates, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
            }
            14 -> {
                x0.c3_2.b(u0.g_2.d(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 18f), 0L, composer, 432, 8)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 6f))
                x0.y9.b(Strings.tutorial, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
            }
            15 -> {
                x0.c3_2.b(s1.b_2.m(), null, null, 0L, composer, 48, 12)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 8f))
                x0.y9.b(Strings.newConversation, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
            }
            // Kind 16 is the only branch that fills the second and third arguments, using a 16f
            // value from a_2.k and field A read through x0.j1_2.a. It also passes 48 and 131064
            // where the other plain branches pass 0 and 131070.
            16 -> x0.y9.b(Strings.noConversationRecords, androidx.compose.foundation.layout.a_2.k(m1.n_2.a, 16f),
                ((composer as a1.r).k(x0.j1_2.a) as x0.h1_2).A, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 48, 0, 131064)
            17 -> x0.y9.b(Strings.btnSave, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070)
            18 -> x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070)
            19 -> {
                x0.c3_2.b(s1.g_2.o(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 16f), 0L, composer, 432, 8)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 4f))
                x0.y9.b(Strings.getApiKey, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, ((composer as a1.r).k(x0.wa_2.a) as x0.va_2).n, composer, 0, 0, 65534)
            }
            // Kind 20 makes a single g0.b_2.a call with c_2.g and 32f, and unlike every other kind
            // it passes no Strings entry.
            20 -> g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(m1.n_2.a, 32f))
            // Kinds 18, 21 and 22 emit the same call with Strings.btnCancel, and kinds 17 and 23
            // emit the same call with Strings.btnSave.
            21 -> x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070)
            22 -> x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070)
            23 -> x0.y9.b(Strings.btnSave, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070)
            24 -> x0.y9.b(Strings.restoreDefault, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, ((composer as a1.r).k(x0.wa_2.a) as x0.va_2).o, composer, 0, 0, 65534)
            25 -> x0.y9.b(Strings.test, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070)
            26 -> x0.y9.b(Strings.selectAll, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, ((composer as a1.r).k(x0.wa_2.a) as x0.va_2).o, composer, 0, 0, 65534)
            27 -> x0.y9.b(Strings.clearAll, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, ((composer as a1.r).k(x0.wa_2.a) as x0.va_2).o, composer, 0, 0, 65534)
            // Kind 28 is the last explicit branch. The else arm after it serves kind 29 and any
            // out-of-range kind, so a new kind above 29 needs its own branch placed before else.
            28 -> x0.y9.b(Strings.cloneInstall, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070)
            else -> x0.y9.b(Strings.btnShortcut, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070)
        }
        // Reached after whichever single branch ran, and nothing is returned beyond Unit.
        return Unit
    }
}
