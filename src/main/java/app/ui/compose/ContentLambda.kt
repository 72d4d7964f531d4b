/*
 * Captures the arguments of one of four composable calls and replays that call when invoked with a
 * composer, returning Unit. The private constructor keeps an id and five untyped slots. Each
 * public constructor fixes the id and decides which argument goes in which slot. The matching
 * branch of invoke then casts the slots back in the order the target function expects. The second
 * invoke argument is never read.
 */
package app.ui.compose

import a1.e_2
import a1.n_2
import com.google.android.gms.internal.play_billing.a0_2
import kotlin.jvm.internal.Lambda
import m1.q_2
import z.z_2

class ContentLambda private constructor(
    val id: Int,
    val enabled: Boolean,
    val param1: Any?,
    val param2: Any?,
    val param3: Any?,
    val param4: Any?,
    val param5: Any?,
    val fcheck: Int,
    val fdefault: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Id 0; slots one to five hold state, onDismiss, builder, modifier and content, in parameter
     * order.
     */
    constructor(
        state: ContextMenuState,
        onDismiss: Function0<*>,
        builder: Function1<*, *>,
        modifier: q_2,
        enabled: Boolean,
        content: i1.c_2,
        fcheck: Int,
        fdefault: Int
    ) : this(0, enabled, state, onDismiss, builder, modifier, content, fcheck, fdefault)

    /**
     * Id 1; onClick goes into slot two ahead of title, subtitle and value, so the branch reads
     * param2 last.
     */
    constructor(
        icon: y1.e_2,
        title: String,
        subtitle: String,
        value: String,
        enabled: Boolean,
        onClick: Function0<*>,
        fcheck: Int,
        fdefault: Int
    ) : this(1, enabled, icon, onClick, title, subtitle, value, fcheck, fdefault)

    /**
     * Id 2; onClick lands in slot three and value in slot four, the reverse of the parameter
     * order, which the branch undoes when it reads them.
     */
    constructor(
        title: String,
        subtitle: String,
        value: String,
        enabled: Boolean,
        detail: String,
        onClick: Function0<*>,
        fcheck: Int,
        fdefault: Int
    ) : this(2, enabled, title, subtitle, onClick, value, detail, fcheck, fdefault)

    /**
     * Id 3; visible is stored as enabled, and the modifier moves to slot four behind enter, exit
     * and label.
     */
    constructor(
        visible: Boolean,
        modifier: q_2,
        enter: z_2,
        exit: z.a0_2,
        label: String,
        content: i1.c_2,
        fcheck: Int,
        fdefault: Int
    ) : this(3, visible, enter, exit, label, modifier, content, fcheck, fdefault)

    override fun invoke(px: Any?, int: Any?): Any? {
        val composer = px as n_2
        when(id) {
            // Every branch forces the lowest bit of fcheck before passing it through e_2.e0 (6
            // becomes 7) and passes fdefault unchanged. Changing a constructor's slot order means
            // changing the casts in its branch too.
            0 -> a0_2.d(
                param1 as ContextMenuState,
                param2 as Function0<*>,
                param3 as Function1<*, *>,
                param4 as q_2,
                enabled,
                param5 as i1.c_2,
                composer,
                e_2.e0(fcheck or 0x1),
                fdefault
            )
            1 -> se.p_2.i(
                param1 as y1.e_2,
                param3 as String,
                param4 as String,
                param5 as String,
                enabled,
                param2 as Function0<*>,
                composer,
                e_2.e0(fcheck or 0x1),
                fdefault
            )
            2 -> s8.a_2.f(
                param1 as String,
                param2 as String,
                param4 as String,
                enabled,
                param5 as String,
                param3 as Function0<*>,
                composer,
                e_2.e0(fcheck or 0x1),
                fdefault
            )
            else -> androidx.compose.animation.a_2.d(
                enabled,
                param4 as q_2,
                param1 as z_2,
                param2 as z.a0_2,
                param3 as String,
                param5 as i1.c_2,
                composer,
                e_2.e0(fcheck or 0x1),
                fdefault
            )
        }
        return Unit
    }
}
