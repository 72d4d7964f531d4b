package app.community

/** A user's activity (ui4 `ComposeLambda` body 0 shows it beside the profile's name): the cloud's activity answer. */
typealias CommunityUserProfileItem = app.community2.UserActivityInfo
