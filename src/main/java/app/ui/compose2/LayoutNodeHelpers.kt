package app.ui.compose2

import androidx.compose.runtime.Composer

/** Layout node helpers of the compiled node bodies. */
object LayoutNodeHelpers {
    /** Stores the composite key hash on the current node (the same as `t0.a_2.B`). */
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) =
        t0.a_2.B(hash, composer, key, setter)
}
