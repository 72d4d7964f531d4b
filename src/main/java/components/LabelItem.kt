package components

/** An option shown by its label. */
interface LabelItem {
    val label: String
}
