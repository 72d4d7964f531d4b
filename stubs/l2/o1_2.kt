// Stand-in for Jetpack Compose ui (minified l2.o1_2 = a platform text input session): a = its request, b = what runs
// when it ends; c = the lock, e = disposed, d = weak references to its input connections (z2.p_2).
package l2

import androidx.compose.runtime.collection.MutableVector
import java.lang.ref.WeakReference

class o1_2(@JvmField val a: p0.u_2, @JvmField val b: Any?) {
    @JvmField val c = Any()
    @JvmField var e = false
    @JvmField val d = MutableVector<WeakReference<z2.p_2>>()
}
