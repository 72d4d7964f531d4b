package app.task2

/** Where a settings card's tap leads (`CloneSettingsScreen`'s navigation card): the screen's navigate call. */
typealias NavigationTarget = () -> Unit
