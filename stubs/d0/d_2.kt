// Stand-in for Jetpack Compose foundation (minified d0.d_2 = the bring-into-view animation spec the content-in-view
// node runs with): carried only (the stand-in does not scroll).
package d0

class d_2
