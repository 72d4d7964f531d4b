// Stand-in for a minified Jetpack Compose foundation pointer handler (j0.h_2): built over a gesture source
// (o0.a_2), an optional state and a kind; sg.e_2.Q runs it in a pointer input scope.
package j0

class h_2(@JvmField val source: o0.a_2, @JvmField val state: Any?, @JvmField val kind: Int)
