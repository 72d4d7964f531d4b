package events

/** What a project import was picked from: the name of its source, shown on the import form. */
class GestureEvent(val sourceName: String)
