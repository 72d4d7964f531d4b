package actions

/** A screen's plain callback (back, close, retry...). */
typealias ScreenAction = () -> Unit
