package jd

// A community list item under its minified name, passed whole to its row (s8.b_2.b) with the row's click: joined to
// app.community2.CommunityItem (guess: a module card; no caller reads a member).
typealias t0_2 = app.community2.CommunityItem
