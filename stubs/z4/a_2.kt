// Stand-in for androidx.customview.poolingcontainer (minified z4.a_2 = PoolingContainer), as
// app.config.MultiStepLambda kind 27 reads it: a(view) = the view's pooling container listeners (a = their list),
// kept per view.
package z4

import android.view.View
import java.util.WeakHashMap

object a_2 {
    private val holders = WeakHashMap<View, Holder>()

    @JvmStatic
    fun a(view: View): Holder = synchronized(holders) { holders.getOrPut(view) { Holder() } }

    class Holder {
        @JvmField val a = ArrayList<Any?>()
    }
}
