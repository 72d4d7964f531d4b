package app.ui.compose3

/**
 * The category list's two fixed chips as `MultiScreenLambda` 0 names them: the first commit's [ListItemLambda] (kind 0
 * all apps, id null; kind 1 the uncategorized ones, -1).
 */
typealias RowHeaderContent = ListItemLambda
