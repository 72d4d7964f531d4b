package com.brimevo.util

/** What an empty list shows (`EmptyStates.showEmpty`): a title and a line under it. */
data class EmptyStateInfo(val title: String, val message: String = "")
