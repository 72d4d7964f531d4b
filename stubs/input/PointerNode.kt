// Stand-in for Compose ui's pointer input node as the merged route-table class reads it: its bounds' size, width in
// the high 32 bits and height in the low 32 bits (pixels).
package input

class PointerNode(val boundsSize: Long)
