package jd

// A post's linked app under its minified name (the post card's attachments): joined to app.community2.AppLink.
typealias f1_2 = app.community2.AppLink
