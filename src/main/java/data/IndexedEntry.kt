package data

/** A list entry known by its id (`ComposeCallbackLambda` kind 12 hands the id and a picked index to its callback). */
interface IndexedEntry {
    val id: String
}
