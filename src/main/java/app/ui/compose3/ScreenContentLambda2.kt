// updateChangedFlags is published by the Compose runtime but declared internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.entries.EntryItem
import app.ui.items.IndexedItem
import app.ui.model.ItemModel
import kotlin.jvm.internal.Lambda

/**
 * Compose content lambda whose mode selects which composable to call with the stored content,
 * value and flags. A content value of the wrong type for its mode throws ClassCastException.
 */
class ScreenContentLambda2(
    val content: Any?,
    val value: Int,
    val changedFlags: Int,
    val mode: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // The last argument is accepted but not used.
    constructor(value: Int, changedFlags: Int, content: (Int) -> Unit, changed: Int) :
        this(content, value, changedFlags, 0)

    /**
     * Mode 1 form stores an ItemModel as content; modes 2 to 4 are reachable only through the
     * primary constructor, and any mode above 3 takes the EntryItem branch.
     */
    constructor(value: Int, content: ItemModel, changedFlags: Int) :
        this(content, value, changedFlags, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, composerRevision: Int) {
        when (mode) {
            // Mode 0 passes a fixed 1 to updateChangedFlags and drops the stored flags, while
            // every other mode ORs 1 into them, so the low bit is set in every mode.
            0 -> g7.a_2.f(value, changedFlags, content as (Int) -> Unit, composer, updateChangedFlags(1))
            1 -> IndexedItem(value, content as ItemModel, composer, updateChangedFlags(changedFlags or 1))
            2 -> c2.c_2.L(content as String, value, composer, updateChangedFlags(changedFlags or 1))
            3 -> bf.p_2.O(content as y1.e_2, value, composer, updateChangedFlags(changedFlags or 1))
            else -> com.google.android.gms.internal.play_billing.a0_2.w(
                content as EntryItem, value, composer, updateChangedFlags(changedFlags or 1)
            )
        }
    }

}
