package jd

// A community post under its minified name (ComposeScreenLambda2 kind 27's post card): joined to app.community2.CommunityPostItem.
typealias u0_2 = app.community2.CommunityPostItem
