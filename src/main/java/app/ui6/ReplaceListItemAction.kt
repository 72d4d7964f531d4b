/*
 * Replaces one entry of the list held by membersState with a copy of member whose role is set by
 * variant, then assigns the resulting list back to membersState.
 */
package app.ui6

import kotlin.jvm.internal.Lambda

// Replaces the entry at index with a copy whose role is "lead" (variant 0) or "member".
class ReplaceListItemAction(
    @JvmField val membersState: a1.g1_2,
    @JvmField val index: Int,
    @JvmField val member: ModContribEntry,
    @JvmField val variant: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val list = bf.o_2.A1(membersState.value as List<Any?>)
                // index must be within the list, or set throws IndexOutOfBoundsException; the new
                // entry is copied from the member stored in this object, not from whatever
                // currently sits at index.
                list.set(index, member.copy(role = "lead"))
                membersState.value = list
                Unit
            }
            else -> {
                val list = bf.o_2.A1(membersState.value as List<Any?>)
                list.set(index, member.copy(role = "member"))
                membersState.value = list
                Unit
            }
        }
    }
}
