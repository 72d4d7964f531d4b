/*
 * Draws strokeColor and the borderPath brush for borderShape whenever the c hook receives a
 * k2.f0_2 scope. When borderShape is the t1.s0.a instance, both are drawn straight onto the scope.
 * Any other shape is turned into an outline by MultiStepLambda kind 0, and that outline is cached
 * against size, layout direction and shape. W resets the cache keys and drops the cached outline.
 * Each c call ends with scope.a().
 */
package app.config

import kotlin.jvm.internal.Ref

class BorderDrawNode : m1.p_2(), k2.o_2, k2.a1_2 {

    /**
     * Packed color; the color step in c is skipped whenever t1.w_2.c reports it equal to t1.w_2.k.
     */
    var strokeColor: Long = 0L

    /**
     * Width passed to each brush call in c, in both the direct branch and the outline branch.
     */
    var strokeWidth: Float = 0f

    /**
     * Compared by identity with t1.s0.a to choose the direct branch; any other value, null
     * included, goes through the outline cache, where null makes MultiStepLambda kind 0 throw
     * NullPointerException.
     */
    var borderShape: t1.y0_2? = null

    /**
     * Holds a Brush despite its name; when null, no brush stroke is drawn in either branch.
     */
    var borderPath: androidx.compose.ui.graphics.Brush? = null

    /**
     * Size key of the outline cache, compared with drawScope.s.D() through s1.j.a and rewritten
     * after every non-direct draw.
     */
    var lastSize: Long = 0L

    var lastLayoutDirection: f3.k_2? = null

    /**
     * Outline saved by the last non-direct draw; it is read only when all three cache keys
     * matched.
     */
    var cachedBorder: androidx.compose.ui.graphics.Outline? = null

    var lastShape: t1.y0_2? = null

    override fun E() {}

    /**
     * Resets all three cache keys and drops the cached outline, then calls k2.f_2.n on this node.
     */
    override fun W() {
        // Both packed halves hold Float.NaN
        lastSize = 9205357640488583168L
        lastLayoutDirection = null
        cachedBorder = null
        lastShape = null
        k2.f_2.n(this)
    }

    override fun c(scope: k2.f0_2) {
        val drawScope = scope.r
        if (borderShape === t1.s0.a) {
            if (!t1.w_2.c(strokeColor, t1.w_2.k)) {
                t0.a_2.m(scope, strokeColor, 0L, 0L, 0.0f, 126)
            }
            val path = borderPath
            path?.let { t0.a_2.l(scope, path, 0L, 0L, strokeWidth, null, 118) }
        } else {
            val borderCache = Ref.ObjectRef<Any?>()
            // The cached outline is reused only when size, layout direction and shape all equal
            // the keys saved by the previous non-direct draw; the shape is compared with ==, not
            // by identity.
            if (s1.j.a(drawScope.s.D(), lastSize) && scope.layoutDirection == lastLayoutDirection && lastShape == borderShape) {
                val cached = cachedBorder!!
                borderCache.element = cached
            } else {
                // On a miss, MultiStepLambda kind 0 calls borderShape.a with the current size and
                // layout direction and stores the result in borderCache; it is handed to k2.f_2.s.
                k2.f_2.s(this, MultiStepLambda(borderCache, this, scope, 0))
            }
            // The keys are saved only after the outline is stored, so the saved keys describe the
            // outline that is stored with them.
            cachedBorder = borderCache.element as androidx.compose.ui.graphics.Outline?
            lastSize = drawScope.s.D()
            lastLayoutDirection = scope.layoutDirection
            lastShape = borderShape
            // Requires the outline step to have filled borderCache; a null element throws
            // NullPointerException here.
            val outline: androidx.compose.ui.graphics.Outline = borderCache.element!! as androidx.compose.ui.graphics.Outline
            if (!t1.w_2.c(strokeColor, t1.w_2.k)) {
                t1.s0.p(scope, outline, strokeColor)
            }
            borderPath?.let { path ->
                val strokeWidth = strokeWidth
                val borderOutline = outline
                val graphicsLayerOwner = v1.g_2.a
                // Each outline variant uses a different scope call: t1.l0_2 goes through scope.z,
                // and t1.m0_2 goes through scope.c or scope.L depending on its own path. t1.k0_2
                // goes through scope.L with its path.
                when (borderOutline) {
                    is t1.l0_2 -> {
                        // The offset comes from bounds.a and bounds.b, the size from bounds.e()
                        // and bounds.d().
                        val bounds = borderOutline.a
                        scope.z(
                            path,
                            s1.e_2.a(bounds.a, bounds.b),
                            s1.k_2.a(bounds.e(), bounds.d()),
                            strokeWidth,
                            graphicsLayerOwner
                        )
                    }

                    is t1.m0_2 -> {
                        val roundedPath = borderOutline.b
                        // Without its own path, the outline goes through scope.c, with the single
                        // value s1.a_2.b(bound2.h) used for both arguments of t8.a_2.f.
                        if (roundedPath == null) {
                            val bound2 = borderOutline.a
                            val radius = s1.a_2.b(bound2.h)
                            scope.c(
                                path,
                                s1.e_2.a(bound2.a, bound2.b),
                                s1.k_2.a(bound2.b(), bound2.a()),
                                t8.a_2.f(radius, radius),
                                strokeWidth,
                                graphicsLayerOwner
                            )
                        } else {
                            // With a path present, it is drawn through scope.L, as in the t1.k0_2
                            // case.
                            scope.L(roundedPath, path, strokeWidth, graphicsLayerOwner, 3)
                        }
                    }

                    is t1.k0_2 -> {
                        val outlinePath: androidx.compose.ui.graphics.Path = borderOutline.a
                        scope.L(outlinePath, path, strokeWidth, graphicsLayerOwner, 3)
                    }
                }
            }
        }
        // Runs after both branches; it is the same call SingletonInvoker.drawContent makes on its
        // scope.
        scope.a()
    }
}
