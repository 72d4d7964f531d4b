// Stand-in for kotlin.Triple under its minified name (af.o_2): r = first, s = second, t = third.
package af

class o_2(@JvmField val r: Any?, @JvmField val s: Any?, @JvmField val t: Any?)
