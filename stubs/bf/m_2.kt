// Stand-in for a minified kotlin.collections helper (bf.m_2): X0(array) = the array's indices, as a progression whose
// r is the first, s the last and t the step.
package bf

object m_2 {
    class Progression(@JvmField val r: Int, @JvmField val s: Int, @JvmField val t: Int)

    @JvmStatic
    fun X0(array: IntArray): Progression = Progression(0, array.size - 1, 1)
}
