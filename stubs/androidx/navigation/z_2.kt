// Stand-in for navigation (minified androidx.navigation.z_2 = NavGraphBuilder): the same type as
// androidx.navigation.NavGraphBuilder.
package androidx.navigation

typealias z_2 = NavGraphBuilder
