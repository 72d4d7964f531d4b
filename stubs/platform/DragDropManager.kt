// Stand-in for Compose ui's drag-and-drop manager as the merged route-table class reads it: the nodes interested in
// the current drag.
package platform

class DragDropManager {
    val interestedNodes = LinkedHashSet<Any>()
}
