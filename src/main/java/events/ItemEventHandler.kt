package events

import community.CommunityEntry

/** A community entry card's handler (`cards.EntryContentLambda` kind 27). */
typealias ItemEventHandler = (CommunityEntry) -> Unit
