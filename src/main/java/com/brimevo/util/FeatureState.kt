package com.brimevo.util

/** Whether a feature can be used here (`app.ui.compose3.ModuleContentLambda` 9 shows it, or a fallback button). */
class FeatureState(val available: Boolean)
