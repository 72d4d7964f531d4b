// Stand-in for Jetpack Compose ui graphics (minified t1.e0_2 = GraphicsContext): handed to the item animator only; the
// stand-in draws no layers, so it has no member.
package t1

interface e0_2
