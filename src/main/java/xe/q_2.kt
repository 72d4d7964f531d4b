package xe

/** The host the main toolbar (ComposeContentLambda2 kind 27) and ScreenContentLambda4 take: no member is called. */
interface q_2
