package account

/**
 * The account store the scaffold content's dialog hands to its confirm button
 * (`components.ConfirmButtonLambda` kind 15). No caller reads a member of it.
 */
class AccountStore
