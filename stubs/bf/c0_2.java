package bf;

import androidx.compose.runtime.MutableState;

/**
 * Stand-in for a minified class of merged helpers; each member does what its callers use it as.
 */
public final class c0_2 {
    private c0_2() {
    }

    /** Sets a Boolean state's value. */
    public static void x(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }
}
