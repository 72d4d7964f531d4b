package app.community.ui4

/** What one entry of a community overflow menu does when picked (ScreenSectionLambda kind 7's item). */
fun interface CommunityMenuHandler {
    fun onMenuItem()
}
