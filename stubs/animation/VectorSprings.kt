// Stand-in for Compose animation-core's spring specs as the merged MultiHolder builds them (kinds 2 and 3), under the
// names it uses: AnimationVector (a vector of floats), FloatSpec = FloatAnimationSpec, FloatSpring = FloatSpringSpec,
// FloatAnimations = the per-dimension Animations, SpringAnimations = one spring per dimension with its own threshold,
// VectorAnimation = VectorizedFiniteAnimationSpec, VectorSpring = VectorizedFloatAnimationSpec (each dimension by its
// own spec). As everywhere in the Compose stand-in, animations jump to their end: a spring takes no time, its value is
// the target and its velocity 0.
package animation

open class AnimationVector(vararg values: Float) {
    private val data = values.copyOf()
    val size: Int get() = data.size
    operator fun get(index: Int): Float = data[index]
    operator fun set(index: Int, value: Float) { data[index] = value }
    fun newVector(): AnimationVector = AnimationVector(*FloatArray(data.size))
}

interface FloatSpec {
    fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long
    fun getEndVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float = 0f
}

class FloatSpring(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float) : FloatSpec {
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float) = targetValue
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float) = 0f
    override fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float) = 0L
}

interface FloatAnimations {
    operator fun get(i: Int): FloatSpec
}

class SpringAnimations(dampingRatio: Float, stiffness: Float, thresholds: AnimationVector) : FloatAnimations {
    private val springs = List(thresholds.size) { FloatSpring(dampingRatio, stiffness, thresholds[it]) }
    override fun get(i: Int): FloatSpec = springs[i]
}

interface VectorAnimation {
    fun isInfinite(): Boolean
    fun getDurationNanos(j: AnimationVector, x: AnimationVector, y: AnimationVector): Long
    fun getEndVelocity(j: AnimationVector, x: AnimationVector, y: AnimationVector): AnimationVector
    fun getVelocityFromNanos(j: Long, x: AnimationVector, y: AnimationVector, vector: AnimationVector): AnimationVector
    fun getValueFromNanos(j: Long, x: AnimationVector, y: AnimationVector, vector: AnimationVector): AnimationVector
}

class VectorSpring(private val animations: FloatAnimations) : VectorAnimation {
    /** What the spec was made for, as MultiHolder's accessibility command reads it (a pager; guess). */
    @JvmField var owner: Any? = null

    override fun isInfinite(): Boolean = false

    override fun getDurationNanos(j: AnimationVector, x: AnimationVector, y: AnimationVector): Long =
        (0 until j.size).maxOfOrNull { animations[it].getDurationNanos(j[it], x[it], y[it]) } ?: 0L

    override fun getEndVelocity(j: AnimationVector, x: AnimationVector, y: AnimationVector): AnimationVector =
        j.newVector().also { v -> for (i in 0 until j.size) v[i] = animations[i].getEndVelocity(j[i], x[i], y[i]) }

    override fun getVelocityFromNanos(j: Long, x: AnimationVector, y: AnimationVector, vector: AnimationVector): AnimationVector =
        x.newVector().also { v -> for (i in 0 until x.size) v[i] = animations[i].getVelocityFromNanos(j, x[i], y[i], vector[i]) }

    override fun getValueFromNanos(j: Long, x: AnimationVector, y: AnimationVector, vector: AnimationVector): AnimationVector =
        x.newVector().also { v -> for (i in 0 until x.size) v[i] = animations[i].getValueFromNanos(j, x[i], y[i], vector[i]) }
}

/** Compose's ArcSpline.Arc (MultiHolder kind 1): one quarter-ellipse (mode 2/3) or line segment between two points over a time span. */
class ArcSegment(
    @JvmField val mode: Int,
    @JvmField val time1: Float,
    @JvmField val time2: Float,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
    @JvmField val x2: Float,
    @JvmField val y2: Float,
)

/** DecayAnimationSpec<Float> (marker; the stand-in's decays jump). */
interface DecaySpec

/** AnimationState<Float, AnimationVector1D>: the value and velocity an approach animation carries. */
class FloatAnimationState(@JvmField var value: Float, @JvmField var velocity: Float)

fun animationStateOf(initialValue: Float, initialVelocity: Float): FloatAnimationState = FloatAnimationState(initialValue, initialVelocity)
