// Stand-in for Jetpack Compose foundation's text-field selection manager (minified here as
// app.ui.text.Navigator = TextFieldSelectionManager). The Compose stand-in keeps no text selection,
// so it carries no state.
package app.ui.text

class Navigator
