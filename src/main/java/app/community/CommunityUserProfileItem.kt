package app.community

/**
 * A user's activity summary on the profile (ui4 `ComposeLambda` body 0 shows it over the profile's name, or
 * `Strings.communityNoActivityData` when there is none). Guess: its one shown field is a text.
 */
data class CommunityUserProfileItem(val summary: String)
