package app.community2

/** The team page's lists read the parsed team rows under these names. */
typealias TeamMember = TeamMemberItem
typealias TeamJoinRequest = TeamJoinRequestItem
typealias TeamRankingEntry = TeamRankingItem
