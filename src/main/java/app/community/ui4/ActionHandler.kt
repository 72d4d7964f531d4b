package app.community.ui4

/** The post card's click handlers as its restart block (`ScreenContentLambda` 0) types them. */
typealias ActionHandler = () -> Unit
