// Stand-in for Jetpack Compose runtime holders read through a lambda: a plain value holder and a node with a
// current value.
package app.values

class ValueHolder(@JvmField var value: Any?)

class ValueNode(private val read: () -> Any?) {
    fun currentValue(): Any? = read()
}
