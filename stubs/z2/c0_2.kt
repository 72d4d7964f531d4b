// Stand-in for Jetpack Compose ui (minified z2.c0_2 = the value of a text field as its change callback compares it):
// the type only; values compare by identity.
package z2

open class c0_2
