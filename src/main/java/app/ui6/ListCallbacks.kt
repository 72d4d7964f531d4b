package app.ui6

/** The handlers a lazy list screen hands its item rows (`LazyListContent`); the rows call none of them yet. */
class ListCallbacks
