package app.ui.animation

import androidx.compose.runtime.State

/** A dropdown menu's open/close animation: its current scale and alpha. */
class MenuTransition(val scale: State<Float>, val alpha: State<Float>)
