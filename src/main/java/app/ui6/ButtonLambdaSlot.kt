/*
 * Builds thirty shared three-argument function objects, and each one emits a different piece of
 * button or card content chosen only by its stored index. The companion creates every instance
 * once, with arity 3 and an index from 0 to 29. invoke switches on index, casts its second
 * argument to a1.n_2 and its third to Number, and begins every branch with the mask test (flags
 * and 81) == 16 together with C(), which decides whether to call P() and return without emitting
 * anything. Simple branches pass one Strings entry to x0.y9.b, sometimes after an icon and a
 * spacer; card branches open nested groups with Z(), fill them through a1.e_2.a0 and close them
 * with p(true). Three static fields (s8.a_2.d, s1.k_2.h and s1.i_2.a) hold icon vectors that are
 * built the first time they are found null and reused afterwards.
 */
package app.ui6

import app.ui.helpers.UiHelpers
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

class ButtonLambdaSlot(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity),
    Function3<Any?, Any?, Any?, Any?> {

    companion object {
        /**
         * Index 0 passes Strings.gotIt to x0.y9.b with no icon.
         */
        @JvmField
        val gotItButtonContent = ButtonLambdaSlot(3, 0)

        /**
         * Index 1 passes Strings.btnCreate. Index 8 below makes the same call, so these two slots
         * produce identical output.
         */
        @JvmField
        val createButtonContent = ButtonLambdaSlot(3, 1)

        /**
         * Index 2 emits an icon from s1.b_2.w() at 18f, an 8f spacer, then
         * Strings.njsSelectProjectFolder. Indices 3 and 6 use the same icon and spacing with
         * different strings.
         */
        @JvmField
        val njsSelectProjectFolderButtonContent = ButtonLambdaSlot(3, 2)

        /**
         * Index 3 uses the same layout as index 2, with Strings.phpSelectProject.
         */
        @JvmField
        val phpSelectProjectButtonContent = ButtonLambdaSlot(3, 3)

        /**
         * Index 4 is the only simple button branch that builds its icon vector inline. It caches
         * that vector in s1.i_2.a before emitting Strings.phpImportZip.
         */
        @JvmField
        val phpImportZipButtonContent = ButtonLambdaSlot(3, 4)

        /**
         * Index 5 is the largest branch. It nests a padded column, a row and a 40f rounded box,
         * and hands SurfaceLambdaSlot.pyFastapiConfigSurfaceContent to x0.p8.a as further content.
         */
        @JvmField
        val pyFastapiConfigCardContent = ButtonLambdaSlot(3, 5)

        /**
         * Index 6 emits an icon, an 8f spacer and Strings.pySelectProject, laid out like indices 2
         * and 3.
         */
        @JvmField
        val pySelectProjectButtonContent = ButtonLambdaSlot(3, 6)

        /**
         * Index 7 passes Strings.btnCancel, as do indices 15, 21, 23 and 24.
         */
        @JvmField
        val createDialogCancelButtonContent = ButtonLambdaSlot(3, 7)

        /**
         * Index 8 makes the same call as index 1, with Strings.btnCreate.
         */
        @JvmField
        val createDialogCreateButtonContent = ButtonLambdaSlot(3, 8)

        /**
         * Index 9 passes Strings.selectIcon alone, with no icon.
         */
        @JvmField
        val selectIconButtonContent = ButtonLambdaSlot(3, 9)

        /**
         * Index 10 emits an icon from s6.r.p() with no size modifier, an 8f spacer, then
         * Strings.btnImport.
         */
        @JvmField
        val importButtonContent = ButtonLambdaSlot(3, 10)

        /**
         * Index 11 emits an icon from s6.i_2.c(), an 8f spacer, then Strings.wpCreateNewSite.
         */
        @JvmField
        val wpCreateNewSiteButtonContent = ButtonLambdaSlot(3, 11)

        /**
         * Index 12 passes Strings.cloudRemoveDevice with default arguments. Index 14 passes the
         * same string but adds a style read from the typography local.
         */
        @JvmField
        val removeDeviceButtonContent = ButtonLambdaSlot(3, 12)

        /**
         * Index 13 uses Strings.cancel, not the Strings.btnCancel used by the other cancel slots.
         */
        @JvmField
        val removeDeviceCancelButtonContent = ButtonLambdaSlot(3, 13)

        /**
         * Index 14 passes Strings.cloudRemoveDevice with the n field of the x0.va_2 value as its
         * style. Its last flag is 65534 instead of 131070.
         */
        @JvmField
        val removeDeviceStyledButtonContent = ButtonLambdaSlot(3, 14)

        /**
         * Index 15 passes Strings.btnCancel, identical to index 7.
         */
        @JvmField
        val removeDeviceStyledCancelButtonContent = ButtonLambdaSlot(3, 15)

        /**
         * Index 16 emits a padded row: an icon from s1.b_2.r() tinted by the s field of x0.h1_2,
         * then a column holding a title string and a hint string.
         */
        @JvmField
        val importUserScriptCardContent = ButtonLambdaSlot(3, 16)

        /**
         * Index 17 emits the same row-and-column card as index 16, with the icon taken from
         * sf.f_2.r() and the Chrome extension strings.
         */
        @JvmField
        val importChromeExtensionCardContent = ButtonLambdaSlot(3, 17)

        /**
         * Index 18 delegates to importFromFileCard.
         */
        @JvmField
        val importFromFileCardContent = ButtonLambdaSlot(3, 18)

        /**
         * Index 19 delegates to qrScannerCardContent, which passes Strings.importFromQrImage and
         * Strings.selectQrImageHint.
         */
        @JvmField
        val importFromQrImageCardContent = ButtonLambdaSlot(3, 19)

        /**
         * Index 20 passes Strings.install. Index 22 makes the same call.
         */
        @JvmField
        val installButtonContent = ButtonLambdaSlot(3, 20)

        /**
         * Index 21 passes Strings.btnCancel.
         */
        @JvmField
        val installCancelButtonContent = ButtonLambdaSlot(3, 21)

        /**
         * Index 22 passes Strings.install, identical to index 20.
         */
        @JvmField
        val installConfirmButtonContent = ButtonLambdaSlot(3, 22)

        /**
         * Index 23 delegates to cancelTextButtonContent.
         */
        @JvmField
        val cancelTextButtonContent = ButtonLambdaSlot(3, 23)

        /**
         * Index 24 delegates to cancelTextButtonContentAlt, whose body matches
         * cancelTextButtonContent call for call.
         */
        @JvmField
        val cancelTextButtonContentAlt = ButtonLambdaSlot(3, 24)

        /**
         * Index 25 delegates to exportToDownloadsCardContent.
         */
        @JvmField
        val exportToDownloadsCardContent = ButtonLambdaSlot(3, 25)

        /**
         * Index 26 delegates to exportToCustomPathCardContent.
         */
        @JvmField
        val exportToCustomPathCardContent = ButtonLambdaSlot(3, 26)

        /**
         * Index 27 delegates to aiDevelopButtonContent.
         */
        @JvmField
        val aiDevelopButtonContent = ButtonLambdaSlot(3, 27)

        /**
         * Index 28 delegates to createFirstModuleButtonContent.
         */
        @JvmField
        val createFirstModuleButtonContent = ButtonLambdaSlot(3, 28)

        /**
         * Index 29 has no when branch of its own. It reaches else, which emits the clear-search
         * icon and text.
         */
        @JvmField
        val clearSearchButtonContent = ButtonLambdaSlot(3, 29)
    }

    /**
     * Emits a row padded by 16f that holds a cached file icon, a 12f spacer, and a column of
     * Strings.importFromFile above Strings.selectWtamodFile. p1 is never read. p2 must be an
     * a1.n_2 that is also an a1.r, and p3 must be a Number, or the casts throw ClassCastException.
     * Unit is returned on both the skip path and the emit path.
     */
    private fun importFromFileCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as a1.n_2
        // 81 is binary 1010001, so the mask keeps bits 0, 4 and 6 and the test asks that only bit
        // 4 survives. Flags 16 give 16 and pass; 17 gives 17 and 80 gives 80, and both fail.
        // Because of &&, C() runs only when the mask test passes, and P() replaces the whole body
        // only when both hold.
        if (((p3 as Number).toInt() and 81) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            // The 16f value is combined with modifier through a_2.k, and the result feeds only the
            // row's m1.a_2.c call; the column below takes the plain modifier.
            val padding = 16f
            val modifier = m1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
            val verticalAlignment = m1.b_2.B
            // The row takes g0.h_2.a, m1.b_2.B and the constant 48. The column built later passes
            // 0 in that position instead.
            val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
            val composerImpl = composer as a1.r
            // P is read before Z() opens the node. The later comparison against L() therefore sees
            // the value from before this row began.
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = m1.a_2.c(composer, paddedModifier)
            val constructor = k2.j.b
            // Z() comes first, and then either l(constructor) or i0() runs depending on O. Every
            // group in this class follows this order, and the a1.e_2.a0 setter calls come only
            // after it.
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            // The four k2.j values f, e, g and d are read once and reused for the column below, so
            // both nodes receive the same four setters in the same order: policy, locals, key
            // hash, modifier.
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, rowLocals, setLocals)
            val setKeyHash = k2.j.g
            // t0.a_2.B runs only when O is true or L() no longer equals the P value captured
            // above. Otherwise the key-hash step is skipped.
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowModifier, setModifier)
            // The icon vector is built on first use and cached afterwards.
            var fileOpenIcon = s8.a_2.d
            if (fileOpenIcon == null) {
                // The name Filled.FileOpen and the four 24.0f sizes go to the y1.d_2 constructor.
                // The remaining arguments 0L, 0, false and 96 are passed as given.
                val builder = y1.d_2("Filled.FileOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = y1.f0_2.a
                val fill = t1.a1_2(t1.w_2.b)
                // p0.w_2.f starts the path with three values. The calls that follow append
                // segments, and each b() call closes one subpath; this icon has two subpaths.
                val path = p0.w_2.f(14.0f, 2.0f, 6.0f)
                path.c(4.9f, 2.0f, 4.0f, 2.9f, 4.0f, 4.0f)
                path.n(16.0f)
                path.d(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
                path.e(15.0f)
                path.n(-8.0f)
                path.f(5.0f)
                path.m(8.0f)
                // t0.a_2.L takes the path as its first argument, so helper calls and direct path
                // methods add to the same path in the order they run.
                t0.a_2.L(path, 14.0f, 2.0f, 13.0f, 9.0f)
                path.m(3.5f)
                path.g(18.5f, 9.0f)
                path.e(13.0f)
                path.b()
                path.i(17.0f, 21.66f)
                path.m(16.0f)
                path.f(5.66f)
                path.n(2.0f)
                path.f(-2.24f)
                path.h(2.95f, 2.95f)
                path.h(-1.41f, 1.41f)
                path.g(19.0f, 19.41f)
                path.h(0.0f, 2.24f)
                path.e(17.0f)
                path.b()
                // path.a, which holds the accumulated segments, is passed to y1.d_2.a together
                // with fill and the other fixed arguments. The path calls above must finish before
                // this line runs.
                y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                // builder.b() produces the finished vector. Writing it back to s8.a_2.d lets the
                // next call reuse it instead of repeating the path calls.
                fileOpenIcon = builder.b()
                s8.a_2.d = fileOpenIcon
            }
            // No size modifier is given here, so flags 48 and 12 are passed. The sized icons in
            // invoke pass 432 and 8 instead.
            x0.c3_2.b(fileOpenIcon, null, null, 0L, composer, 48, 12)
            // A 12f value passed to c_2.q sits between the icon and the text column.
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12f))
            // The column uses g0.h_2.c and m1.b_2.D where the row used g0.h_2.a and m1.b_2.B, and
            // it opens a second node nested after the icon and spacer.
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = m1.a_2.c(composer, modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, columnModifier, setModifier)
            // The title passes y2.k_2.v in the sixth position with flags 196608 and 131038, where
            // plain text calls pass null, 0 and 131070.
            x0.y9.b(Strings.importFromFile, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 196608, 0, 131038)
            val selectWtamodFile = Strings.selectWtamodFile
            val typographyLocal = x0.wa_2.a
            val localsComposer = composer as a1.r
            // The hint style is the l field of the value read through k from x0.wa_2.a. The hint's
            // third argument is the s field of the value read from x0.j1_2.a on the same composer.
            val hintStyle = (localsComposer.k(typographyLocal) as x0.va_2).l
            x0.y9.b(selectWtamodFile, null, (localsComposer.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530)
            // The two p(true) calls pair with the two Z() calls made above, one for the row and
            // one for the column. Removing either one leaves the counts unequal.
            composerImpl.p(true)
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Uses the same row-and-column card structure as importFromFileCard, with a QR scanner icon
     * cached in s1.k_2.h and the QR image strings. The four card methods and the cards inside
     * invoke repeat this layout, so a change to one does not carry over to the others.
     */
    private fun qrScannerCardContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as a1.n_2
        // Same mask test as importFromFileCard. With flags 16 and C() true, P() replaces the whole
        // body.
        if (((p3 as Number).toInt() and 81) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val padding = 16f
            val modifier = m1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
            val verticalAlignment = m1.b_2.B
            val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
            val composerImpl = composer as a1.r
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = m1.a_2.c(composer, paddedModifier)
            // constructor is reused for both the row node and the column node opened below.
            val constructor = k2.j.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, rowLocals, setLocals)
            val setKeyHash = k2.j.g
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowModifier, setModifier)
            // The icon vector is built on first use and cached afterwards.
            var qrCodeScannerIcon = s1.k_2.h
            if (qrCodeScannerIcon == null) {
                val builder = y1.d_2("Filled.QrCodeScanner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = y1.f0_2.a
                val fill = t1.a1_2(t1.w_2.b)
                // This path starts from a fresh i_2 object rather than from a p0.w_2 helper. The
                // segments below form several subpaths, each closed by b().
                val path = com.android.billingclient.api.i_2()
                path.i(9.5f, 6.5f)
                path.n(3.0f)
                path.f(-3.0f)
                path.n(-3.0f)
                path.e(9.5f)
                path.i(11.0f, 5.0f)
                path.e(5.0f)
                path.n(6.0f)
                path.f(6.0f)
                path.m(5.0f)
                t0.a_2.L(path, 11.0f, 5.0f, 9.5f, 14.5f)
                path.n(3.0f)
                path.f(-3.0f)
                path.n(-3.0f)
                path.e(9.5f)
                path.i(11.0f, 13.0f)
                path.e(5.0f)
                path.n(6.0f)
                path.f(6.0f)
                path.m(13.0f)
                path.g(11.0f, 13.0f)
                path.b()
                path.i(17.5f, 6.5f)
                path.n(3.0f)
                path.f(-3.0f)
                path.n(-3.0f)
                path.e(17.5f)
                path.i(19.0f, 5.0f)
                path.f(-6.0f)
                path.n(6.0f)
                path.f(6.0f)
                path.m(5.0f)
                t0.a_2.L(path, 19.0f, 5.0f, 13.0f, 13.0f)
                path.f(1.5f)
                path.n(1.5f)
                path.e(13.0f)
                path.m(13.0f)
                path.b()
                path.i(14.5f, 14.5f)
                path.e(16.0f)
                path.m(16.0f)
                t0.a_2.M(path, -1.5f, 14.5f, 16.0f, 13.0f)
                path.f(1.5f)
                path.n(1.5f)
                path.e(16.0f)
                path.m(13.0f)
                path.b()
                // p0.w_2.t takes the path first and appends to it, like t0.a_2.L and t0.a_2.M
                // above.
                p0.w_2.t(path, 13.0f, 16.0f, 1.5f, 1.5f)
                path.e(13.0f)
                path.m(16.0f)
                path.b()
                path.i(14.5f, 17.5f)
                path.e(16.0f)
                path.m(19.0f)
                path.f(-1.5f)
                path.m(17.5f)
                path.b()
                p0.w_2.t(path, 16.0f, 16.0f, 1.5f, 1.5f)
                path.e(16.0f)
                path.m(16.0f)
                path.b()
                path.i(17.5f, 14.5f)
                path.e(19.0f)
                path.m(16.0f)
                path.f(-1.5f)
                path.m(14.5f)
                path.b()
                path.i(17.5f, 17.5f)
                path.e(19.0f)
                path.m(19.0f)
                t0.a_2.M(path, -1.5f, 17.5f, 22.0f, 7.0f)
                path.f(-2.0f)
                path.m(4.0f)
                path.f(-3.0f)
                path.m(2.0f)
                t0.a_2.M(path, 5.0f, 7.0f, 22.0f, 22.0f)
                path.n(-5.0f)
                path.f(-2.0f)
                path.n(3.0f)
                path.f(-3.0f)
                path.n(2.0f)
                path.e(22.0f)
                path.b()
                path.i(2.0f, 22.0f)
                path.f(5.0f)
                path.n(-2.0f)
                path.e(4.0f)
                path.n(-3.0f)
                path.e(2.0f)
                path.m(22.0f)
                path.b()
                path.i(2.0f, 2.0f)
                path.n(5.0f)
                path.f(2.0f)
                path.m(4.0f)
                path.f(3.0f)
                path.m(2.0f)
                path.e(2.0f)
                path.b()
                // Only after every subpath is closed is path.a passed to y1.d_2.a. The built
                // vector is then stored in s1.k_2.h.
                y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                qrCodeScannerIcon = builder.b()
                s1.k_2.h = qrCodeScannerIcon
            }
            // The icon is emitted without a size modifier, so it uses flags 48 and 12, as the file
            // icon does.
            x0.c3_2.b(qrCodeScannerIcon, null, null, 0L, composer, 48, 12)
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12f))
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = m1.a_2.c(composer, modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, columnModifier, setModifier)
            // The title and hint mirror importFromFileCard, with Strings.importFromQrImage and
            // Strings.selectQrImageHint.
            x0.y9.b(Strings.importFromQrImage, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 196608, 0, 131038)
            val selectQrImageHint = Strings.selectQrImageHint
            val typographyLocal = x0.wa_2.a
            val localsComposer = composer as a1.r
            val hintStyle = (localsComposer.k(typographyLocal) as x0.va_2).l
            x0.y9.b(selectQrImageHint, null, (localsComposer.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530)
            // One p(true) is called for each Z() above, closing both nodes before Unit is
            // returned.
            composerImpl.p(true)
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Passes Strings.btnCancel to x0.y9.b with default arguments and flag 131070. p1 is ignored,
     * and p2 and p3 are cast as in every other slot.
     */
    private fun cancelTextButtonContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as a1.n_2
        if (((p3 as Number).toInt() and 81) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131070)
        }
        return Unit
    }

    /**
     * The body matches cancelTextButtonContent exactly, so indices 23 and 24 emit the same output.
     */
    private fun cancelTextButtonContentAlt(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as a1.n_2
        if (((p3 as Number).toInt() and 81) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131070)
        }
        return Unit
    }

    /**
     * Builds the same padded row and column card as importFromFileCard. The icon comes from
     * s8.b_2.j() rather than from a path built in this method.
     */
    private fun exportToDownloadsCardContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as a1.n_2
        if (((p3 as Number).toInt() and 81) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val padding = 16f
            val modifier = m1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
            val verticalAlignment = m1.b_2.B
            val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
            val composerImpl = composer as a1.r
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = m1.a_2.c(composer, paddedModifier)
            val constructor = k2.j.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, rowLocals, setLocals)
            val setKeyHash = k2.j.g
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowModifier, setModifier)
            // s8.b_2.j() is called on every pass through this branch, with flags 48 and 12 and no
            // size modifier.
            x0.c3_2.b(s8.b_2.j(), null, null, 0L, composer, 48, 12)
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12f))
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = m1.a_2.c(composer, modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, columnModifier, setModifier)
            // The title is Strings.exportToDownloads and the hint is
            // Strings.exportToDownloadsHint, styled and tinted as in the other cards.
            x0.y9.b(Strings.exportToDownloads, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 196608, 0, 131038)
            val exportToDownloadsHint = Strings.exportToDownloadsHint
            val typographyLocal = x0.wa_2.a
            val localsComposer = composer as a1.r
            val hintStyle = (localsComposer.k(typographyLocal) as x0.va_2).l
            x0.y9.b(exportToDownloadsHint, null, (localsComposer.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530)
            // Both nodes opened by Z() are closed here before returning.
            composerImpl.p(true)
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Builds the same card as exportToDownloadsCardContent. Its icon comes from s1.b_2.w(), the
     * same source used by the select-project buttons at indices 2, 3 and 6.
     */
    private fun exportToCustomPathCardContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as a1.n_2
        if (((p3 as Number).toInt() and 81) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val padding = 16f
            val modifier = m1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
            val verticalAlignment = m1.b_2.B
            val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
            val composerImpl = composer as a1.r
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = m1.a_2.c(composer, paddedModifier)
            val constructor = k2.j.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, rowLocals, setLocals)
            val setKeyHash = k2.j.g
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowModifier, setModifier)
            x0.c3_2.b(s1.b_2.w(), null, null, 0L, composer, 48, 12)
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12f))
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = m1.a_2.c(composer, modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, columnModifier, setModifier)
            // Strings.exportToCustomPath gets the same sixth argument and flags as the other card
            // titles.
            x0.y9.b(Strings.exportToCustomPath, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, 196608, 0, 131038)
            val exportToCustomPathHint = Strings.exportToCustomPathHint
            val typographyLocal = x0.wa_2.a
            val localsComposer = composer as a1.r
            val hintStyle = (localsComposer.k(typographyLocal) as x0.va_2).l
            x0.y9.b(exportToCustomPathHint, null, (localsComposer.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530)
            // The closing calls match the row and column opened above.
            composerImpl.p(true)
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Emits an icon from s6.r.i() sized 18f, a 6f spacer and Strings.aiDevelop. It opens no node
     * of its own, so it needs no Z() or p(true) calls.
     */
    private fun aiDevelopButtonContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as a1.n_2
        if (((p3 as Number).toInt() and 81) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val aiIcon = s6.r.i()
            val modifier = m1.n_2.a
            // 432 and 8 are the flags used wherever a size modifier is passed as the third
            // argument. Unsized icons pass 48 and 12.
            x0.c3_2.b(aiIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, composer, 432, 8)
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 6f))
            x0.y9.b(Strings.aiDevelop, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131070)
        }
        return Unit
    }

    /**
     * Has the same shape as aiDevelopButtonContent, with an icon from s1.b_2.m(), a 6f spacer and
     * Strings.createFirstModule.
     */
    private fun createFirstModuleButtonContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as a1.n_2
        if (((p3 as Number).toInt() and 81) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val addIcon = s1.b_2.m()
            val modifier = m1.n_2.a
            x0.c3_2.b(addIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, composer, 432, 8)
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 6f))
            x0.y9.b(Strings.createFirstModule, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131070)
        }
        return Unit
    }

    /**
     * Switches on index. Each branch casts p2 to a1.n_2 and p3 to Number, so a wrong argument type
     * throws ClassCastException before anything is emitted. p1 is never read, and every path
     * returns Unit, whether it emitted content or skipped through P().
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // modifier is read once here and serves as the base for every size and spacer in the
        // inline branches. The delegated private methods read m1.n_2.a again for themselves.
        val modifier = m1.n_2.a
        // Each index selects one button or card content slot.
        when (index) {
            0 -> {
                val composer = p2 as a1.n_2
                // This is the nested form of the mask test: C() is consulted only when (flags and
                // 81) equals 16. For example, flags 18 give 18 and 81 = 16 and pass, while 19
                // gives 17 and fails. P() and the early return happen only when both checks hold.
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                // Text-only slots pass 131070 as their last flag. Slots that supply a style
                // argument, such as index 14, pass 65534.
                x0.y9.b(Strings.gotIt, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            1 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                x0.y9.b(Strings.btnCreate, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            2 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                // The icon is sized 18f through c_2.m and takes flags 432 and 8. The 8f spacer
                // separates it from the text.
                x0.c3_2.b(s1.b_2.w(), null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, composer, 432, 8)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                x0.y9.b(Strings.njsSelectProjectFolder, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            3 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                x0.c3_2.b(s1.b_2.w(), null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, composer, 432, 8)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                x0.y9.b(Strings.phpSelectProject, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            4 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                // The icon vector is built on first use and cached afterwards.
                var archiveIcon = s1.i_2.a
                if (archiveIcon == null) {
                    // The name Filled.Archive and the 24.0f sizes go to y1.d_2 with the same
                    // trailing arguments as the other two cached icons.
                    val builder = y1.d_2("Filled.Archive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = y1.f0_2.a
                    val fill = t1.a1_2(t1.w_2.b)
                    // p0.w_2.g starts this path with four values. p0.w_2.w further down takes the
                    // path as its first argument and appends to it in order.
                    val path = p0.w_2.g(20.54f, 5.23f, -1.39f, -1.68f)
                    path.c(18.88f, 3.21f, 18.47f, 3.0f, 18.0f, 3.0f)
                    path.e(6.0f)
                    path.d(-0.47f, 0.0f, -0.88f, 0.21f, -1.16f, 0.55f)
                    path.g(3.46f, 5.23f)
                    path.c(3.17f, 5.57f, 3.0f, 6.02f, 3.0f, 6.5f)
                    path.m(19.0f)
                    path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.f(14.0f)
                    path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.m(6.5f)
                    path.d(0.0f, -0.48f, -0.17f, -0.93f, -0.46f, -1.27f)
                    p0.w_2.w(path, 12.0f, 17.5f, 6.5f, 12.0f)
                    path.e(10.0f)
                    path.n(-2.0f)
                    path.f(4.0f)
                    path.n(2.0f)
                    path.f(3.5f)
                    path.g(12.0f, 17.5f)
                    path.b()
                    path.i(5.12f, 5.0f)
                    path.h(0.81f, -1.0f)
                    path.f(12.0f)
                    path.h(0.94f, 1.0f)
                    path.e(5.12f)
                    path.b()
                    // The closed subpaths in path.a and fill are passed to y1.d_2.a. The vector is
                    // then built and stored, so later calls skip this block.
                    y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                    archiveIcon = builder.b()
                    s1.i_2.a = archiveIcon
                }
                // This icon is sized 18f and emitted with flags 432 and 8, like the other sized
                // button icons.
                x0.c3_2.b(archiveIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, composer, 432, 8)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                x0.y9.b(Strings.phpImportZip, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            5 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                // Index 5 pads the outer column by 16f, unlike the card methods, which pad the
                // row. The row opened inside it takes the unpadded modifier.
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, paddedModifier)
                // constructor is reused for all three nodes in this branch: the column, the row
                // and the box.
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
                a1.e_2.a0(composer, columnLocals, setLocals)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, columnModifier, setModifier)
                val verticalAlignment = m1.b_2.B
                // The row is opened while the column is still open, so it nests inside it and
                // reuses the setter values read above.
                val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = m1.a_2.c(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, rowModifier, setModifier)
                // The 40f size is combined with a rounded shape of cornerRadius 12f through
                // eh.a_2.z and m0.f_2.a. The result is passed to androidx.compose.foundation.a_2.b
                // with a value built from 0.1f and t1.s0.d, plus t1.s0.a.
                val badgeSize = androidx.compose.foundation.layout.c_2.m(modifier, 40f)
                val cornerRadius = 12f
                val badgeModifier = androidx.compose.foundation.a_2.b(eh.a_2.z(badgeSize, m0.f_2.a(cornerRadius)),
                    t1.w_2.b(0.1f, t1.s0.d(4278228616L)), t1.s0.a)
                // The box takes g0.o_2.e with m1.b_2.v and false. It becomes a third node, opened
                // inside the row with the same Z, setter and key-hash steps.
                val boxPolicy = g0.o_2.e(m1.b_2.v, false)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxModifier = m1.a_2.c(composer, badgeModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                    t0.a_2.B(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, boxModifier, setModifier)
                val configIcon = s1.e_2.e()
                // accentColor repeats the t1.s0.d argument used for the badge. The icon is sized
                // 22f and passed with flags 3504 and 0, unlike the 432 and 8 used when the fourth
                // argument is 0L.
                val accentColor = t1.s0.d(4278228616L)
                x0.c3_2.b(configIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 22f), accentColor, composer, 3504, 0)
                // cornerRadius is also passed to UiHelpers.placeWithPadding, so changing the badge
                // corner changes that argument too.
                UiHelpers.placeWithPadding(composerImpl, true, modifier, cornerRadius, composer)
                val pyFastapiConfig = Strings.pyFastapiConfig
                val typographyLocal = x0.wa_2.a
                // The title style is the h field of the x0.va_2 value, with a last flag of 65534.
                x0.y9.b(pyFastapiConfig, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((composer as a1.r).k(typographyLocal) as x0.va_2).h, composer, 0, 0, 65534)
                // placeWithPaddingAndState receives the same cornerRadius and modifier as
                // placeWithPadding did.
                UiHelpers.placeWithPaddingAndState(composerImpl, true, modifier, cornerRadius, composer)
                // x0.p8.a receives a modifier from c_2.e(modifier, 1.0f), a shape built with 8f, a
                // value from 0.06f and the same t1.s0.d argument, and
                // SurfaceLambdaSlot.pyFastapiConfigSurfaceContent as content. What appears inside
                // therefore comes from that other object.
                x0.p8.a(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), m0.f_2.a(8f),
                    t1.w_2.b(0.06f, t1.s0.d(4278228616L)), 0L, 0.0f, 0.0f, null,
                    SurfaceLambdaSlot.pyFastapiConfigSurfaceContent, composer, 12583302, 120)
                // The branch ends with a single p(true) before returning Unit.
                composerImpl.p(true)
                return Unit
            }
            6 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                // Uses the same icon source, 18f size and 8f spacer as indices 2 and 3.
                x0.c3_2.b(s1.b_2.w(), null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, composer, 432, 8)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                x0.y9.b(Strings.pySelectProject, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            7 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                // This is the same call as indices 15 and 21 and the two delegated cancel methods.
                x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            8 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                x0.y9.b(Strings.btnCreate, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            9 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                x0.y9.b(Strings.selectIcon, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            10 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                // s6.r.p() is emitted with no size modifier, so flags 48 and 12 apply, as in the
                // card icons.
                x0.c3_2.b(s6.r.p(), null, null, 0L, composer, 48, 12)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                x0.y9.b(Strings.btnImport, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            11 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                // This icon is also unsized, with flags 48 and 12, and an 8f spacer follows it.
                x0.c3_2.b(s6.i_2.c(), null, null, 0L, composer, 48, 12)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                x0.y9.b(Strings.wpCreateNewSite, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            12 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                // The same string is used by index 14, but that slot adds a style.
                x0.y9.b(Strings.cloudRemoveDevice, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            13 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                // Strings.cancel is used here, unlike the Strings.btnCancel passed by indices 7,
                // 15, 21, 23 and 24.
                x0.y9.b(Strings.cancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            14 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                val cloudRemoveDevice = Strings.cloudRemoveDevice
                val typographyLocal = x0.wa_2.a
                // The style is the n field of the x0.va_2 value read through k, which changes the
                // last flag to 65534.
                x0.y9.b(cloudRemoveDevice, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((composer as a1.r).k(typographyLocal) as x0.va_2).n, composer, 0, 0, 65534)
                return Unit
            }
            15 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            16 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                // Index 16 pads the row by 16f, like the private card methods, and the column
                // inside it takes the plain modifier.
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
                val verticalAlignment = m1.b_2.B
                val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                val composerImpl = composer as a1.r
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = m1.a_2.c(composer, paddedModifier)
                val constructor = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, rowLocals, setLocals)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowModifier, setModifier)
                // The icon is sized 24f, larger than the 18f button icons, and tinted with the s
                // field of x0.h1_2.
                val scriptIcon = s1.b_2.r()
                val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 24f)
                val colorSchemeLocal = x0.j1_2.a
                val localsComposer = composer as a1.r
                // The icon tint and the hint's third argument both come from the s field of the
                // value read from x0.j1_2.a on the same composer.
                x0.c3_2.b(scriptIcon, null, iconModifier, (localsComposer.k(colorSchemeLocal) as x0.h1_2).s, composer, 432, 0)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12f))
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, columnModifier, setModifier)
                // The title passes y2.k_2.v with flags 196608 and 131038, as in the other cards.
                x0.y9.b(Strings.importUserScript, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 196608, 0, 131038)
                val importUserScriptHint = Strings.importUserScriptHint
                // The hint style is the l field of the typography value, as in the private card
                // methods.
                val hintStyle = (localsComposer.k(x0.wa_2.a) as x0.va_2).l
                x0.y9.b(importUserScriptHint, null, (localsComposer.k(colorSchemeLocal) as x0.h1_2).s, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530)
                // Two p(true) calls close the column and row opened by the two Z() calls above.
                composerImpl.p(true)
                composerImpl.p(true)
                return Unit
            }
            17 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
                val verticalAlignment = m1.b_2.B
                val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                val composerImpl = composer as a1.r
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = m1.a_2.c(composer, paddedModifier)
                val constructor = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, rowLocals, setLocals)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowModifier, setModifier)
                // sf.f_2.r() supplies this icon. Otherwise the card is built call for call like
                // index 16.
                val extensionIcon = sf.f_2.r()
                val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 24f)
                val colorSchemeLocal = x0.j1_2.a
                val localsComposer = composer as a1.r
                x0.c3_2.b(extensionIcon, null, iconModifier, (localsComposer.k(colorSchemeLocal) as x0.h1_2).s, composer, 432, 0)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12f))
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, columnModifier, setModifier)
                // Strings.importChromeExtension and its hint replace the user script strings used
                // at index 16.
                x0.y9.b(Strings.importChromeExtension, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 196608, 0, 131038)
                val importChromeExtensionHint = Strings.importChromeExtensionHint
                val hintStyle = (localsComposer.k(x0.wa_2.a) as x0.va_2).l
                x0.y9.b(importChromeExtensionHint, null, (localsComposer.k(colorSchemeLocal) as x0.h1_2).s, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530)
                // These closing calls match the two Z() calls above, as in every row-and-column
                // card.
                composerImpl.p(true)
                composerImpl.p(true)
                return Unit
            }
            // The file import card lives in importFromFileCard, which repeats the mask test
            // itself.
            18 -> return importFromFileCard(p1, p2, p3)
            // The QR image card lives in qrScannerCardContent.
            19 -> return qrScannerCardContent(p1, p2, p3)
            20 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                // Index 22 repeats this same Strings.install call.
                x0.y9.b(Strings.install, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            21 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                // This cancel slot is identical to index 7.
                x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            22 -> {
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                // This call is identical to index 20.
                x0.y9.b(Strings.install, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            // Indices 23 through 28 delegate to private methods, and each of those repeats the
            // skip check before emitting.
            23 -> return cancelTextButtonContent(p1, p2, p3)
            24 -> return cancelTextButtonContentAlt(p1, p2, p3)
            25 -> return exportToDownloadsCardContent(p1, p2, p3)
            26 -> return exportToCustomPathCardContent(p1, p2, p3)
            27 -> return aiDevelopButtonContent(p1, p2, p3)
            28 -> return createFirstModuleButtonContent(p1, p2, p3)
            else -> {
                // Reached by index 29 and by any index outside 0..28. It emits an icon from
                // s8.b_2.q() sized 18f, a 4f spacer, then Strings.clearSearch.
                val composer = p2 as a1.n_2
                if (((p3 as Number).toInt() and 81) == 16) {
                    if ((composer as a1.r).C()) {
                        composer.P()
                        return Unit
                    }
                }
                x0.c3_2.b(s8.b_2.q(), null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, composer, 432, 8)
                // The 4f spacer is the smallest gap among these button slots; the others use 6f or
                // 8f.
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 4f))
                x0.y9.b(Strings.clearSearch, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
        }
    }

}
