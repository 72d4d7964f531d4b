package com.brimevo.util

/** A status to show on its card (`app.ui6.StatusInfoCard`, ComposableDispatcher2 kind 1): its message (guess). */
data class StatusInfo(val message: String)
