package entries

/** How ContentLambda kind 17 shows an entry (guess: only whether its row can be removed). */
data class EntryOptions(val removable: Boolean = true)
