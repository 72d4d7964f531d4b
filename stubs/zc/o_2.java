// Stand-in for a minified library value class (zc.o_2) whose field h a screen copies into a state when the value is
// present (app.ui6.StateUpdateCoroutine variant 0); its one caller tells no more about it.
package zc;

public class o_2 {
    public final Object h;

    public o_2(Object h) {
        this.h = h;
    }
}
