// Stand-in for a minified library holder (ae.c_2) as SwitchLambda kind 0 reads it: d = the value it holds, handed back.
package ae

class c_2(@JvmField val d: Any?)
