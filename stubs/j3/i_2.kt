// Stand-in for a merged minified lambda class (j3.i_2): the compiled callers pass and run it as a click action.
package j3

typealias i_2 = () -> Unit
