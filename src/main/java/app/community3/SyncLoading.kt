package app.community3

/** An app update in progress (`UpdateAppAction` sets it before its work; a result replaces it). */
object SyncLoading : SyncBase()
