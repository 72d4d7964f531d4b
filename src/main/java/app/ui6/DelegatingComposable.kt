/*
 * Holds an icon, a title, a description and change bits, and on invoke hands them to showInfoCard,
 * infoRow or infoTile, chosen by caseIndex; any index other than 0 or 1 picks infoTile. The second
 * invoke argument is cast but unused, changedBits goes in with its low bit set, and Unit is
 * returned.
 */
package app.ui6

import details.infoRow
import kotlin.jvm.internal.Lambda
import tiles.infoTile

/** Delegates to the matching composable for the case index. */
class DelegatingComposable(
    @JvmField val icon: y1.e_2?,
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val changedBits: Int,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as a1.n_2
        (o1 as Number).toInt()
        when (caseIndex) {
            0 -> showInfoCard(icon, title, description, composer, a1.e_2.e0(changedBits or 0b1))
            1 -> infoRow(icon, title, description, composer, a1.e_2.e0(changedBits or 0b1))
            else -> infoTile(icon, title, description, composer, a1.e_2.e0(changedBits or 0b1))
        }
        return Unit
    }
}
