// Stand-in for Jetpack Compose foundation (minified r0.m_2 = a selection's collector of selected ranges): ranges holds
// each selectable with the start and end of its selected text, in order.
package r0

class m_2 {
    val ranges = ArrayList<Triple<k_2, Int, Int>>()
}
