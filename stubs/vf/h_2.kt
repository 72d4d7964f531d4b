// Stand-in for a minified Kotlin reference class (vf.h_2, a property reference): the grid measure pass
// (ActivationPageContent kind 0) only invokes it for the item provider, so the no-argument function.
package vf

typealias h_2 = () -> Any?
