package security

/** One runtime protection check's result: its threat [level] and the threats it found (SecurityThreatLogger logs it). */
data class SecurityCheckResult(val level: Int, val threats: List<String>)
