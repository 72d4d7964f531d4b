package app.ui6

/** A saved version row's button action (`app.ui.compose3.ModuleContentLambda` 5: restore, delete). */
typealias ClickAction = () -> Unit
