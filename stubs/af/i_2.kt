// Stand-in for kotlin.Pair under its minified name (af.i_2): r = first, s = second.
package af

class i_2<A, B>(@JvmField val r: A, @JvmField val s: B)
