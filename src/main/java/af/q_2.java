/*
 * Exposes a shared instance, a, whose text form is kotlin.Unit.
 */
package af;

public final class q_2 {
    public static final q_2 a = new q_2();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
