package j3

/** An item ComposeLambda kind 1 re-draws (no member read). */
interface a0_2
