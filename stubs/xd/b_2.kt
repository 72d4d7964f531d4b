// Stand-in for a minified library holder (xd.b_2) whose value a is read by a lazy (MultiTaskAction kind 26).
package xd

class b_2(@JvmField val a: Any?)
