package te

/** A holder whose value c SwitchLambda kind 7 hands back (guess: nothing else reads it). */
class r0_2(@JvmField val c: Any?)
