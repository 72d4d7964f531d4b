/*
 * Visitor used during a traversal to leave its findings in the shared ref s, with r choosing how.
 * Mode 0 gathers E values into a list, mode 1 keeps the first node whose F is true, and every
 * other mode keeps the last visited i2.t0_2.
 */
package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * 遍历 lambda：按 [r] 决定如何把访问到的节点记录进共享引用 [s]。
 */
class r1_2(
    result: Ref.ObjectRef<Any?>,
    mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField
    val r: Int = mode

    @JvmField
    val s: Ref.ObjectRef<Any?> = result

    override fun invoke(p1: Any?): Any? {
        val mode = this.r
        val result = this.s
        when (mode) {
            0 -> {
                // 收集节点的状态，跳过其子树
                val node = p1 as k2.o1_2
                val nodeValue = (node as w1_2).E
                // The list is created on the first visit and appended to afterwards, so the ref
                // stays null if no node is visited.
                var current = result.element as MutableList<d1_2>?
                if (current != null) {
                    current.add(nodeValue)
                } else {
                    current = mutableListOf(nodeValue)
                }
                result.element = current
                // Returning this value keeps nodes below a collected node from being visited.
                return k2.n1_2.SkipSubtreeAndContinueTraversal
            }
            1 -> {
                // 记录第一个满足 F 的节点，继续遍历
                val curNode = p1 as e2.m_2
                val current = result.element
                // Once a node is stored the ref is non-null, so later matches cannot replace it.
                // Returning true keeps the traversal going.
                if (current == null && curNode.F) {
                    result.element = curNode
                }
                return true
            }
            // Each call overwrites the ref, so after the traversal it holds the last node visited.
            2 -> {
                result.element = p1 as i2.t0_2
                return Unit
            }
            else -> {
                result.element = p1 as i2.t0_2
                return Unit
            }
        }
    }
}
