// Stand-in for Compose foundation's text selection state as a handle-position lambda reads it (`UiActionLambda` kind
// 19, under the name its caller uses): the anchor the selection started from (packed offset, as geometry.PointOffset).
package selection

class SizeModifier(@JvmField val anchor: Long)
