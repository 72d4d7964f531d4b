// Stand-in for Jetpack Compose foundation clickable internals: a clickable's press action, a combined clickable's
// secondary (long / double) action, and a node whose key events move focus (its own delegate chain from itself).
package app.gestures

import app.modifier.ChainNode

class PressableNode(@JvmField val onPress: () -> Unit)

class CombinedPressableNode(@JvmField val secondaryAction: (() -> Unit)?)

class KeyboardFocusNode : ChainNode(0)
