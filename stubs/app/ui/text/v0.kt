// Stand-in for Jetpack Compose foundation (MouseSelectionObserver, named app.ui.text.v0 by its caller): what a mouse
// selection gesture reports to. The stand-in sends no mouse events, so it is called by nothing.
package app.ui.text

interface v0
