// Stand-in for Jetpack Compose (minified t1.t_2 = Canvas): the stand-in's draw canvas.
package t1

typealias t_2 = androidx.compose.ui.graphics.drawscope.DrawCanvas
