package jd

// A post's media item under its minified name (the post card's single image): joined to app.community2.PostMediaItem.
typealias j1_2 = app.community2.PostMediaItem
