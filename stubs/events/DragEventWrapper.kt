// Stand-in for Compose ui's drag-and-drop event: wraps the platform DragEvent.
package events

class DragEventWrapper(val event: Any)
