/*
 * Maps an integer index to one fixed Compose drawing call, so each of the thirty shared instances
 * in the companion object can be passed around as a two-argument slot. invoke takes the composer
 * in p1 and an integer flag word in p2. It first tries an early exit guarded by p2 and
 * composerImpl.C(), then branches on index to a single call of x0.c3_2.b or x0.y9.b. Branches 13
 * and 22 build an image through the y1.d_2 builder on first use and keep it in a static field for
 * reuse. An instance holds no state besides index and the arity given to Lambda.
 */
package app.ui6

import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * 按 index 分派的 Composable 槽位 lambda：每个实例绘制一个图标或一段文字。
 */
class ComposeSlotLambda(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    /**
     * p1 must be an a1.n_2 and p2 a Number, or the casts throw ClassCastException. The result is
     * Unit on every path.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch that passes a modifier derives it from this shared base value. Branches
        // such as 5, 6, 7 and 20 pass null in that position instead.
        val modifier = m1.n_2.a
        val composer = p1 as a1.n_2
        // 参数未变化且可跳过时直接跳到组末尾
        if (((p2 as Number).toInt() and 0xb) == 2) {
            val composerImpl = composer as a1.r
            // Even when the masked flags equal 2, drawing is skipped only if C() returns true.
            // Otherwise control falls through to the when below.
            if (composerImpl.C()) {
                composerImpl.P()
                return Unit
            }
        }
        // index is fixed at construction, so a given instance always takes the same single branch
        // on every call.
        when (index) {
            0 -> {
                // The trailing numbers after composer (432, 8 here) are forwarded unchanged and
                // vary together with which arguments are null or 0L. When editing an argument,
                // compare with a branch of the same shape.
                x0.c3_2.b(s1.b_2.t(), null, androidx.compose.foundation.layout.c_2.m(modifier, 18), 0L, composer, 432, 8)
            }
            1 -> {
                val icon = se.p_2.Q()
                val sized = androidx.compose.foundation.layout.c_2.m(modifier, 14)
                // The fourth argument is looked up through k(x0.j1_2.a) on every invocation, so it
                // follows whatever that lookup yields at this point of composition rather than a
                // fixed value. Branches 2, 8, 10, 14, 25, 26 and 28 read fields m, d, a or w of
                // the same x0.h1_2 result.
                x0.c3_2.b(icon, null, sized, ((composer as a1.r).k(x0.j1_2.a) as x0.h1_2).a, composer, 432, 0)
            }
            2 -> {
                val editCode = Strings.editCode
                val padded = androidx.compose.foundation.layout.a_2.l(modifier, 6, 2)
                val composerImpl = composer as a1.r
                val textStyle = (composerImpl.k(x0.wa_2.a) as x0.va_2).o
                // textStyle fills the sixteenth argument. The trailing 48, 0, 65528 differ from
                // the 0, 0, 131070 used by the text branches that pass no modifier or style.
                x0.y9.b(editCode, padded, (composerImpl.k(x0.j1_2.a) as x0.h1_2).m, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, textStyle, composer, 48, 0, 65528)
            }
            3 -> {
                // Branch 1 passes the same se.p_2.Q() value with a null second argument; this
                // branch passes Strings.preview there instead.
                x0.c3_2.b(se.p_2.Q(), Strings.preview, androidx.compose.foundation.layout.c_2.m(modifier, 18), 0L, composer, 384, 8)
            }
            4 -> {
                x0.c3_2.b(sf.f_2.o(), Strings.close, androidx.compose.foundation.layout.c_2.m(modifier, 18), 0L, composer, 384, 8)
            }
            5 -> {
                // Branches 5, 6, 7, 9 and 27 share one shape: a value, a Strings entry, no
                // modifier, 0L, and the trailing 0, 12.
                x0.c3_2.b(u0.b_2.e(), Strings.rollback, null, 0L, composer, 0, 12)
            }
            6 -> {
                x0.c3_2.b(u0.a_2.d(), Strings.settings, null, 0L, composer, 0, 12)
            }
            7 -> {
                x0.c3_2.b(s1.e_2.q(), Strings.sessionList, null, 0L, composer, 0, 12)
            }
            8 -> {
                val icon = s1.b_2.q()
                val padded = androidx.compose.foundation.layout.a_2.k(modifier, 18)
                x0.c3_2.b(icon, null, padded, ((composer as a1.r).k(x0.j1_2.a) as x0.h1_2).d, composer, 432, 0)
            }
            9 -> {
                x0.c3_2.b(sf.f_2.o(), Strings.close, null, 0L, composer, 0, 12)
            }
            10 -> {
                // These are the same calls as branch 8, so dataIconSlot2 and dataIconSlot stay
                // identical only while both copies are edited together.
                val icon = s1.b_2.q()
                val padded = androidx.compose.foundation.layout.a_2.k(modifier, 18)
                x0.c3_2.b(icon, null, padded, ((composer as a1.r).k(x0.j1_2.a) as x0.h1_2).d, composer, 432, 0)
            }
            11 -> {
                x0.c3_2.b(s1.i_2.m(), null, androidx.compose.foundation.layout.c_2.m(modifier, 18), 0L, composer, 432, 8)
            }
            12 -> {
                // Branches 12, 15, 16, 17, 18, 21 and else pass only a Strings value, defaults
                // elsewhere, and the trailing 0, 0, 131070.
                x0.y9.b(Strings.styleReferences, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
            }
            13 -> {
                // 首次使用时构建并缓存 Outlined.Style 图标
                var styleIcon = u0.f_2.c
                if (styleIcon == null) {
                    // All three groups added below through y1.d_2.a land in this one builder
                    // before builder.b() produces the result.
                    val builder = y1.d_2("Outlined.Style", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = y1.f0_2.a
                    val black = t1.w_2.b
                    val fill = t1.a1_2(black)
                    val path = com.android.billingclient.api.i_2()
                    // p0.w_2.w and p0.w_2.v take path as their first argument and sit between the
                    // path calls. Their position in the sequence is therefore part of what path.a
                    // holds when the first group reads it.
                    path.i(2.53f, 19.65f)
                    path.h(1.34f, 0.56f)
                    path.n(-9.03f)
                    path.h(-2.43f, 5.86f)
                    path.d(-0.41f, 1.02f, 0.08f, 2.19f, 1.09f, 2.61f)
                    p0.w_2.w(path, 22.03f, 15.95f, 17.07f, 3.98f)
                    path.d(-0.31f, -0.75f, -1.04f, -1.21f, -1.81f, -1.23f)
                    path.d(-0.26f, 0.0f, -0.53f, 0.04f, -0.79f, 0.15f)
                    path.g(7.1f, 5.95f)
                    path.d(-0.75f, 0.31f, -1.21f, 1.03f, -1.23f, 1.8f)
                    path.d(-0.01f, 0.27f, 0.04f, 0.54f, 0.15f, 0.8f)
                    path.h(4.96f, 11.97f)
                    path.d(0.31f, 0.76f, 1.05f, 1.22f, 1.83f, 1.23f)
                    path.d(0.26f, 0.0f, 0.52f, -0.05f, 0.77f, -0.15f)
                    path.h(7.36f, -3.05f)
                    path.d(1.02f, -0.42f, 1.51f, -1.59f, 1.09f, -2.6f)
                    p0.w_2.w(path, 12.83f, 19.75f, 7.87f, 7.79f)
                    path.h(7.35f, -3.04f)
                    path.f(0.01f)
                    p0.w_2.v(path, 4.95f, 11.95f, -7.35f, 3.05f)
                    // Each y1.d_2.a call adds one group with its own fill made from the same
                    // t1.w_2.b value. Only this first group comes from path.a; the other two come
                    // from hand-built node lists.
                    y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                    val dotFill = t1.a1_2(black)
                    // dotNodes is sized 32 up front but receives four entries: one y1.m_2, one
                    // y1.u_2, and two y1.q_2 with opposite x offsets of 2.0f and -2.0f.
                    val dotNodes = ArrayList<Any?>(32)
                    dotNodes.add(y1.m_2(11.0f, 9.0f))
                    dotNodes.add(y1.u_2(-1.0f, 0.0f))
                    dotNodes.add(y1.q_2(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f))
                    dotNodes.add(y1.q_2(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f))
                    y1.d_2.a(builder, dotNodes, 0, dotFill, null, 1.0f, 0, 2, 1.0f)
                    val cornerFill = t1.a1_2(black)
                    val cornerNodes = ArrayList<Any?>(32)
                    cornerNodes.add(y1.m_2(5.88f, 19.75f))
                    cornerNodes.add(y1.r(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f))
                    cornerNodes.add(y1.s_2(1.45f))
                    cornerNodes.add(y1.t_2(-3.45f, -8.34f))
                    cornerNodes.add(y1.y_2(6.34f))
                    cornerNodes.add(y1.i_2.c)
                    y1.d_2.a(builder, cornerNodes, 0, cornerFill, null, 1.0f, 0, 2, 1.0f)
                    // builder.b() runs once per cache fill, after the third group is added. Its
                    // result is both stored and drawn.
                    styleIcon = builder.b()
                    u0.f_2.c = styleIcon
                }
                // The cached or freshly built value is drawn with the same argument shape as
                // branch 0.
                x0.c3_2.b(styleIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18), 0L, composer, 432, 8)
            }
            14 -> {
                val icon = s1.b_2.z()
                val padded = androidx.compose.foundation.layout.a_2.k(modifier, 8)
                x0.c3_2.b(icon, null, padded, ((composer as a1.r).k(x0.j1_2.a) as x0.h1_2).d, composer, 432, 0)
            }
            15 -> {
                x0.y9.b(Strings.editMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
            }
            16 -> {
                x0.y9.b(Strings.saveProject, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
            }
            17 -> {
                x0.y9.b(Strings.projectName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
            }
            18 -> {
                x0.y9.b(Strings.favorites, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
            }
            19 -> {
                x0.c3_2.b(s6.r.o(), null, androidx.compose.foundation.layout.c_2.m(modifier, 16), 0L, composer, 432, 8)
            }
            20 -> {
                x0.c3_2.b(s1.i_2.l(), null, null, 0L, composer, 48, 12)
            }
            21 -> {
                x0.y9.b(Strings.exportToProjectLibrary, null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            22 -> {
                // 首次使用时构建并缓存 Outlined.FolderCopy 图标
                var folderCopyIcon = s1.e_2.t
                if (folderCopyIcon == null) {
                    // Only one group is added here, from path.a, after three sub-shapes that each
                    // end with path.b().
                    val builder = y1.d_2("Outlined.FolderCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = y1.f0_2.a
                    val fill = t1.a1_2(t1.w_2.b)
                    val path = com.android.billingclient.api.i_2()
                    path.i(3.0f, 19.0f)
                    path.f(17.0f)
                    path.n(2.0f)
                    path.e(3.0f)
                    path.d(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                    path.m(6.0f)
                    path.f(2.0f)
                    path.m(19.0f)
                    path.b()
                    path.i(23.0f, 6.0f)
                    path.n(9.0f)
                    path.d(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                    path.e(7.0f)
                    path.d(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                    path.g(5.01f, 4.0f)
                    path.c(5.01f, 2.9f, 5.9f, 2.0f, 7.0f, 2.0f)
                    path.f(5.0f)
                    path.h(2.0f, 2.0f)
                    path.f(7.0f)
                    path.c(22.1f, 4.0f, 23.0f, 4.9f, 23.0f, 6.0f)
                    path.b()
                    path.i(7.0f, 15.0f)
                    path.f(14.0f)
                    path.m(6.0f)
                    path.f(-7.83f)
                    path.h(-2.0f, -2.0f)
                    path.e(7.0f)
                    path.m(15.0f)
                    path.b()
                    y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
                    folderCopyIcon = builder.b()
                    s1.e_2.t = folderCopyIcon
                }
                // Unlike branch 13, no modifier is passed, and the trailing numbers are 48, 12.
                x0.c3_2.b(folderCopyIcon, null, null, 0L, composer, 48, 12)
            }
            23 -> {
                // Branches 23 and 24 pass the literal t1.s0.d(4293212469L) rather than a value
                // read through the composer, so they do not follow the x0.h1_2 lookup used
                // elsewhere.
                x0.y9.b(Strings.delete, null, t1.s0.d(4293212469L), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
            }
            24 -> {
                // Here the same literal moves to the fourth argument, with trailing 3120, 4.
                x0.c3_2.b(se.p_2.G(), null, null, t1.s0.d(4293212469L), composer, 3120, 4)
            }
            25 -> {
                val icon = u0.b_2.e()
                val rollback = Strings.rollback
                x0.c3_2.b(icon, rollback, null, ((composer as a1.r).k(x0.j1_2.a) as x0.h1_2).a, composer, 0, 4)
            }
            26 -> {
                val icon = se.p_2.G()
                val delete = Strings.delete
                // Branch 24 draws the same se.p_2.G() value, but this branch also passes
                // Strings.delete and reads field w from the x0.h1_2 lookup.
                x0.c3_2.b(icon, delete, null, ((composer as a1.r).k(x0.j1_2.a) as x0.h1_2).w, composer, 0, 4)
            }
            27 -> {
                // This is identical to branch 9, so closeLabelSlot and closeIconSlot produce the
                // same output.
                x0.c3_2.b(sf.f_2.o(), Strings.close, null, 0L, composer, 0, 12)
            }
            28 -> {
                val selected = Strings.selected
                val composerImpl = composer as a1.r
                val textStyle = (composerImpl.k(x0.wa_2.a) as x0.va_2).o
                // This has the same shape as branch 2, but with Strings.selected, offsets 8, 4 to
                // a_2.l, and field d instead of m.
                x0.y9.b(selected, androidx.compose.foundation.layout.a_2.l(modifier, 8, 4), (composerImpl.k(x0.j1_2.a) as x0.h1_2).d,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528)
            }
            else -> {
                // The else branch also catches any index outside 0 to 28, including negatives. A
                // mistyped index therefore renders this text instead of failing.
                x0.y9.b(Strings.designTemplates, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070)
            }
        }
        // Every path that draws ends here; only the early exit returns sooner.
        return Unit
    }

    /**
     * invoke never reads the field names; only the index argument selects a branch. Renaming a
     * field changes nothing drawn, but changing its number does. Every instance uses arity 2 to
     * match invoke(p1, p2).
     */
    companion object {
        @JvmField val bottomBarIconSlot = ComposeSlotLambda(2, 0)
        @JvmField val editorTopBarSlot = ComposeSlotLambda(2, 1)
        @JvmField val editCodeFieldSlot = ComposeSlotLambda(2, 2)
        @JvmField val previewButtonSlot = ComposeSlotLambda(2, 3)
        @JvmField val closeButtonSlot = ComposeSlotLambda(2, 4)
        @JvmField val rollbackIconSlot = ComposeSlotLambda(2, 5)
        @JvmField val settingsIconSlot = ComposeSlotLambda(2, 6)
        @JvmField val sessionListIconSlot = ComposeSlotLambda(2, 7)
        @JvmField val dataIconSlot = ComposeSlotLambda(2, 8)
        @JvmField val closeIconSlot = ComposeSlotLambda(2, 9)
        @JvmField val dataIconSlot2 = ComposeSlotLambda(2, 10)
        @JvmField val listIconSlot = ComposeSlotLambda(2, 11)
        @JvmField val styleReferencesFieldSlot = ComposeSlotLambda(2, 12)
        @JvmField val outlinedStyleIconSlot = ComposeSlotLambda(2, 13)
        @JvmField val zoomIconSlot = ComposeSlotLambda(2, 14)
        @JvmField val editMessageFieldSlot = ComposeSlotLambda(2, 15)
        @JvmField val saveProjectFieldSlot = ComposeSlotLambda(2, 16)
        @JvmField val projectNameFieldSlot = ComposeSlotLambda(2, 17)
        @JvmField val favoritesFieldSlot = ComposeSlotLambda(2, 18)
        @JvmField val menuIconSlot = ComposeSlotLambda(2, 19)
        @JvmField val listIconSlot2 = ComposeSlotLambda(2, 20)
        @JvmField val exportFieldSlot = ComposeSlotLambda(2, 21)
        @JvmField val folderCopyIconSlot = ComposeSlotLambda(2, 22)
        @JvmField val deleteLabelSlot = ComposeSlotLambda(2, 23)
        @JvmField val deleteIconSlot = ComposeSlotLambda(2, 24)
        @JvmField val rollbackLabelSlot = ComposeSlotLambda(2, 25)
        @JvmField val deleteLabelIconSlot = ComposeSlotLambda(2, 26)
        @JvmField val closeLabelSlot = ComposeSlotLambda(2, 27)
        @JvmField val selectedFieldSlot = ComposeSlotLambda(2, 28)
        /**
         * Index 29 has no branch of its own and is served by else.
         */
        @JvmField val designTemplatesFieldSlot = ComposeSlotLambda(2, 29)
    }
}
