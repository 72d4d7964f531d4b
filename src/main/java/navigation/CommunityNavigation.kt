package navigation

/** The community screen's back step (ContentLambda's else branch and kind 28: the navigation icon's click). */
typealias CommunityNav = () -> Unit

/** A community screen's open step, taking the id of the post or user to open. */
typealias NavCallback = (Int) -> Unit

/** Opens a code file's HTML preview (ContentLambda kind 11's preview button). */
fun interface PreviewLauncher {
    fun open(file: model.CodeFile)
}
