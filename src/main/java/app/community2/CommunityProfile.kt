package app.community2

/** A profile lookup's answer ([CloudApiClient.loadProfile]): the community users it found. */
data class CommunityProfile(val entries: List<CommunityUserProfile>)
