package data

/** Where a [ListEntry] list came from (`app.ui.compose3.ItemContentLambda` type 3 hands it to its click; no member read). */
interface EntrySource
