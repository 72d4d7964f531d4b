// Stand-in for Jetpack Compose ui (minified k2.m1_2 = the tail node of a layout node's modifier chain).
package k2

open class m1_2 : m1.p_2()
