/*
 * Composable content lambda whose `variant` chooses what it emits. Variant 0 emits a single text,
 * using the add title when `category` is null and the edit title otherwise. Any other variant
 * builds a row node by hand and fills it with the category's icon, a small gap and its name. Both
 * branches first check the `changed` bits and the composer, and emit nothing when that check
 * passes.
 */
package app.ui.compose3

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppCategory
import kotlin.jvm.internal.Lambda

// variant 0：对话框标题；其他：图标加分类名的行
internal class CategoryEditorContent(private val category: AppCategory?, private val variant: Int) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {

    override fun invoke(composer: a1.n_2, changed: Int) {
        when (variant) {
            0 -> {
                // With `changed` masked by `0xb` equal to 2, and `C()` on the composer true, `P()`
                // is called and the text is not emitted.
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(if (category == null) Strings.addCategory else Strings.editCategory, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }

            else -> {
                // This uses the same skip test as variant 0. When it fails, the row below is
                // emitted.
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val centerVertically = m1.b_2.B
                    // The row's policy combines `g0.h_2.a` with vertical centering, and the 48
                    // flag is passed along with them.
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                    val composerImpl = composer as a1.r
                    // The key hash and locals are read before `Z()` starts the node. They are
                    // written into it only after the `O` branch picks `l(factory)` or `i0()`. The
                    // node is closed by `p(true)` at the end, so this order and that closing call
                    // must stay together.
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val modifier = m1.n_2.a
                    val rowModifier = m1.a_2.c(composer, modifier)
                    val factory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, k2.j.f)
                    a1.e_2.a0(composer, locals, k2.j.e)
                    val setKeyHash = k2.j.g
                    // The key hash is written only when `O` is set or `L()` differs from the value
                    // captured before `Z()`.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, rowModifier, k2.j.d)
                    // Non-zero variants need a category. A null one throws `NullPointerException`
                    // here after the row node has been opened.
                    val category = category!!
                    val icon = app.ui.CategoryIcons.iconFor(category.icon)
                    // The icon gets an 18 size modifier and the theme's `a` color. A 4 spacer then
                    // separates it from the name.
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 18f)
                    val colors = x0.j1_2.a
                    x0.c3_2.b(icon, null, iconModifier, ((composer as a1.r).k(colors) as x0.h1_2).a, composer, 432, 0)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 4f))
                    x0.y9.b(category.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    composerImpl.p(true)
                }
            }
        }
    }
}
