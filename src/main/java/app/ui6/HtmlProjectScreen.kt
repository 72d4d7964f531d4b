package app.ui6

import androidx.compose.runtime.MutableState

/** The HTML project screen's option switches, as its optimize step reads them (each state holds a Boolean). */
object HtmlProjectScreen {
    fun isAdvancedEnabled(state: MutableState<Any?>): Boolean = state.value as Boolean

    fun isThemeEnabled(state: MutableState<Any?>): Boolean = state.value as Boolean

    fun isFlagEnabled(state: MutableState<Any?>): Boolean = state.value as Boolean
}
