package jd

// A community list item under its minified name whose id (a) a row's menu hands on with the picked index and action
// (ComposeScreenLambda2 kind 17): joined to app.community2.CommunityItem (guess).
typealias p1_2 = app.community2.CommunityItem
