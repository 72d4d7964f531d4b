// Stand-in for androidx.activity (minified androidx.activity.d0_2): the back-animation callback the
// dispatcher registers on API 34, built by e0_2.a; each platform event goes to its handler, the started and
// progressed events as the library's BackEventCompat.
package androidx.activity

import android.window.BackEvent
import android.window.OnBackAnimationCallback

class d0_2(
    private val onBackStarted: Function1<*, *>,
    private val onBackProgressed: Function1<*, *>,
    private val onBackInvoked: Function0<*>,
    private val onBackCancelled: Function0<*>,
) : OnBackAnimationCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onBackStarted(backEvent: BackEvent) {
        (onBackStarted as (BackEventCompat) -> Any?)(BackEventCompat(backEvent))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBackProgressed(backEvent: BackEvent) {
        (onBackProgressed as (BackEventCompat) -> Any?)(BackEventCompat(backEvent))
    }

    override fun onBackInvoked() {
        onBackInvoked.invoke()
    }

    override fun onBackCancelled() {
        onBackCancelled.invoke()
    }
}
