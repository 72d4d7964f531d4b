// Stand-in for Jetpack Compose material3 (minified z0.k0_2 = SnackbarTokens): e = SupportingTextFont (body medium).
package z0

object k0_2 {
    @JvmField
    val e = u0_2.BodyMedium
}
