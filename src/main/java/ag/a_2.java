/*
 * Implements k0_2 disposal by passing its Runnable to removeCallbacks on the owner's s field; it
 * holds no other state.
 */
package ag;

import zf.k0_2;

public final class a_2 implements k0_2 {
    public final d_2 r;
    public final Runnable s;

    public a_2(d_2 owner, Runnable task) {
        this.r = owner;
        this.s = task;
    }

    @Override
    public final void dispose() {
        Runnable task = this.s;
        this.r.s.removeCallbacks(task);
    }
}
