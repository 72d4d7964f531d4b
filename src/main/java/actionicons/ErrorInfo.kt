package actionicons

/**
 * 错误信息
 */
data class ErrorInfo(
    val message: String,
    val code: String?,
    val recoverable: Boolean,
    val rawResponse: String?
)
