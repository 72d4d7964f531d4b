// Stand-in for navigation-compose (minified androidx.navigation.b0_2 = NavHostController): the same type as
// androidx.navigation.NavHostController.
package androidx.navigation

typealias b0_2 = NavHostController
