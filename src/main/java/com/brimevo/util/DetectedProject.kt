package com.brimevo.util

import java.io.File

/** A project found in a picked folder (`app.ui6.HtmlAppLaunchAction` steps 1 and 2): its folder and, when known, its name. */
data class DetectedProject(val path: String, val name: String? = null) {
    /** The project's name, else its folder's name. */
    fun displayName(): String = name?.takeIf { it.isNotBlank() } ?: File(path).name
}
