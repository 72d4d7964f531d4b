package app.community.ui4

/** The click of the follow button (`CommunityScreenParts.FollowButton`). */
typealias VoteAction = () -> Unit
