// Stand-in for a minified library type (qe.f_2) that its callers (`ToolbarActionContent`, `ActivationPageContent`)
// only hand on as a click action (IconButton's onClick): the no-argument function.
package qe

typealias f_2 = () -> Unit
