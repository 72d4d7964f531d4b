// Stand-in for a minified library type (qe.n_2) that `CommunityContentLambda` only hands on to the tab body as a
// callback: the one-argument function (guess, as qe.f_2 is the no-argument one).
package qe

typealias n_2 = (Any?) -> Unit
