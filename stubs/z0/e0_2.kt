// Stand-in for Jetpack Compose material3 (minified z0.e0_2 = RadioButtonTokens): a = the radio button's icon size in dp.
package z0

object e0_2 {
    @JvmField
    val a = 20f
}
