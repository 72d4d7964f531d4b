package com.brimevo.util

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** One entry of a utilities list (`app.ui.compose3.ItemContentLambda` type 2): a named tool that can be switched on or off. */
class UtilityItem(val id: String, val name: String, val description: String, enabled: Boolean) {
    var enabled by mutableStateOf(enabled)
}
