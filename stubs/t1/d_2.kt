// Stand-in for Jetpack Compose (minified t1.d_2 = Canvas): a type only; nothing is drawn.
package t1

class d_2
