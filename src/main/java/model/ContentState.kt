package model

/** The state `WordPressScreens.GradientCard` takes (through `ContentLambda3`); no file reads a member of it. */
class ContentState
