package com.brimevo.data.model

data class Announcement(
    val triggerOnLaunch: Boolean = true,
    val triggerIntervalMinutes: Int = 0,
)
