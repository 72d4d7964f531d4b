package com.brimevo.util

/** A file to hand to the system's download manager: where it is and the name it is saved under. */
data class DownloadInfo(val url: String, val fileName: String)
