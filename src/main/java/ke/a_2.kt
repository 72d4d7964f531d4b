package ke

/** What ComposeLambda kind 11's field takes beside its text and change listener (no member read). */
interface a_2
