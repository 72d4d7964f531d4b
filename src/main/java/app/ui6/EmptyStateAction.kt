package app.ui6

/** The action an empty list offers (`MultiScreenLambda` 6's empty row): the button's label. */
class EmptyStateAction(val label: String)
