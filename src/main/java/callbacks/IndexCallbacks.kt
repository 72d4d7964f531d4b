package callbacks

/** A compiled index lambda of the media and category lists (`ComposeCallbackLambda` kinds 17, 21, 22): called with the picked row's index. */
typealias IndexCallback = (Int) -> Unit

/** The install step of a module share code (`ComposeCallbackLambda` kind 6): called with the code; throws when it can't install. */
typealias ShareCodeInstaller = (String) -> Any?
