/*
 * Either hands off or draws the add-image button itself. Modes 0 and 1 pass the disabled flag and
 * the image list to qf.a_2.B. Mode 2 emits a Box holding a 22-sized add-image icon, and the icon's
 * tint switches once three images are attached or the button is disabled. The constructor overload
 * that is called fixes the mode.
 */
package app.ui.compose3

import com.brimevo.core.i18n.Strings

class AddImageButtonContent private constructor(
    private val mode: Int,
    private val images: List<*>,
    private val disabled: Boolean
) : (a1.n_2, Int) -> Unit {

    /**
     * Picks mode 2, the branch that builds the icon itself.
     */
    constructor(images: List<*>, disabled: Boolean) : this(2, images, disabled)

    constructor(disabled: Boolean, images: List<*>, changed: Int) : this(0, images, disabled)

    /**
     * Mode 1 runs the same call as mode 0, and the modifier and changed arguments are not kept.
     */
    constructor(disabled: Boolean, images: List<*>, modifier: m1.q_2, changed: Int) : this(1, images, disabled)

    override operator fun invoke(composer: a1.n_2, changed: Int) {
        when (mode) {
            0 -> qf.a_2.B(disabled, images, composer, a1.e_2.e0(65))
            1 -> qf.a_2.B(disabled, images, composer, a1.e_2.e0(65))
            else -> {
                // Takes the impl.P() path only when changed and 0xb equals 2 and C() is true. For
                // example, changed 2 can take it, but changed 3 never does.
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Emits a Box layout node that holds the add-image icon
                    val measurePolicy = g0.o_2.e(m1.b_2.v, false)
                    val impl = composer as a1.r
                    val compositeKeyHash = impl.P
                    val localMap = impl.m()
                    val modifier = m1.n_2.a
                    val materialized = m1.a_2.c(composer, modifier)
                    val constructor = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, measurePolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setCompositeKeyHash = k2.j.g
                    // The key hash is written only when impl.O is true or when L() differs from
                    // it.
                    if (impl.O || impl.L() != compositeKeyHash) {
                        t0.a_2.B(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)
                    val icon = s8.d_2.o()
                    val addImage = Strings.addImage
                    // Fewer than three images and not disabled: first scheme color, else the alternate one
                    val tint: Long
                    // For example, two images while enabled take field a, and three images take
                    // field A.
                    if (images.size < 3 && !disabled) {
                        impl.V(-1992033526)
                        tint = ((composer as a1.r).k(x0.j1_2.a) as x0.h1_2).a
                    } else {
                        impl.V(-1992032278)
                        tint = ((composer as a1.r).k(x0.j1_2.a) as x0.h1_2).A
                    }
                    impl.p(false)
                    x0.c3_2.b(icon, addImage, androidx.compose.foundation.layout.c_2.m(modifier, 22), tint, composer, 384, 0)
                    impl.p(true)
                }
            }
        }
    }
}
