// Stand-in for Jetpack Compose foundation (minified n0.s0 = the text field's layout as its placement reads it): b =
// whether the text layout is ready, the condition for placing the inline children.
package n0

class s0(@JvmField val b: () -> Any?)
