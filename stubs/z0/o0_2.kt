// Stand-in for Jetpack Compose material3 (minified z0.o0_2 = TimePickerTokens): a = the clock dial's size in dp.
package z0

object o0_2 {
    @JvmField val a: Float = 256f
}
