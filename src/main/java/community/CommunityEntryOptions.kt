package community

/** How a feed's entry cards show: whether the entry's text shows under its title. */
data class CommunityEntryOptions(val showContent: Boolean)
