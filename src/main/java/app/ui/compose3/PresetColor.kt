/*
 * Pairs a hex color string with its display name, and compares instances by both values.
 */
package app.ui.compose3

data class PresetColor(val hex: String, val name: String)
