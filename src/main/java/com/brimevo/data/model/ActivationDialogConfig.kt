package com.brimevo.data.model

/** The texts of an app's activation-code dialog. */
data class ActivationDialogConfig(
    val title: String = "",
    val subtitle: String = "",
    val inputHint: String = "",
    val buttonText: String = "",
)
