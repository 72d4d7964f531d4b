package app.runtime.setup

/**
 * Python 运行时安装的状态（下载中、已暂停、可重试的错误）。
 */
sealed class FailedState
