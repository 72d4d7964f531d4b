// Stand-in for navigation (minified androidx.navigation.k_2 = NavBackStackEntry): the same type as
// androidx.navigation.NavBackStackEntry.
package androidx.navigation

typealias k_2 = NavBackStackEntry
