// Stand-in for a minified Compose runtime type (a1.y1_2) that its callers only call with one value (a dialog's
// result callback: `CallbackLambda` kind 25, `StateActionLambda` kind 25): the one-argument function.
package a1

typealias y1_2 = (Any?) -> Unit
