/*
 * Stores the arguments of one deferred call of a UI function and replays it when invoked with a
 * composer and an int. r_2 picks among branches 0 to 6 or the else case, v, s and w hold
 * type-erased arguments, and t and u hold ints. The two ints swap roles by branch. In branches 0,
 * 1, 4 and 6, u feeds e0(u or 1) and t is a plain argument. In branches 2, 3 and else, t feeds e0
 * and u is passed as a trailing argument.
 */
package androidx.compose.foundation.lazy.layout

import dialogs.DialogComposables
import editor.IsolationComposables
import labels.LabelComposables
import pickers.PickerComposables
import kotlin.jvm.internal.Lambda

class n0_2 private constructor(
    val r_2: Int,
    val v: Any?,
    val s: Any?,
    val t: Int,
    val w: Any?,
    val u: Int,
) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {

    constructor(state: o0_2, first: Any?, index: Int, second: Any?, flags: Int) : this(r_2 = 0, v = state, s = first, t = index, w = second, u = flags)

    /**
     * The item goes into v and first into s, so branch 1 restores them in the order w_2.b(s, t,
     * item, ...).
     */
    constructor(first: Any?, index: Int, item: a1_2, content: i1.c_2, flags: Int) : this(r_2 = 1, v = item, s = first, t = index, w = content, u = flags)

    constructor(first: Any?, second: Any?, third: Function<*>, changed: Int, flags: Int, kind: Int) : this(r_2 = kind, v = first, s = second, t = changed, w = third, u = flags)

    /**
     * The fixed kind 5 stores changed in t, which LabeledText receives as a plain argument. u,
     * taken from flags, is passed on as its last argument.
     */
    constructor(text: String, label: String, changed: Int, modifier: m1.q_2, unused: Int, flags: Int) : this(r_2 = 5, v = text, s = label, t = changed, w = modifier, u = flags)

    /**
     * This constructor serves both kind 4 and kind 6. For kind 4, second must be a () -> Unit, and
     * for kind 6 it must be an Int? or null. The cast in the chosen branch is the only check.
     */
    constructor(list: List<*>, changed: Int, second: Any?, third: Function1<*, *>, flags: Int, kind: Int) : this(r_2 = kind, v = list, s = second, t = changed, w = third, u = flags)

    override fun invoke(composer: a1.n_2, changed: Int) {
        when (r_2) {
            0 -> {
                val state = v as o0_2
                val flags = a1.e_2.e0(u or 1)
                w_2.d(state, s, t, w, composer, flags)
            }
            1 -> {
                val item = v as a1_2
                val content = w as i1.c_2
                val flags = a1.e_2.e0(u or 1)
                w_2.b(s, t, item, content, composer, flags)
            }
            2 -> {
                androidx.compose.ui.viewinterop.a_2.b(v as Function1<*, *>, s as m1.q_2, w as Function1<*, *>, composer, a1.e_2.e0(t or 1), u)
            }
            3 -> {
                DialogComposables.AppDialog(v as () -> Unit, s as j3.s_2, w as i1.c_2, composer, a1.e_2.e0(t or 1), u)
            }
            4 -> {
                val items = v as List<*>
                val onClick = s as () -> Unit
                val onSelect = w as Function1<*, *>
                val flags = a1.e_2.e0(u or 1)
                IsolationComposables.OptionSelector(items, t, onClick, onSelect, composer, flags)
            }
            5 -> {
                val text = v as String
                val label = s as String
                val modifier = w as m1.q_2
                // The flags here come from the constant 385 and not from either stored int.
                val flags = a1.e_2.e0(385)
                val defaults = u
                LabelComposables.LabeledText(text, label, t, modifier, composer, flags, defaults)
            }
            6 -> {
                val items = v as List<*>
                val selected = s as Int?
                val onSelect = w as Function1<*, *>
                val flags = a1.e_2.e0(u or 1)
                PickerComposables.ItemPicker(items, t, selected, onSelect, composer, flags)
            }
            else -> {
                // Any kind other than 0 to 6 reaches this call, so the general constructors must
                // supply a d8_2, a modifier and a three-argument function for it.
                x0.w3_2.p(v as x0.d8_2, s as m1.q_2, w as Function3<*, *, *, *>, composer, a1.e_2.e0(t or 1), u)
            }
        }
    }
}
