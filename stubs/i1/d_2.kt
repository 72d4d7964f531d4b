// Stand-in for Jetpack Compose (minified i1.d_2 = the composableLambda helpers): d = rememberComposableLambda(key,
// tracked, block, composer): the block wrapped as an i1.c_2 (a new wrapper each pass: no skipping).
package i1

import androidx.compose.runtime.Composer

object d_2 {
    @JvmStatic
    fun d(key: Int, tracked: Boolean, block: Any, composer: Composer): c_2 = c_2(block, tracked, key)

    /** b = composableLambda(composer, key, block): the block wrapped as a tracked i1.c_2. */
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): c_2 = c_2(block, true, key)
}
