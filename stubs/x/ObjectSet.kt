// Stand-in for androidx.collection's MutableObjectSet (collection 1.4, newer than the 1.1 held here) under an
// invented name: a plain mutable set.
package x

typealias ObjectSet = java.util.LinkedHashSet<Any?>
