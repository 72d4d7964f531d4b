// Stand-in for Jetpack Compose ui (minified e2.s_2 = a pointer event as a gesture reads it): c = its changes, a() =
// consume it (consumed).
package e2

class s_2(@JvmField val c: Any?) {
    var consumed = false

    fun a() {
        consumed = true
    }
}
