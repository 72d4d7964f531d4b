package models

/** An app's activation codes: how many there are and how many are used. */
data class ActivationCodeStats(val total: Int, val used: Int)
