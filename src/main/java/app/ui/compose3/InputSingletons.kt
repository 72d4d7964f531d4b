package app.ui.compose3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The detail sheet's input field slots (ContentLambda2 kind 2; guess: a search field, the only input it names). */
object InputSingletons {
    @JvmField
    val fieldLabel: @Composable () -> Unit = { Text(Strings.search) }

    @JvmField
    val fieldHint: @Composable () -> Unit = { Text(Strings.search) }
}
