package jd

// A user's online status under its minified name (the status card: online, last seen, today/month/year): joined to
// app.community2.UserActivityInfo.
typealias y1_2 = app.community2.UserActivityInfo
