// Stand-in for the entry of Compose foundation's text undo history under the name `app/task/ActionHandler` reads: one
// link of a stack ([next] the entry below, [value] the text field value it holds); [kind] is the merged class's kind.
package util

class Node(val kind: Int, val next: Any?, val value: Any?)
