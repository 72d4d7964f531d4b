// Stand-in for Jetpack Compose (androidx.compose.ui.ComposedModifierKt as compiled-form code calls it):
// materializeModifier(composer, modifier) keeps the modifier as it is.
package androidx.compose.ui

fun materializeModifier(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = modifier
