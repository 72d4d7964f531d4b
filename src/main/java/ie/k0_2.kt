package ie

// A three-argument callback under its minified name (ComposeScreenLambda2 kind 17 hands it an item's id, the picked
// index and the action).
typealias k0_2 = (Any?, Any?, Any?) -> Unit
