package community

/** One comment on a store module (the module page lists them under the module): the cloud's module comment. */
typealias CommunityListEntry = app.community2.CommentItem
