// Stand-in for Jetpack Compose material3 (minified x0.v6_2 = Shapes, x0.w6_2.a = LocalShapes).
package x0

typealias v6_2 = androidx.compose.material3.Shapes

object w6_2 {
    @JvmField
    val a = androidx.compose.material3.LocalShapes
}
