// Stand-in for Jetpack Compose ui platform (minified l2.d_2 = the accessibility manager interface, l2.e_2 = its
// Android form, a = the system AccessibilityManager) and l2.y0_2.a.a(manager, timeout, flags) = API 29's
// AccessibilityManager.getRecommendedTimeoutMillis (the snackbar timeout, MultiTaskCoroutine 26).
package l2

import android.view.accessibility.AccessibilityManager

interface d_2

class e_2(@JvmField val a: AccessibilityManager) : d_2

object y0_2 {
    object a {
        @JvmStatic
        fun a(manager: AccessibilityManager, timeoutMs: Int, flags: Int): Int =
            manager.getRecommendedTimeoutMillis(timeoutMs, flags)
    }
}
