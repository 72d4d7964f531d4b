package app.community3

/** The idle action state: no update running and no result to show (the create-app action resets to it). */
object AppStateDefault : SyncBase()
