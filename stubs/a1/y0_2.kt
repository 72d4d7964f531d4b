// Stand-in for Jetpack Compose (minified a1.y0_2 = the structural equality policy): w is its instance.
package a1

import androidx.compose.runtime.SnapshotMutationPolicy

class y0_2 private constructor() : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b

    companion object {
        @JvmField
        val w = y0_2()
    }
}
