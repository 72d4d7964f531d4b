// Stand-in for a minified merged callback class (a0.a_2): the callers here take it only as the one-argument callback
// it is (a language option's select handler) and call it.
package a0

abstract class a_2 : (Any?) -> Any?
