// Stand-in for a minified Compose step (x0.u3_2.c) that joins two unpacked int pairs into one packed value: here the
// pairs added part by part (guess; its one caller, ComposeContentLambda's default branch, is built by no caller).
package x0

object u3_2 {
    @JvmStatic
    fun c(first: f3.i_2, second: f3.i_2): Long =
        com.google.android.gms.internal.play_billing.a0_2.g(first.a + second.a, first.b + second.b)
}
