// Stand-in for androidx.collection's MutableObjectSet (the collection 1.1.0 on this class path has none): a hash set.
package app.collection

typealias MutableObjectSet = java.util.HashSet<Any?>
