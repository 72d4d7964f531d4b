package com.brimevo.util

/** A list of items shown line by line (UiLambda tag 1). */
data class ItemSource(val items: List<Any?>)
