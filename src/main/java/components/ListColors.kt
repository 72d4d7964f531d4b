package components

/** The colours a lazy list screen hands its item rows (`app.ui6.LazyListContent`); the rows read none of them yet. */
class ListColors
