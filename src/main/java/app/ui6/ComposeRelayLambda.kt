/*
 * Holds up to four untyped arguments plus a Boolean, a Long and an Int of changed bits, and
 * replays one of five composable calls when invoked with a composer and a changed value. Each
 * public constructor fixes caseIndex, and invoke casts the four Any? slots back to the types that
 * constructor took before forwarding them with flagValue and longValue.
 */
package app.ui6

import components.IconActionCard
import kotlin.jvm.internal.Lambda

// Re-invokes the composable selected by caseIndex with its stored arguments and updated changed flags.
class ComposeRelayLambda private constructor(
    @JvmField val leading: Any?,
    @JvmField val middle: Any?,
    @JvmField val trailing: Any?,
    @JvmField val last: Any?,
    @JvmField val changedBits: Int,
    @JvmField val flagValue: Boolean,
    @JvmField val longValue: Long,
    @JvmField val caseIndex: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Only this constructor yields caseIndex 4, which invoke handles in its else branch by calling
     * a on the x0.h7_2 receiver; because the primary constructor is private, caseIndex is always
     * one of 0 to 4.
     */
    constructor(leading: x0.h7_2, middle: f0.l_2, trailing: m1.q_2, last: x0.c7_2, flagValue: Boolean, longValue: Long, changedBits: Int) :
        this(leading, middle, trailing, last, changedBits, flagValue, longValue, caseIndex = 4)

    /**
     * Parameter order differs per constructor, but every value lands in the same named field; this
     * one, for example, stores the click callback in last and the title in middle, which case 2
     * reads back.
     */
    constructor(leading: y1.e_2, longValue: Long, middle: String, trailing: String, flagValue: Boolean, last: () -> Unit, changedBits: Int) :
        this(leading, middle, trailing, last, changedBits, flagValue, longValue, caseIndex = 2)

    constructor(leading: y1.e_2, middle: String, trailing: String, last: String, longValue: Long, flagValue: Boolean, changedBits: Int) :
        this(leading, middle, trailing, last, changedBits, flagValue, longValue, caseIndex = 1)

    constructor(leading: y1.e_2, middle: y1.e_2, trailing: Int?, flagValue: Boolean, longValue: Long, last: () -> Unit, changedBits: Int) :
        this(leading, middle, trailing, last, changedBits, flagValue, longValue, caseIndex = 0)

    constructor(leading: y1.e_2, middle: y1.e_2, trailing: String, flagValue: Boolean, longValue: Long, last: () -> Unit, changedBits: Int) :
        this(leading, middle, trailing, last, changedBits, flagValue, longValue, caseIndex = 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerObj: Any?, changedObj: Any?): Any {
        // Each branch's casts must match what the constructor for that index stored; a mismatch
        // throws ClassCastException before any composable is called.
        when (caseIndex) {
            0 -> {
val composer = composerObj as a1.n_2
(changedObj as Number).toInt()
val imageVector = leading as y1.e_2
val imageVector2 = middle as y1.e_2
val badge = trailing as Int?
val onClick = last as () -> Unit
// Bit 0 is set before the bits go to a1.e_2.e0: a stored changedBits of 0x30 becomes 0x31, while
// 0x31 stays 0x31.
val changed = a1.e_2.e0(changedBits or 1)
AnimatedAppButton(imageVector, imageVector2, badge, flagValue, longValue, onClick, composer, changed)
return Unit
            }

            1 -> {
val composer = composerObj as a1.n_2
(changedObj as Number).toInt()
val imageVector = leading as y1.e_2
val first = middle as String
val second = trailing as String
val third = last as String
val changed = a1.e_2.e0(changedBits or 1)
DetailRow(imageVector, first, second, third, longValue, flagValue, composer, changed)
return Unit
            }

            2 -> {
val composer = composerObj as a1.n_2
(changedObj as Number).toInt()
val imageVector = leading as y1.e_2
val title = middle as String
val subtitle = trailing as String
val onClick = last as () -> Unit
val changed = a1.e_2.e0(changedBits or 1)
OptionItem(imageVector, longValue, title, subtitle, flagValue, onClick, composer, changed)
return Unit
            }

            3 -> {
val composer = composerObj as a1.n_2
(changedObj as Number).toInt()
val imageVector = leading as y1.e_2
val imageVector2 = middle as y1.e_2
val label = trailing as String
val onClick = last as () -> Unit
val changed = a1.e_2.e0(changedBits or 1)
IconActionCard(imageVector, imageVector2, label, flagValue, longValue, onClick, composer, changed)
return Unit
            }

            else -> {
val composer = composerObj as a1.n_2
(changedObj as Number).toInt()
val receiver = leading as x0.h7_2
val interactionSource = middle as f0.l_2
val modifier = trailing as m1.q_2
val colors = last as x0.c7_2
val changed = a1.e_2.e0(changedBits or 1)
receiver.a(interactionSource, modifier, colors, flagValue, longValue, composer, changed)
return Unit
            }
        }
    }
}
