package models

/** One user of the statistics panel: whether they are active. */
data class UserEntry(val active: Boolean)
