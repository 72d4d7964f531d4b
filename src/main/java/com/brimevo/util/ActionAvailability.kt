package com.brimevo.util

/** Whether an action can run now (ComposeContentLambda2 kind 10 draws its button only while [available]). */
class ActionAvailability(@JvmField val available: Boolean)
