package app.ui.compose3

/** The kind of a download log line (the log rows colour and mark them by this order). */
enum class DownloadLogType { INFO, SUCCESS, ERROR, WARNING }

/** The name the download routines use for it. */
typealias LogType = DownloadLogType
