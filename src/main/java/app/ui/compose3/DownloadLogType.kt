package app.ui.compose3

/** The kind of a download log line. */
enum class DownloadLogType { INFO }
