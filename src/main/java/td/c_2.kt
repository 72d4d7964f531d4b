package td

/** The install state ComposeLambda kind 24 re-draws beside an EnvironmentState (no member read). */
interface c_2
