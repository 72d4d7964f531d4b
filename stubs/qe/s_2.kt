// Stand-in for a minified library type (qe.s_2) that the app list rows and the app detail sheet only hand an app to as
// a callback: a one-argument function, as qe.n_2 (guess).
package qe

typealias s_2 = (Any?) -> Unit
