package license

/** An app's activation as its dialog shows it: activated, and how long a lockout after wrong codes still lasts. */
data class ActivationStatus(val activated: Boolean, val lockoutRemainingMs: Long)
