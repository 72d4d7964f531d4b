// Stand-in for an animation value a scaffold layout is handed (under the name its caller uses): its current value.
package animation

class AnimationHandle(@JvmField var value: Float = 0f)
