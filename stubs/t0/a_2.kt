// Stand-in for Jetpack Compose (minified t0.a_2, the compiled form's shared helpers): B = set the composite key hash of
// the node being built (remember it, then apply the setter); e = Path.addRoundRect; s = a colour local's provider.
package t0

import androidx.compose.runtime.Composer

object a_2 {
    /** s(color, local) = local provides Color(color): a packed colour provided to the content (LocalContentColor). */
    @JvmStatic
    fun s(color: Long, local: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.graphics.Color>) =
        local provides androidx.compose.ui.graphics.Color(color)

    @JvmStatic fun e(path: androidx.compose.ui.graphics.Path, roundRect: androidx.compose.ui.geometry.RoundRect) = path.addRoundRect(roundRect)

    /** z(builder, value, end) = the builder's text with value and end appended. */
    @JvmStatic
    fun z(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()

    /** A (Room's newStringBuilder): a StringBuilder that starts with the given text. */
    @JvmStatic
    fun A(start: String): StringBuilder = StringBuilder(start)

    /** q: a generated hashCode's float step, (hash + the float's hash) * multiplier. */
    @JvmStatic
    fun q(hash: Int, value: Float, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun B(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        a1.e_2.a0(composer, key, setter)
    }

    // DrawScope helpers with their defaults (recorded on the scope, nothing is drawn): l = drawRect(brush or path
    // outline, topLeft, size, alpha, style), m = drawRect(color, topLeft, size, alpha), f = drawCircle(color, radius,
    // center, style, blend), j = drawPath(path, brush, alpha, style), k = drawPath(path, color, style).
    @JvmStatic
    fun l(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: Any?, topLeft: Long, size: Long, alpha: Float, style: Any?, defaults: Int) =
        scope.record("drawRect", brush, topLeft, size, alpha, style)

    @JvmStatic
    fun m(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) =
        scope.record("drawRect", color, topLeft, size, alpha)

    @JvmStatic
    fun f(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, radius: Float, center: Long, style: Any?, blendMode: Int, defaults: Int) =
        scope.record("drawCircle", color, radius, center, style)

    @JvmStatic
    fun j(scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: Any?, brush: Any?, alpha: Float, style: Any?, defaults: Int) =
        scope.record("drawPath", path, brush, alpha, style)

    @JvmStatic
    fun k(scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: Any?, color: Long, style: Any?, defaults: Int) =
        scope.record("drawPath", path, color, style)

    // Shared steps of the minified icon paths (com.android.billingclient.api.i_2 = PathBuilder; see p0.w_2): each
    // adds the steps its arguments give, read from the icons that call it (nothing is drawn).
    @JvmStatic
    fun L(p: com.android.billingclient.api.i_2, x1: Float, y1: Float, x2: Float, y2: Float) { p.g(x1, y1); p.b(); p.i(x2, y2) }
    @JvmStatic
    fun M(p: com.android.billingclient.api.i_2, dx: Float, dy: Float, x: Float, y: Float) { p.h(dx, dy); p.b(); p.i(x, y) }
    @JvmStatic
    fun J(p: com.android.billingclient.api.i_2, x: Float, y: Float, dx: Float, dy: Float) { p.g(x, y); p.h(dx, dy) }
    @JvmStatic
    fun C(p: com.android.billingclient.api.i_2, dx: Float, dy: Float, x: Float, y: Float) { p.h(dx, dy); p.g(x, y) }
    @JvmStatic
    fun K(p: com.android.billingclient.api.i_2, dx1: Float, dy1: Float, dx2: Float, dy2: Float) { p.h(dx1, dy1); p.h(dx2, dy2) }
    /** A new path: move to (x, y), then h dx, H x2, V y2. */
    @JvmStatic
    fun t(x: Float, y: Float, dx: Float, x2: Float, y2: Float): com.android.billingclient.api.i_2 =
        com.android.billingclient.api.i_2().also { it.i(x, y); it.f(dx); it.e(x2); it.m(y2) }
}
