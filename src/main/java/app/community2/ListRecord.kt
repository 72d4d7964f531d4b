package app.community2

/** A row of a lazy list whose key is its [id] (`app.ui6.ListItemLambda` mode 5); no file tells more of it. */
class ListRecord(val id: String)
