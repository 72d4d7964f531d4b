package app.ui3

/** One shown notification entry of a list screen (`ActionLambda` kind 27 dismisses each by its id). */
data class ActionEntry(val id: Int)
