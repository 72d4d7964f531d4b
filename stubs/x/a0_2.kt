// Stand-in for androidx.collection's ObjectList (minified x.a0_2; collection 1.4, newer than the 1.1 held here), whose
// toString writes itself as "(this)": a collection of objects.
package x

typealias a0_2 = kotlin.collections.Collection<*>
