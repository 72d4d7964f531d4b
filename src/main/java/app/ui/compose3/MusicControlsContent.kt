package app.ui.compose3
