package od

/** A flag holder MultiTaskAction kind 25 sets: [e] turns true once (no reader in the first commit). */
class i_2 {
    @JvmField var e: Boolean = false
}
