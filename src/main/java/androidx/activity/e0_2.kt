package androidx.activity

import android.window.OnBackInvokedCallback

/**
 * Builds an [OnBackInvokedCallback] from the four back-gesture handlers.
 */
object e0_2 {
    /**
     * Handlers are passed on in this order; started and progressed take one argument, invoked and
     * cancelled take none.
     */
    fun a(
        onBackStarted: Function1<*, *>,
        onBackProgressed: Function1<*, *>,
        onBackInvoked: Function0<*>,
        onBackCancelled: Function0<*>,
    ): OnBackInvokedCallback = d0_2(
        onBackStarted,
        onBackProgressed,
        onBackInvoked,
        onBackCancelled
    )
}
