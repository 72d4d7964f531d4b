// Stand-in for a minified Jetpack Compose foundation gesture source (o0.a_2) that a pointer-input body
// (SaveAppIconJob variant 1) hands to its handler. Carried only: the stand-in delivers no pointer events.
package o0

class a_2
