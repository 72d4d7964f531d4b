/*
 * Bundles four nullable, mutable slots (bitmap, canvas, draw scope, path), all null by default.
 */
package app.config

data class BorderCache(
    var imageBitmap: t1.h_2? = null,
    var canvas: t1.d_2? = null,
    var canvasDrawScope: v1.b_2? = null,
    var borderPath: t1.j? = null,
)
