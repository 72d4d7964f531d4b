/*
 * One-argument callback that ignores its argument, calls removeCallbacks with its c_2 task on the
 * owner's s field, and returns q_2.a.
 */
package ag;

import app.kotlin.q_2;

import of.l_2;

public final class b_2 implements l_2 {
    public final d_2 r;
    public final c_2 s;

    public b_2(d_2 owner, c_2 task) {
        this.r = owner;
        this.s = task;
    }

    @Override
    public final Object invoke(Object obj) {
        this.r.s.removeCallbacks(this.s);
        return q_2.a;
    }
}
