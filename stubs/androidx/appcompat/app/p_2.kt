// Stand-in for a minified merged library Runnable (androidx.appcompat.app.p_2; no first-commit copy): only the
// credentials kinds the compiled callers build. Kind 8 hands a credentials callback (l4.e_2) the failure, kind 9 its
// result, on the executor the caller chose.
package androidx.appcompat.app

class p_2(private val kind: Int, private val callback: Any?, private val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            8 -> (callback as l4.e_2).onError(value as Throwable)
            9 -> (callback as l4.e_2).onResult(value)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
