package jd

// A post comment under its minified name (the reply banner: handle, name and text): joined to app.community2.CommentNode.
typealias g1_2 = app.community2.CommentNode
