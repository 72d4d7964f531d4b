package community

/** One comment of a post's page (ExtensionScreenLambda's last kind lists them): the cloud's comment with its replies. */
typealias CommunitySection = app.community2.CommentNode
