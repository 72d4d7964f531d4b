/*
 * Holds the arguments of one of four composable calls in untyped fields and, when invoked, casts
 * them back and forwards them with the composer. The constructor fixes the mode, which decides
 * both the target function and how each field is read. The modifier field holds a modifier in
 * modes 0 and 2, a dismiss callback in mode 1 and the top slot in mode 3, so each field must be
 * read with the type its mode stored.
 */
package app.ui.compose3

class ComposeSlotContent private constructor(
    private val mode: Int,
    private val flags: Int,
    private val extraFlags: Int,
    private val modifier: Any?,
    private val shape: Any?,
    private val colors: Any?,
    private val elevation: Any?,
    private val extra: Any?,
    private val content: Any?
) : (a1.n_2, Int) -> Unit {

    /**
     * In mode 3, position goes into flags and changed goes into extraFlags, the reverse of the
     * other modes.
     */
    constructor(
        position: Int,
        topSlot: Function2<*, *, *>,
        body: i1.c_2,
        middleSlot: Function2<*, *, *>,
        endSlot: Function2<*, *, *>,
        insets: g0.t1_2,
        bottomSlot: Function2<*, *, *>,
        changed: Int
    ) : this(3, position, changed, topSlot, body, middleSlot, endSlot, insets, bottomSlot)

    /**
     * The mode comes from the caller: 0 targets t8.a_2.j and 2 targets x0.w3_2.c.
     */
    constructor(
        modifier: m1.q_2,
        shape: t1.y0_2,
        colors: x0.k0_2,
        elevation: x0.l0_2,
        extra: Any?,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int,
        mode: Int
    ) : this(mode, changed, defaults, modifier, shape, colors, elevation, extra, content)

    /**
     * Mode 1 stores the four strings in colors, elevation, extra and content.
     */
    constructor(
        onDismiss: Function0<*>,
        onConfirm: Function1<*, *>,
        firstText: String,
        secondText: String,
        thirdText: String,
        fourthText: String,
        changed: Int,
        defaults: Int
    ) : this(1, changed, defaults, onDismiss, onConfirm, firstText, secondText, thirdText, fourthText)

    // Re-invokes the captured composable with the stored arguments on recomposition
    override operator fun invoke(composer: a1.n_2, changed: Int) {
        // Each branch ORs 1 into the stored changed value before e0, so 6 becomes 7. Mode 3 does
        // this to extraFlags and passes flags as the first argument.
        when (mode) {
            0 -> t8.a_2.j(
                modifier as m1.q_2,
                shape as t1.y0_2,
                colors as x0.k0_2,
                elevation as x0.l0_2,
                extra as t1.w_2,
                content as Function3<*, *, *, *>,
                composer,
                a1.e_2.e0(flags or 1),
                extraFlags
            )
            1 -> u0.h_2.a(
                modifier as Function0<*>,
                shape as Function1<*, *>,
                colors as String,
                elevation as String,
                extra as String,
                content as String,
                composer,
                a1.e_2.e0(flags or 1),
                extraFlags
            )
            2 -> x0.w3_2.c(
                modifier as m1.q_2,
                shape as t1.y0_2,
                colors as x0.k0_2,
                elevation as x0.l0_2,
                extra as androidx.compose.foundation.BorderStroke,
                content as i1.c_2,
                composer,
                a1.e_2.e0(flags or 1),
                extraFlags
            )
            else -> x0.e6_2.b(
                flags,
                modifier as Function2<*, *, *>,
                shape as i1.c_2,
                colors as Function2<*, *, *>,
                elevation as Function2<*, *, *>,
                extra as g0.t1_2,
                content as Function2<*, *, *>,
                composer,
                a1.e_2.e0(extraFlags or 1)
            )
        }
    }
}
