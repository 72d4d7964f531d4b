/*
 * Holds one of two callbacks in a single class, picked by kind: the list constructor sets kind 0
 * and forwards to ListSection, and the other sets kind 1 and forwards to x0.o4_2.c. Each passes
 * the stored long, payload and flag, plus the first invoke argument.
 */
package app.ui6

import kotlin.jvm.internal.Lambda

class ContentLambda22 private constructor(
    val kind: Int,
    val value: Long,
    val payload: Any,
    val flag: Boolean,
    val changedBits: Int
) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {

    constructor(section: List<*>, isCompact: Boolean, bottomPad: Long, changed: Int) :
        this(0, bottomPad, payload = section, flag = isCompact, changedBits = changed)

    constructor(bottomPad: Long, onViewWeb: Function0<Unit>, isCompact: Boolean, changed: Int) :
        this(1, bottomPad, payload = onViewWeb, flag = isCompact, changedBits = changed)

    override fun invoke(p1: a1.n_2, p2: Int) {
        when (kind) {
            0 -> {
                val currentComposer = p1
                // The lowest bit of changedBits is set before conversion, and the Int argument p2
                // is never read.
                val bits = a1.e_2.e0(changedBits or 1)
                WordPressSettingsScreenKt.ListSection(payload as List<*>, flag, value, currentComposer, bits)
                return
            }
            else -> {
                val currentComposer = p1
                val bits = a1.e_2.e0(changedBits or 1)
                x0.o4_2.c(value, payload as Function0<Unit>, flag, currentComposer, bits)
                return
            }
        }
    }
}
