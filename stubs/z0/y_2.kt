// Stand-in for Jetpack Compose material3 (minified z0.y_2 = OutlinedButtonTokens): a = the outline width (1 dp).
package z0

object y_2 {
    @JvmField
    val a = 1.0f
}
