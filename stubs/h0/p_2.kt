// Stand-in for Jetpack Compose (minified h0.p_2 = LazyListItemInfo): a = the item's index.
package h0

class p_2(@JvmField val a: Int)
