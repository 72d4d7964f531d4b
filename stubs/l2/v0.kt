// Stand-in for Jetpack Compose (minified l2.v0): the view-tree owners a composition view hands to its locals; only its
// type is used here.
package l2

class v0
