package app.ui6

/** The loading coroutines' state setters (busy flag, sizes) read under this name: the ones in WordPressScreens. */
typealias LoadingHelper = WordPressScreens
