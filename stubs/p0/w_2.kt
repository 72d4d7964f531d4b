// Stand-in for the Kotlin string-template helpers merged in minified p0.w_2 (outside code; d(composer, key, changed, argb) = a
// fixed colour read inside its own replace group): h(number, suffix) =
// "$number$suffix", i(prefix, text) = "$prefix$text", c(hash, factor, text) = one generated hashCode step
// ((hash + text.hashCode()) * factor); and the shared steps of the minified icon paths (below).
package p0

object w_2 {
    /** b(focusManager) = clearFocus() (a form's submit). */
    @JvmStatic
    fun b(focusManager: r1.h_2) = focusManager.clearFocus()

    @JvmStatic
    fun h(number: Int, suffix: String): String = "$number$suffix"

    @JvmStatic
    fun i(prefix: String, text: Any?): String = "$prefix$text"

    /** A fixed colour read inside its own replace group [key] (the ultra plan badge's amber). */
    @JvmStatic
    fun d(composer: a1.r, key: Int, changed: Boolean, argb: Long): Long {
        composer.V(key)
        val color = t1.s0.d(argb)
        composer.p(false)
        return color
    }

    @JvmStatic
    fun c(hash: Int, factor: Int, text: String?): Int = (hash + (text?.hashCode() ?: 0)) * factor

    // Shared steps of the minified icon paths (com.android.billingclient.api.i_2 = PathBuilder; see t0.a_2): e, f, g, n
    // start a new path; the others add steps to one, as the icons that call them read (nothing is drawn).
    @JvmStatic fun e(x: Float, y: Float) = com.android.billingclient.api.i_2().also { it.i(x, y) }
    @JvmStatic fun f(x: Float, y: Float, x2: Float) = com.android.billingclient.api.i_2().also { it.i(x, y); it.e(x2) }
    @JvmStatic fun g(x: Float, y: Float, dx: Float, dy: Float) = com.android.billingclient.api.i_2().also { it.i(x, y); it.h(dx, dy) }
    @JvmStatic fun n(x: Float, y: Float, x2: Float, y2: Float) = com.android.billingclient.api.i_2().also { it.i(x, y); it.g(x2, y2) }
    @JvmStatic fun t(p: com.android.billingclient.api.i_2, x: Float, y: Float, dx: Float, dy: Float) { p.i(x, y); p.f(dx); p.n(dy) }
    @JvmStatic fun w(p: com.android.billingclient.api.i_2, x: Float, y: Float, x2: Float, y2: Float) { p.b(); p.i(x, y); p.g(x2, y2) }
    @JvmStatic fun x(p: com.android.billingclient.api.i_2, x: Float, y: Float, dx: Float, dy: Float) { p.g(x, y); p.f(dx); p.n(dy) }
    @JvmStatic fun r(p: com.android.billingclient.api.i_2, x: Float, y: Float, x2: Float, y2: Float) { p.g(x, y); p.g(x2, y2) }
    @JvmStatic fun m(p: com.android.billingclient.api.i_2, x: Float, y: Float, dx: Float, dy: Float) { p.g(x, y); p.h(dx, dy) }
    @JvmStatic fun p(p: com.android.billingclient.api.i_2, x: Float, y: Float, x2: Float, y2: Float) { p.i(x, y); p.g(x2, y2) }
    @JvmStatic fun q(p: com.android.billingclient.api.i_2, x: Float, y: Float, dx: Float, dy: Float) { p.i(x, y); p.h(dx, dy) }
    @JvmStatic fun s(p: com.android.billingclient.api.i_2, x: Float, y: Float, dx: Float, dy: Float) { p.g(x, y); p.f(dx); p.n(dy) }
    @JvmStatic fun u(p: com.android.billingclient.api.i_2, x: Float, y: Float, dx: Float, dy: Float) { p.g(x, y); p.h(dx, dy) }
    @JvmStatic fun v(p: com.android.billingclient.api.i_2, x: Float, y: Float, dx: Float, dy: Float) { p.g(x, y); p.h(dx, dy) }
    @JvmStatic fun y(p: com.android.billingclient.api.i_2, dx1: Float, dy1: Float, dx2: Float, dy2: Float) { p.h(dx1, dy1); p.h(dx2, dy2) }
    @JvmStatic fun o(p: com.android.billingclient.api.i_2, x: Float, y: Float, dx: Float) { p.g(x, y); p.f(dx) }
    @JvmStatic fun l(p: com.android.billingclient.api.i_2, x: Float, y: Float, dy: Float) { p.g(x, y); p.n(dy) }
}
