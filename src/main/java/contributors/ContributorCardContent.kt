package contributors

/**
 * The inside of one contributor card of the publish forms (`AppCardContent` kinds 0 and 1): the first commit's
 * `ComposeLambda2` kinds 24 (a [app.ui6.ContribEntry] of an app) and 25 (a [app.ui6.ModContribEntry] of a module):
 * avatar, name and handle, the lead / member chips, the points and the description fields, over the entry, the list
 * state and the entry's index, the order the card hands them in.
 */
typealias ContributorCardContent = app.ui.actions.ComposeLambda2
