// Stand-in for Jetpack Compose (minified y1.h0_2 = VectorPainter): B = the invalidate count it last drew at, y = the
// invalidate count state; the vector's invalidate callback (SwitchLambda kind 20) bumps y once per draw.
package y1

class h0_2 {
    @JvmField var B: Int = -1
    @JvmField val y = androidx.compose.runtime.ParcelableSnapshotMutableIntState(0)
}
