package jd

// A list item under its minified name, passed whole to its row with the row's click (ComposableDispatcher2); no caller
// reads a member, so it is only carried (guess).
interface u1_2
