// Stand-in for Jetpack Compose foundation (minified b0.b1_2): a() = isPlatformMagnifierSupported (Android 9 and up).
package b0

object b1_2 {
    @JvmStatic
    fun a(): Boolean = android.os.Build.VERSION.SDK_INT >= 28
}
