package app.community.ui4

/** The click that `EnableAndInvokeAction` runs once it has set its enabled flag. */
typealias ClickAction = () -> Unit
