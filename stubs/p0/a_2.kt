// Stand-in for Jetpack Compose text input (minified p0.a_2): s = the value a text session's first-frame wait gives
// back (MultiTaskCoroutine 0 waits one frame with it before the session listens); nothing reads it.
package p0

object a_2 {
    @JvmField val s: Any? = Unit
}
