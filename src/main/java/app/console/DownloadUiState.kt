package app.console

/**
 * 下载界面的状态（就绪）。
 */
sealed class DownloadUiState
