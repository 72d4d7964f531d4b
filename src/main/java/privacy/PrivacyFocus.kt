package privacy

/** The shields settings, as the shields rows (`PrivacyShieldsLambda` variant 1) read them. */
typealias PrivacyFocus = shields.ShieldsSettings
