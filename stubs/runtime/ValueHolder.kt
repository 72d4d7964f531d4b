// Stand-in for a value holder a scaffold layout is handed (under the name its caller uses): the value it holds.
package runtime

class ValueHolder(@JvmField var value: Any? = null)
