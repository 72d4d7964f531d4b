package com.brimevo.util

/** A result to show on its card (`app.ui6.ResultInfoCard`, ComposableDispatcher2 kind 0): its message (guess). */
data class ResultInfo(val message: String)
