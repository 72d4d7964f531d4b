package jd

// A community list item under its minified name, passed whole to its row (s8.d_2.b) with the row's click: joined to
// app.community2.AppStoreItem (guess: an app card; no caller reads a member).
typealias b1_2 = app.community2.AppStoreItem
