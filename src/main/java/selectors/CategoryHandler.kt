package selectors

import com.brimevo.core.extension.ModuleCategory

/** The category picker's callback (`ComposeCallbackLambda` kind 13): called with the picked category. */
typealias CategoryHandler = (ModuleCategory) -> Unit
