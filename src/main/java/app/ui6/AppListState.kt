package app.ui6

import app.community2.NotificationItem

/** The notification list as `loadCheckpoint` keeps it: the items and how many are unread. */
data class AppListState(val items: List<NotificationItem>, val unreadCount: Int)
