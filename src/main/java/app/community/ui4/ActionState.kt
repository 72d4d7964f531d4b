package app.community.ui4

/**
 * The value FlagSetter case 12 reads back from its state (the read throws for any other value). No file
 * sets one or reads a member of it, so it has none.
 */
interface ActionState
