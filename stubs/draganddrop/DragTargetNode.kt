// Stand-in for Compose ui's drag-and-drop target node as the merged route-table class reads it: a traversable node
// with its bounds in the root (left, top, right, bottom in pixels).
package draganddrop

import nodes.NodeOwner
import nodes.TraversableNode

class DragTargetNode(override val owner: NodeOwner?, val bounds: android.graphics.RectF) : TraversableNode
