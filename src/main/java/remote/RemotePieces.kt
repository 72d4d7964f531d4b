package remote

/** A community feed's shown state (ContentLambda kind 27): its items and whether a load runs. */
data class FeedState(val items: List<Any?> = emptyList(), val isLoading: Boolean = false)

/** A module from the community store (ContentLambda kind 26): its id, name and description. */
data class RemoteModule(val id: Int, val name: String, val description: String = "")
