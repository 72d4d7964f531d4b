package app.ui6

/**
 * The app list's category pick (`MultiScreenLambda` 0, its headers and rows): the category id, null for all apps and
 * -1 for the uncategorized ones (as `HomeScreenParts` keeps it); the headers' [MainViewModelUpdater]. `ListItemContent`
 * names the same handler `re.ie_2`.
 */
typealias RowSelectionHandler = MainViewModelUpdater
