// Stand-in for a minified Compose graphics value (t1.d1_2) that holds one packed Long.
package t1

class d1_2(@JvmField val a: Long)
