package model

/** A list entry waiting for the remove dialog's answer (`app.ui6.PrivacyShieldsLambda` variant 2): its id and name. */
data class PendingItem(val id: String, val name: String)
