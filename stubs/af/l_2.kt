// Stand-in for kotlin.Result's boxed form under its minified name (af.l_2): value is what the
// Result holds (its failure object for a failed one), as compiled continuations wrap a result.
package af

class l_2(@JvmField val value: Any?)
