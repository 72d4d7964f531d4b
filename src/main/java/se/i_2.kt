package se

// A one-argument callback under its minified name (the module category list's onSelect, ComposeScreenLambda2 kind 18).
typealias i_2 = (Any?) -> Unit
