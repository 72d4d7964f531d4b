package app.ui.actions

/**
 * What the community screen hands its feed and create-post sheet (`app.ui6.CommunityComposeLambda`): [openPost]
 * opens a post's page, [closeSheet] closes the sheet after a post is published, [openUser] opens a user's page.
 */
class PostCallbacks(val openPost: (Int) -> Unit, val closeSheet: () -> Unit, val openUser: (Any?) -> Unit)
