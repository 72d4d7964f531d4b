package activation

/** One activation-code check as the verify frames keep it: the entered code, the device and the time. */
data class VerificationRequest(val code: String, val deviceId: String, val timestamp: Long)
