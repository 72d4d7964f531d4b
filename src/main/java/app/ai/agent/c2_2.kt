package app.ai.agent

/** A pick target ComposeLambda kind 13's numbered row hands to its items' chooser (no member read). */
interface c2_2
