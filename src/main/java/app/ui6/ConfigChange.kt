package app.ui6

/** A change handed to an editor's updater (`CallbackLambda` kind 2 passes [updater] on as the new value). */
class ConfigChange(val updater: Any?)
