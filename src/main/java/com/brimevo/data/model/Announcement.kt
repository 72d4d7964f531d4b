package com.brimevo.data.model

/** The announcement an app shows, and when it shows it. */
data class Announcement(
    val title: String = "",
    val content: String = "",
    val linkUrl: String? = null,
    val linkText: String? = null,
    val showOnce: Boolean = true,
    val templateType: AnnouncementTemplateType? = null,
    val showEmoji: Boolean = true,
    val animationEnabled: Boolean = true,
    val triggerOnLaunch: Boolean = true,
    val triggerOnNoNetwork: Boolean = false,
    val triggerIntervalMinutes: Int = 0,
    val pinned: Boolean = false,
    val dismissible: Boolean = true,
    val fullScreen: Boolean = false,
    val vibrate: Boolean = false,
)
