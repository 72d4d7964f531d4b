package com.brimevo.data.model

/** Ad unit ids of an app. */
data class AdConfig(
    val bannerId: String = "",
    val interstitialId: String = "",
    val splashId: String = "",
)
