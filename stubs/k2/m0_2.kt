// Stand-in for Jetpack Compose ui (minified k2.m0_2 = ContentDrawScope over a node's draw scope k2.n0_2).
package k2

class m0_2(@JvmField val a: n0_2)
