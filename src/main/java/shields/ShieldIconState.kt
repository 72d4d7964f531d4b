package shields

/** The shield icon: tinted while the shields are active. */
data class ShieldIconState(val active: Boolean)
