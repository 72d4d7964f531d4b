// Stand-in for Jetpack Compose ui (minified l2.c3_2 = WrappedComposition): s = the composition it wraps (j = set its
// content), t = disposed, u = the lifecycle it observes, v = its content. It sets the content once the lifecycle is at
// least CREATED, and is disposed when the lifecycle is destroyed.
package l2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class c3_2(@JvmField val s: Original) : LifecycleEventObserver {
    @JvmField var t = false
    @JvmField var u: Lifecycle? = null
    @JvmField var v: Any? = null

    /** The wrapped composition: j sets its content. */
    fun interface Original {
        fun j(content: Any?)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            t = true
            u?.removeObserver(this)
        } else if (!t && source.lifecycle.currentState >= Lifecycle.State.CREATED) {
            v?.let { s.j(i1.c_2(b3_2(this, it, 1), true, -2000640158)) }
        }
    }
}
