// Stand-in for Jetpack Compose (minified v1.b_2 = CanvasDrawScope): a type only; nothing is drawn.
package v1

class b_2
