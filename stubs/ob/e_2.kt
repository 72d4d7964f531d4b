// Stand-in for Coil's compose painter target (minified ob.e_2, kind 6): the painter the request's image goes to.
package ob

class e_2(@JvmField val painter: Any?, @JvmField val kind: Int)
