// Stand-in for the merged library Runnable minified as androidx.activity.d_2 (the first commit's copy,
// src/main/java/androidx/activity/d_2.kt, merges camera, credentials, GeckoView and WebRTC tasks and stays pending as a
// library copy): only the kind the compiled callers build. Kind 21 tells a credentials callback (l4.e_2) that clearing
// the credential state succeeded.
package androidx.activity

class d_2(@JvmField val s: Any?, @JvmField val r: Int) : Runnable {
    override fun run() {
        when (r) {
            21 -> (s as l4.e_2).onResult(null)
            else -> throw IllegalArgumentException("kind $r")
        }
    }
}
